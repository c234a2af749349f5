/*
 * Wraps ClassifiedPopularKeywordListResponse as the single classifiedPopularKeywordList field, one
 * nesting level up.
 */
package com.dordedor.zigzag.data.response

data class ClassifiedPopularKeywordInfoResponse(
    val classifiedPopularKeywordList: ClassifiedPopularKeywordListResponse
)

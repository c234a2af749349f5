/*
 * Wraps the searchPopularKeyword field, with the property name serving as its JSON key.
 */
package com.dordedor.zigzag.data.response

data class GetClassifiedSearchPopularKeywordResponse(
    val searchPopularKeyword: ClassifiedPopularKeywordInfoResponse
)

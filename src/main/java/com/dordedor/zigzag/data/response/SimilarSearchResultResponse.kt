/*
 * Wraps one non-null similar-search result as the response payload.
 */
package com.dordedor.zigzag.data.response

data class SimilarSearchResultResponse(
    val similarSearchResult: SimilarSearchResult,
)

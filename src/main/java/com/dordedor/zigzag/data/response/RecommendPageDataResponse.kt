/*
 * Wraps recommend page data; pages is nullable, so it may be absent.
 */
package com.dordedor.zigzag.data.response

data class RecommendPageDataResponse(
    val pages: RecommendPageItemResponse?,
)

/*
 * Pairs a nullable user group string with a nullable tab list.
 */
package com.dordedor.zigzag.data.response

data class RecommendPageItemResponse(
    val userGroup: String?,
    val pageList: List<RecommendPageTabResponse>?,
)

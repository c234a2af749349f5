/*
 * Holds the total count returned for a review search list.
 */
package com.dordedor.zigzag.data.response.model

data class UxReviewSearchListCountResponse(
    val totalCount: Int,
)

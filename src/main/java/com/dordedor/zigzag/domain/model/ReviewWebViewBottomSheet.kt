/*
 * Holds a review web-view bottom sheet's expiry value, its exposure flag and an optional URL.
 */
package com.dordedor.zigzag.domain.model

data class ReviewWebViewBottomSheet(
    val dateExpired: Long,
    val isExposed: Boolean,
    val url: String?,
)

/*
 * Holds a review alarm sheet's expiry time, shown flag and URL.
 */
package com.dordedor.zigzag.domain.model

data class ReviewAlarmBottomSheet(
    val dateExpired: Long,
    val isExposed: Boolean,
    val url: String
)

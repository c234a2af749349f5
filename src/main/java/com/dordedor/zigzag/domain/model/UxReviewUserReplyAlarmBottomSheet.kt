/*
 * Holds an expiry time, a visibility flag and a URL.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewUserReplyAlarmBottomSheet(
    val dateExpired: Long,
    val isExposed: Boolean,
    val url: String,
)

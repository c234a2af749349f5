/*
 * Records that a promotion banner for an event was shown, with a Long date.
 */
package com.dordedor.zigzag.service.model

data class PromotionBannerShown(
    val eventId: String,
    val date: Long,
)

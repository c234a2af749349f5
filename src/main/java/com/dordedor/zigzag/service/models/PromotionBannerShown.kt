/*
 * Pairs an event id with a date stored as a Long.
 */
package com.dordedor.zigzag.service.models

data class PromotionBannerShown(
    val eventId: String,
    val date: Long
)

/*
 * Lists three banner types, with CARD as the default.
 */
package com.dordedor.zigzag.domain.model

enum class ReviewBannerType {
    CARD, LARGE_TOP_CARD, ROLLING;

    companion object {
        val defaultType: ReviewBannerType = CARD
    }
}

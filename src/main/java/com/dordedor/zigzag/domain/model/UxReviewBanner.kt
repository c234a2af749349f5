/*
 * A review banner identified by id and type, with its background.
 */
package com.dordedor.zigzag.domain.model

interface UxReviewBanner {
    val id: String
    val background: UxBannerBackground
    val type: String
}


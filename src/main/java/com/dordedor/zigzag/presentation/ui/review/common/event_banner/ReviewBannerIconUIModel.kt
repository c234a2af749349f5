package com.dordedor.zigzag.presentation.ui.review.common.event_banner

import com.dordedor.zigzag.domain.model.UxImageIcon

data class ReviewBannerIconUIModel(val width: Int, val height: Int, val imageUrl: String) {
    companion object {
        /**
         * A null icon yields null. Only the normal image URL is kept.
         */
        fun fromImageIcon(icon: UxImageIcon?): ReviewBannerIconUIModel? =
            icon?.run { ReviewBannerIconUIModel(imageSize.width, imageSize.height, imageUrl.normal) }
    }
}

/*
 * Holds a banner icon's size and normal image URL; iconUrl and iconWidth read the same values as
 * imageUrl and width.
 */
package com.dordedor.zigzag.presentation.ui.review.common.event_banner

import com.dordedor.zigzag.domain.model.UxImageIcon

data class ReviewBannerIconUiModel(val width: Int, val height: Int, val imageUrl: String) {
    val iconUrl: String
        get() = imageUrl

    val iconWidth: Int
        get() = width

    companion object {
        /**
         * Width and height come from the icon's imageSize.
         */
        fun fromImageIcon(icon: UxImageIcon?): ReviewBannerIconUiModel? =
            icon?.run { ReviewBannerIconUiModel(imageSize.width, imageSize.height, imageUrl.normal) }
    }

    object ReviewEventIconMapper {
        /**
         * Delegates to fromImageIcon, giving the same result.
         */
        fun map(icon: UxImageIcon?): ReviewBannerIconUiModel? = fromImageIcon(icon)
    }
}

/*
 * Models a product-detail image banner group for a banner UI. Each banner converts its domain
 * images to ImageFoundation when it is constructed and takes its tracking id from its log index.
 * The group adds sizing, auto-rolling, an optional button and optional similar-product images.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.banners

import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.pdp.PDPImageBannerGroup
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import ui.ImageBannerGroupItem
import ui.ImageBannerItem

data class PDPImageBannerGroupUIModel(
    override val height: Float? = null,
    val aspectRatio: Float = 1.2f,
    override val imageBannerList: List<PDPImageBannerUIModel>,
    override val isAutoRolling: Boolean = false,
    val trackingGroupId: String,
    val actionButton : ButtonElement? = null,
    val similarProductImageList: List<ImageFoundation>? = null,
) : ImageBannerGroupItem {

    /**
     * True whenever the list is non-null, even if it is empty; it is computed once, at
     * construction.
     */
    val hasSimilarProductImageList = similarProductImageList != null

    data class PDPImageBannerUIModel(
        val imageBanner: PDPImageBannerGroup.PDPImageBanner,
        val logIndex: LogIndex,
        val imageBannerClick: (() -> Unit)? = null,
    ) : Trackable.TrackableItem, ImageBannerItem {

        override val image: ImageFoundation = imageBanner.image.uxCommonImageToImageFoundation()

        override val thumbnail = imageBanner.thumbnail.uxCommonImageToImageFoundation()

        override val landingUrl: String?
            get() = imageBanner.landingUrl

        /**
         * Derived once from logIndex at construction.
         */
        override val trackingId: String = tagKeyOfLogIndex(logIndex)

        /**
         * Always null, so no banner in this model supplies its own ratio.
         */
        override val imageRatio: Float?
            get() = null
    }
}

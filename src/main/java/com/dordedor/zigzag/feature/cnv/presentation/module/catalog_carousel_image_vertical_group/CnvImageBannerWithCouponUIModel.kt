/*
 * Holds the image, landing URL, aspect ratio and text lines of a banner with a coupon, and fills
 * the generic CarouselItemModel text slots from its own fields. line1 becomes the headline, line2
 * the caption, subtitle the footnote and couponTitle the tag.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.catalog_carousel_image_vertical_group

import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvCatalogCarouselImageVerticalGroupBlockSpec
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import app.ui.CarouselItemModel

data class CnvImageBannerWithCouponUIModel(
    override val image: ImageFoundation,
    override val landingUrl: String?,
    override val imageRatio: Float,
    val couponTitle: TextElement?,
    val line1: TextElement,
    val line2: TextElement?,
    val showTitleArrow: Boolean,
    val subtitle: TextElement?,
    val blockSpec: CnvCatalogCarouselImageVerticalGroupBlockSpec,
) : CarouselItemModel {

    override val caption: TextElement?
        get() = line2
    override val headline: TextElement
        get() = line1

    override val footnote: TextElement?
        get() = subtitle
    override val tag: TextElement?
        get() = couponTitle
    /**
     * The title-arrow flag also serves as the highlight state, so changing showTitleArrow changes
     * isHighlighted too.
     */
    override val isHighlighted: Boolean
        get() = showTitleArrow
}

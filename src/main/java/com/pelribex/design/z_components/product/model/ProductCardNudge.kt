/*
 * Holds a product card's nudge: text, text and background colors that default to design resources,
 * and full and small nudge image lists. The two shouldShow methods choose between the nudge images
 * and the text for a given thumbnail size, and both return false for HORIZONTAL_SMALL.
 */
package com.pelribex.design.z_components.product.model

import com.pelribex.design.DesignResources
import com.pelribex.design.z_components.product.base.ZProductCardThumbnail

data class ProductCardNudge(
    private val text: CharSequence = "",
    private val textColor: ProductCardColor = ProductCardColor.ColorResValue(DesignResources.Color2.nudgeText),
    private val backgroundColor: ProductCardColor = ProductCardColor.ColorResValue(DesignResources.Color2.nudgeBackground),
    private val nudges: List<ProductCardImage>? = null,
    private val nudgesSmall: List<ProductCardImage>? = null,
) {

    fun getBackgroundColorValue() = backgroundColor

    fun getNudgesValue() = nudges

    fun getNudgesSmallValue() = nudgesSmall

    fun getTextValue() = text

    fun getTextColorValue() = textColor

    /**
     * With an empty non-null list, neither nudges nor text are shown, because the text check needs
     * a null list.
     */
    fun shouldShowNudges(sizeType: ZProductCardThumbnail.SizeType) =
        !nudges.isNullOrEmpty() && sizeType != ZProductCardThumbnail.SizeType.HORIZONTAL_SMALL

    /** Text is shown only when no nudge list is set at all. */
    fun shouldShowNudgesText(sizeType: ZProductCardThumbnail.SizeType) =
        nudges == null && text.isNotEmpty() && sizeType != ZProductCardThumbnail.SizeType.HORIZONTAL_SMALL

    override fun toString() =
        "ZProductCardNudge(text=$text, textColor=$textColor, backgroundColor=$backgroundColor, nudges=$nudges, nudgesSmall=$nudgesSmall)"
}

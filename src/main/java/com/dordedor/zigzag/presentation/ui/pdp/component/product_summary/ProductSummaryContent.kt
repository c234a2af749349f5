/*
 * Models product summary content as a sealed set of two cases, an image URL or an icon with text,
 * so a `when` over it can cover every case without an else branch.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.product_summary

import com.dordedor.zigzag.component.domain.model.UxImageSize
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.paris.foundation.StrokeFoundation

sealed interface ProductSummaryContent {
    data class Image(val url: String) : ProductSummaryContent

    /**
     * Every field is nullable, so any mix of background, border, text and icon may be absent.
     */
    data class IconText(
        val backgroundColor: ColorFoundation?,
        val backgroundBorder: StrokeFoundation?,
        val text: TextElement?,
        val iconImage: ImageFoundation?,
        val iconSize: UxImageSize?
    ) : ProductSummaryContent
}

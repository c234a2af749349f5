/*
 * Immutable display state for the benefit component. It holds the title, the rows, and the
 * optional banner, text button and UBL, plus click callbacks for the layout. Derived getters let
 * the layout check for rows and read the banner image without null handling.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.benefit

import com.dordedor.zigzag.domain.model.pdp.PDPBenefitContent.PDPBenefitBanner
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class PDPBenefitContentUIModel(
    val title: TextElement,
    val textItemList: List<PDPBenefitContentItemUIModel>,
    val banner: PDPBenefitBanner?,
    val textButton: ButtonElement?,
    val ubl: UxUbl?,
    val textLinkClick: () -> Unit,
    val bannerClick: () -> Unit,
) {
    /**
     * False for an empty list, for example when the content has no text items.
     */
    val hasTextItems: Boolean
        get() = textItemList.isNotEmpty()

    /**
     * Null when there is no banner or the banner has no landing button.
     */
    val bannerImage: ImageFoundation?
        get() = banner?.landingButton?.image

    /**
     * Implements DiffItem so the adapter can diff rows. Because indicatorClick is a lambda, it
     * takes part in data class equality.
     */
    data class PDPBenefitContentItemUIModel(
        val text: TextElement,
        val subText: TextElement?,
        val indicatorImage: ImageFoundation?,
        val indicatorClick: () -> Unit,
    ): ItemDiffCallback.DiffItem
}

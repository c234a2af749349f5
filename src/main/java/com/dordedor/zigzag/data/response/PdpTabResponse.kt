/*
 * Converts a tab response into a PDPTab, wrapping both texts in TextElement and the highlight
 * color in ColorFoundation.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonColor
import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.model.pdp.PDPTab
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation

data class PdpTabResponse(
    val id: String,
    val itemTitle: UxCommonText,
    val subTitle: UxCommonText?,
    val highlightColor: UxCommonColor,
    val isSelected: Boolean,
    val ubl: UxUbl?,
) {
    fun toDomain(): PDPTab {
        // Arguments are positional, so their order must match the PDPTab constructor; subTitle is
        // the only wrapped value that may be null, and it stays null.
        return PDPTab(
            id,
            TextElement(itemTitle),
            subTitle?.let { TextElement(it) },
            ColorFoundation(highlightColor),
            isSelected,
            ubl,
        )
    }
}

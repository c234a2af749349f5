/*
 * Builds the view state for one product detail tab from a PDPTabInfo, covering titles, highlight
 * colour, selection, log data and whether a red dot shows. The factory copies fields from the
 * nested tab, asks a OneOffManager about the dot, and keeps the source info as tabInfo.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPTabInfo
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.util.oneoff.OneOffManager

data class PdpTabUiModel(
    val id: String,
    val title: TextElement,
    val subTitle: TextElement?,
    val highlightColor: ColorFoundation,
    val isSelected: Boolean,
    val ubl: UxUbl?,
    val redDotId: String?,
    val shouldShowRedDot: Boolean,
    val tabInfo: PDPTabInfo,
) {
    /**
     * Fixed style resources, identical for every tab whatever its fields.
     */
    val boldStyleRes = R.style.Body_14_Bold
    val semiBoldStyleRes = R.style.Body_14_SemiBold
    val boldCaptionRes = R.style.Caption_10_Bold
    val semiBoldCaptionRes = R.style.Caption_10_SemiBold

    /**
     * Computed once at construction; false when the subtitle is null or empty.
     */
    val hasSubTitle = subTitle != null && !subTitle.isEmpty

    companion object {
        fun fromTabInfo(tab: PDPTabInfo, oneOff: OneOffManager): PdpTabUiModel {
            val isSelected = tab.tab.isSelected
            // When dotInfo is null, redDotId is null and no dot shows.
            val dotInfo = tab.tab.dotInfo
            // A selected tab never shows the red dot; an unselected one shows it only if dotInfo
            // has an id that oneOff.isAvailable accepts.
            return PdpTabUiModel(
                id = tab.tab.id,
                title = tab.tab.itemTitle,
                subTitle = tab.tab.subTitle,
                highlightColor = tab.tab.highlightColor,
                isSelected = tab.tab.isSelected,
                ubl = tab.tab.ubl,
                redDotId = dotInfo?.id,
                shouldShowRedDot = if (!isSelected) (dotInfo?.id != null && oneOff.isAvailable(dotInfo?.id)) else false,
                tabInfo = tab,
            )
        }
    }
}

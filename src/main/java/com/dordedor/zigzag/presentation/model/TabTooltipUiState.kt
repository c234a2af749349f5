/*
 * Decides whether a PDP tab tooltip should appear. create returns a state only when the tooltip
 * carries a tab id, an id and text, the one-off manager allows it, and the target tab exists and
 * is unselected.
 */
package com.dordedor.zigzag.presentation.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.pdp.PDPTabInfo
import com.dordedor.zigzag.domain.model.pdp.PDPTabTooltipInfo
import com.dordedor.zigzag.util.oneoff.OneOffManager

@StabilityInferred(parameters = 1)
data class TabTooltipUiState(
    val tabId: String,
    val tooltipText: String?,
    val tooltipId: String,
) {
    companion object {
        fun create(
            tabs: List<PDPTabInfo>?,
            tooltip: PDPTabTooltipInfo?,
            oneOffManager: OneOffManager,
        ): TabTooltipUiState? {
            // isNullOrEmpty rejects both null and empty lists, which lets tabs be used as non-null
            // below.
            if (tooltip == null || tabs.isNullOrEmpty()) return null
            val tabId = tooltip.tabId
            val tooltipText = tooltip.tooltipInfo?.text?.text
            val tooltipId = tooltip.tooltipInfo?.id
            // The tooltip is only shown while the one-off manager still allows it for this id
            if (tabId.isEmpty() ||
                tooltipId.isNullOrEmpty() ||
                tooltipText.isNullOrEmpty() ||
                !oneOffManager.shouldShow(tooltipId)
            ) {
                return null
            }
            // find keeps the first tab whose id matches, so duplicate ids resolve to the earliest
            // tab.
            val tab = tabs.find { it.tab.id == tooltip.tabId }
            // For tabs a (selected) and b, a tooltip for a gives null, while one for b gives a
            // state.
            if (tab == null || tab.tab.isSelected) return null
            return TabTooltipUiState(
                tabId = tooltip.tabId,
                tooltipText = tooltipText,
                tooltipId = tooltipId,
            )
        }
    }
}

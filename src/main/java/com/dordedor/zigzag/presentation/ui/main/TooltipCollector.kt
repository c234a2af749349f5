/*
 * Shows a tooltip over a bottom navigation tab, or hides it, according to a ZigzinTooltipInfo.
 */
package com.dordedor.zigzag.presentation.ui.main

import androidx.core.view.isVisible

import com.dordedor.zigzag.domain.model.ZigzinTooltipInfo

class TooltipCollector(private val activity: MainActivity) {
    suspend fun emit(tooltipInfo: ZigzinTooltipInfo) {
        if (tooltipInfo.shouldShowTooltip) {
            val tooltipText = tooltipInfo.tooltipText
            // Null text leaves the view's visibility unchanged.
            if (tooltipText != null) {
                activity.getBindingOf().tooltipView.isVisible = true
                // The tab at tabIndex in bottomNavigation anchors the tooltip; the text is passed
                // as HTML.
                activity.getBindingOf().tooltipView.showTooltip(
                    tabLayout = activity.getBindingOf().bottomNavigation,
                    index = tooltipInfo.tabIndex,
                    htmlText = tooltipText,
                )
            }
        } else {
            activity.getBindingOf().tooltipView.isVisible = false
        }
    }
}

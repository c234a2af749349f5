/*
 * Whether to show a tooltip, its optional text and the tab index it applies to.
 */
package com.dordedor.zigzag.domain.model

data class ZigzinTooltipInfo(
    val shouldShowTooltip: Boolean,
    val tooltipText: CharSequence?,
    val tabIndex: Int,
)

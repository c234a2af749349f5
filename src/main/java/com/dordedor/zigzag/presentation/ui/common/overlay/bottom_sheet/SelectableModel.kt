/*
 * One option's display label, the identifier used for diff identity, and its selection flags.
 */
package com.dordedor.zigzag.presentation.ui.common.overlay.bottom_sheet

data class SelectableModel(
    val label: String,
    val identifier: String,
    val isSelectAllType: Boolean,
    val isSelected: Boolean
)

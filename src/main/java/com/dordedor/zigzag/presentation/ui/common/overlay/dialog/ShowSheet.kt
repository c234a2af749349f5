package com.dordedor.zigzag.presentation.ui.common.overlay.dialog

/**
 * Shows the sheet under its default tag.
 */
fun BaseOverlayDialog<*>.showSheet() = show()

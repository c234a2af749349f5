package com.dordedor.zigzag.extension

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Lets the sheet open at sheetHeight, never taller than its content. A sheetHeight of 0 or less
 * (nothing measured yet) opens it at the content's height; a content height of 0 or less (not
 * laid out yet) leaves sheetHeight as it is.
 */
fun BottomSheetBehavior<*>.setSheetHeight(sheetHeight: Int, contentHeight: Int) {
    peekHeight = when {
        sheetHeight <= 0 -> contentHeight
        contentHeight <= 0 -> sheetHeight
        else -> minOf(sheetHeight, contentHeight)
    }
    state = BottomSheetBehavior.STATE_COLLAPSED
}

package com.dordedor.zigzag.presentation.ui.common.slide_progress

/**
 * How a slide page is being held: Normal plays on, Hold pauses (for example while a sheet is open),
 * LongPressHold pauses while the user keeps pressing.
 */
enum class UiMode {
    Normal,
    Hold,
    LongPressHold,
}

package com.dordedor.zigzag.presentation.ui.common.slide_progress

/**
 * Turns a press on a slide into the slide's UI mode: a press held long enough switches to the
 * long-press-hold mode, and releasing it returns to normal.
 */
interface SlideProgressListener {
    fun cancelLongPressHold(cancelJob: Boolean)

    fun startDetectLongPressHold()

    fun setUiMode(uiMode: UiMode)
}

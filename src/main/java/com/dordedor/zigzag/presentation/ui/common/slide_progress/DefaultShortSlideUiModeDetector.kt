/*
 * Detects a held press and reports mode changes through the injected setter: starting detection
 * launches a delayed coroutine that sets LongPressHold, and cancelling sets Normal.
 */
package com.dordedor.zigzag.presentation.ui.common.slide_progress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DefaultShortSlideUiModeDetector(
    private val coroutineScope: CoroutineScope,
    private val uiModeSetter: (UiMode) -> Unit
) : SlideProgressListener {

    /**
     * Only the latest launched job is kept, and each start replaces it.
     */
    private var longPressJob: Job? = null

    override fun cancelLongPressHold(cancelJob: Boolean) {
        // With cancelJob false, a pending job keeps running and can still set LongPressHold after
        // Normal.
        if (cancelJob) longPressJob?.cancel()
        setUiMode(UiMode.Normal)
    }

    override fun startDetectLongPressHold() {
        // A press held for 600 ms switches to the long-press-hold mode
        longPressJob = coroutineScope.launch {
            delay(600)
            setUiMode(UiMode.LongPressHold)
        }
    }

    override fun setUiMode(uiMode: UiMode) {
        uiModeSetter(uiMode)
    }
}

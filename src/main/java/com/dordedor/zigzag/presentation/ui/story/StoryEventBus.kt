package com.dordedor.zigzag.presentation.ui.story

import android.graphics.PointF
import android.view.MotionEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * This process-wide singleton exposes mutable shared flows, so any holder can both emit and
 * collect. No flow replays or buffers: a value emitted while nothing collects is dropped.
 */
object StoryEventBus {
    /**
     * position is the page whose progress finished; moveToNext says whether the pager moves on.
     */
    data class ProgressCompletedEvent(val position: Int, val moveToNext: Boolean)

    val progressCompletedFlow = MutableSharedFlow<ProgressCompletedEvent>()

    val touchEventFlow = MutableSharedFlow<MotionEvent>()

    val pageNameFlow = MutableSharedFlow<String>()

    val touchPointFlow = MutableSharedFlow<PointF>()
}

package com.dordedor.zigzag.presentation.ui.common.slide_progress

import com.dordedor.zigzag.presentation.ui.story.StoryProgressIndicatorView
import kotlinx.coroutines.CoroutineScope

/**
 * A screen that drives a slide progress indicator. The progress actions (resumeProgress, next,
 * prev, resetProgress, pauseProgress) run in [coroutineScope] and only while [isVisible].
 */
interface SlideProgressHandler {
    fun isHostStarted(): Boolean

    fun progressIndicator(): StoryProgressIndicatorView?

    fun progressScope(): CoroutineScope

    fun isProgressEnabled(): Boolean

    val coroutineScope: CoroutineScope
        get() = progressScope()

    val progressIndicatorView: StoryProgressIndicatorView?
        get() = progressIndicator()

    val isPaused: Boolean
        get() = progressIndicator()?.isPaused ?: false
}

/**
 * True while the host is at least started and progress is enabled for the page. An extension, not
 * a member: a fragment host's own final isVisible() would clash with a member of that name.
 */
val SlideProgressHandler.isVisible: Boolean
    get() = isHostStarted() && isProgressEnabled()


/*
 * Groups player control callbacks; each defaults to a no-op, so callers set only those they need.
 */
package com.dordedor.zigzag.ui.widgets.video

data class VideoPlayerActions(
    val onSeekStarted: () -> Unit = {},
    val onSeek: (Long) -> Unit = {},
    val onSeekFinished: (Long) -> Unit = {},
    val onFullscreenToggle: () -> Unit = {},
    val onPauseResumeToggle: () -> Unit = {},
    val onTouchPlayer: () -> Unit = {},
)

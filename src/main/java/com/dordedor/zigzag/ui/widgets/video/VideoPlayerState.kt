package com.dordedor.zigzag.ui.widgets.video

/**
 * Immutable snapshot of player position, play state, controller visibility and duration.
 * Kotlin form of VideoPlayerState.java (same getters: getPosition/isPlaying/isControllerShown/
 * getDuration), so that Kotlin callers can build and copy it with named arguments.
 */
data class VideoPlayerState(
    val position: Long,
    val isPlaying: Boolean,
    val isControllerShown: Boolean,
    val duration: Long,
)

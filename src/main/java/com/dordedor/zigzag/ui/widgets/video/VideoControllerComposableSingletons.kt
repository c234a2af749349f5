/*
 * Holds composable lambdas, each created once and reused as slider slots and as controller overlay
 * previews. The overlays show a fixed position of 95000 of 185000. Default and paused are the
 * same, not playing, while playing differs only in isPlaying.
 */
package com.dordedor.zigzag.ui.widgets.video

import androidx.compose.material3.SliderPositions
import androidx.compose.runtime.Composable

internal object VideoControllerComposableSingletons {
    val sliderPositionsContent: @Composable (SliderPositions) -> Unit = { sliderPositions ->
        SliderTrackEntry(sliderPositions = sliderPositions)
    }

    /**
     * The thumb ignores the slider positions it is given.
     */
    val sliderPreviewContent: @Composable (SliderPositions) -> Unit = {
        SliderThumbEntry()
    }
    /**
     * VideoPlayerActions() supplies all no-op callbacks, so the preview does not react to input.
     */
    val controllerOverlayDefaultContent: @Composable () -> Unit = {
        VideoPlayerControlUI(
            state = VideoPlayerState(position = 95000, isPlaying = false, isControllerShown = true, duration = 185000),
            actions = VideoPlayerActions()
        )
    }
    val controllerOverlayPausedContent: @Composable () -> Unit = {
        VideoPlayerControlUI(
            state = VideoPlayerState(position = 95000, isPlaying = false, isControllerShown = true, duration = 185000),
            actions = VideoPlayerActions()
        )
    }
    val controllerOverlayPlayingContent: @Composable () -> Unit = {
        VideoPlayerControlUI(
            state = VideoPlayerState(position = 95000, isPlaying = true, isControllerShown = true, duration = 185000),
            actions = VideoPlayerActions()
        )
    }
}

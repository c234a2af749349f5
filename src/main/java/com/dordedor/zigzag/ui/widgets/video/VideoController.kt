/*
 * Draws a playback control overlay for an ExoPlayer: a tap area covering the video, a centred
 * play/pause image, and a bottom bar with elapsed time, a seek slider, total duration and a
 * fullscreen icon. VideoController gets a state holder for the player, collects its state flow,
 * and maps the holder's methods onto a VideoPlayerActions bundle. It passes state and actions to
 * the stateless VideoPlayerControlUI, which the previews also render with fixed values. The slider
 * keeps its own local position, so player updates do not move the thumb while the user drags it. A
 * pointer filter on the slider stops a parent RecyclerView from taking over the drag.
 */
package com.dordedor.zigzag.ui.widgets.video

import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.ui.ResourceIds
import com.google.android.exoplayer2.ExoPlayer
import com.pelribex.design.R
import com.pelribex.design.theme.zigzag.ZigzagTheme
import density.FixedDensityBox
import java.util.concurrent.TimeUnit
import app.ui.util.findParentRecyclerView

@Composable
fun VideoController(
    player: ExoPlayer,
    modifier: Modifier = Modifier,
    onTap: () -> Unit = {}
) {
    val holder = rememberVideoControllerStateHolder(player)
    // collectAsState recomposes this function each time the holder's flow emits, so the UI always
    // draws the latest emitted state.
    val state by holder.stateFlow.collectAsState()
    // Keyed on holder and onTap, so the same bundle survives state-driven recompositions and is
    // rebuilt only when either changes. The fullscreen toggle goes to the caller's onTap, while a
    // touch on the player area goes to the holder's own onTap.
    val actions = remember(holder, onTap) {
        VideoPlayerActions(
            onSeekStarted = holder::pinControls,
            onSeek = holder::requestSeek,
            onSeekFinished = holder::seekTo,
            onFullscreenToggle = onTap,
            onPauseResumeToggle = holder::togglePlayPause,
            onTouchPlayer = holder::onTap
        )
    }
    VideoPlayerControlUI(
        modifier = modifier,
        state = state,
        actions = actions
    )
}

@Composable
fun VideoPlayerControlUI(
    modifier: Modifier = Modifier,
    state: VideoPlayerState,
    actions: VideoPlayerActions
) {
    FixedDensityBox(modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Fills all height above a spacer as tall as the control bar, so taps on the bar's
            // strip never reach onTouchPlayer. indication = null means the tap draws no ripple.
            Box(
                modifier = Modifier
                    .weight(1.0f)
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { actions.onTouchPlayer() }
                    )
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.video_controller_bar_height)))
        }
        // When hidden, the button and bar are not composed at all, which leaves the tap area as
        // the only input. This also discards the slider's remembered drag state.
        if (state.isControllerShown) {
            // The button takes an isPaused flag, so a player that is not playing shows the play
            // icon.
            ResumePauseButton(!state.isPlaying, actions.onPauseResumeToggle)
            VideoSlider(
                position = state.position,
                duration = state.duration,
                onSeekStarted = actions.onSeekStarted,
                onSeek = actions.onSeek,
                onSeekFinished = actions.onSeekFinished,
                onFullScreenClick = actions.onFullscreenToggle
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BoxScope.VideoSlider(
    position: Long,
    onSeekStarted: () -> Unit,
    onSeek: (Long) -> Unit,
    onSeekFinished: (Long) -> Unit,
    duration: Long,
    onFullScreenClick: () -> Unit
) {
    // sliderPosition starts at 0 and is set to position by the effect below only after the first
    // composition.
    var isDragging by remember { mutableStateOf(false) }
    var sliderPosition by remember { mutableStateOf(0.0f) }
    // Follow the player position unless the user is dragging the slider
    LaunchedEffect(position) {
        // The effect is keyed on position alone. After a drag ends, the thumb stays at the
        // released value until the next position change restarts the effect.
        if (!isDragging) {
            sliderPosition = position.toFloat()
        }
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            .height(dimensionResource(R.dimen.video_controller_bar_height))
            .background(
                brush = Brush.verticalGradient(
                    listOf(Color.Transparent, ZigzagTheme.colors.overlayBackground.copy(alpha = 0.8f))
                ),
                alpha = 0.6f
            )
            .padding(
                start = dimensionResource(R.dimen.slider_bar_padding_start),
                end = dimensionResource(R.dimen.slider_bar_padding_end),
                bottom = dimensionResource(R.dimen.slider_bar_padding_end),
                top = dimensionResource(R.dimen.slider_bar_padding_top)
            )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val view = LocalView.current
            // While dragging, the label follows the thumb rather than the player. For example, a
            // thumb at 95000f reads 01:35.
            Text(
                text = formatTime(if (isDragging) sliderPosition.toLong() else position),
                style = ZigzagTheme.typography.caption,
                color = ZigzagTheme.colors.overlayContent
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.slider_time_spacing)))
            // A gesture calls onSeekStarted once, then onSeek for every value. On release it
            // clears isDragging and passes the final sliderPosition to onSeekFinished, which is
            // the holder's seekTo.
            Slider(
                value = sliderPosition,
                valueRange = 0.0f..(if (duration > 0L) duration.toFloat() else 1.0f),
                modifier = handleRecyclerViewDrag(Modifier, view)
                    .weight(1.0f)
                    .height(dimensionResource(R.dimen.slider_height)),
                onValueChange = { value ->
                    if (!isDragging) {
                        // Only the first value change of a gesture flips the flag and pins the
                        // controls. Later changes only move the thumb and request seeks.
                        isDragging = true
                        onSeekStarted()
                    }
                    sliderPosition = value
                    onSeek(value.toLong())
                },
                onValueChangeFinished = {
                    isDragging = false
                    onSeekFinished(sliderPosition.toLong())
                },
                thumb = { SliderThumb() },
                track = { sliderState -> SliderTrack(sliderState) }
            )
            // The total duration uses the same mm:ss formatting at 70% alpha. A duration of 0
            // reads 00:00.
            Text(
                text = formatTime(duration),
                style = ZigzagTheme.typography.caption,
                color = ZigzagTheme.colors.overlayContent.copy(alpha = 0.7f)
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.slider_bar_padding_top)))
            // A tap here calls actions.onFullscreenToggle, which VideoController wires to the
            // caller's onTap.
            Icon(
                painter = painterResource(R.drawable.ic_full_screen),
                contentDescription = "Full Screen",
                tint = Color.White,
                modifier = Modifier.clickable { onFullScreenClick() }
            )
        }
    }
}

@Composable
private fun SliderThumb() {
    // The outer box is slider_height square and centres a smaller circle sized by
    // slider_bar_padding_end.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.size(dimensionResource(R.dimen.slider_height))
    ) {
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.slider_bar_padding_end))
                .background(color = ZigzagTheme.colors.overlayContent, shape = CircleShape)
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SliderTrack(track: SliderState) {
    Box(
        contentAlignment = Alignment.CenterStart,
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.slider_track_height))
            .background(ZigzagTheme.colors.overlayContent.copy(alpha = 0.3f))
    ) {
        // The filled part spans the value's fraction of the range. For example, 30,000 of 120,000
        // fills 0.25 of the track width.
        Box(
            modifier = Modifier
                .fillMaxWidth(track.coercedValueAsFraction)
                .fillMaxHeight()
                .background(ZigzagTheme.colors.overlayContent)
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun handleRecyclerViewDrag(modifier: Modifier, view: View): Modifier {
    // The parent lookup runs once per view. Its result may be null, which handleRecyclerTouchEvent
    // accepts.
    val recyclerView = remember(view) { view.findParentRecyclerView() }
    // The filter returns false, so events are not consumed and the Slider still receives the whole
    // gesture.
    return modifier.pointerInteropFilter { motionEvent ->
        handleRecyclerTouchEvent(recyclerView, motionEvent)
    }
}

// Keeps the parent RecyclerView from intercepting touches while the slider is being dragged
private fun handleRecyclerTouchEvent(view: RecyclerView?, motionEvent: MotionEvent): Boolean {
    // On down the parent RecyclerView is told not to intercept, so a horizontal drag on the
    // slider is not taken over as a list scroll. On up or cancel interception is allowed again. A
    // null RecyclerView makes every branch a no-op.
    val action = motionEvent.action
    if (action != MotionEvent.ACTION_DOWN) {
        // ACTION_MOVE and other actions change nothing, so the disallow request set on down stays
        // in force for the whole drag.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (view != null) {
                view.requestDisallowInterceptTouchEvent(false)
            }
        }
    } else if (view != null) {
        view.requestDisallowInterceptTouchEvent(true)
    }
    return false
}

@Composable
private fun BoxScope.ResumePauseButton(isPaused: Boolean, onClick: () -> Unit) {
    // isPaused picks the play icon, and otherwise the pause icon.
    val painter = painterResource(if (isPaused) R.drawable.ic_video_play else R.drawable.ic_video_pause)
    val description = "Pause/Resume"
    // clickable is applied before align with no indication, so the image reacts to taps without a
    // ripple.
    val align = Modifier
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = { onClick() }
        )
        .align(Alignment.Center)
    Image(
        painter = painter,
        contentDescription = description,
        modifier = align.size(dimensionResource(R.dimen.video_controller_button_size))
    )
}

// Formats milliseconds as mm:ss
private fun formatTime(millis: Long): String {
    // Minutes are not wrapped into hours. For example, 3,725,000 ms gives 62 minutes and 3725 % 60
    // = 5 seconds, so "62:05".
    val minutes = if (millis <= 0L) 0L else TimeUnit.MILLISECONDS.toMinutes(millis)
    // Example: 95,000 ms gives 95 seconds, and 95 % 60 = 35, so "01:35". Zero or negative input
    // yields 00:00.
    val seconds = if (millis > 0L) TimeUnit.MILLISECONDS.toSeconds(millis) % 60 else 0L
    return String.format("%02d:%02d", minutes, seconds)
}

/**
 * Paused state with controls shown at 30 s of 2 min: the play icon, "00:30" and "02:00", with
 * every action a no-op.
 */
@Composable
@Preview(heightDp = 100, showBackground = true, widthDp = 360)
fun VideoControlsUIWithBackgroundPreview() {
    MaterialTheme {
        VideoPlayerControlUI(
            state = VideoPlayerState(
                isControllerShown = true,
                isPlaying = false,
                position = 30_000L,
                duration = 120_000L
            ),
            actions = VideoPlayerActions({}, {}, {}, {}, {}, {})
        )
    }
}

/**
 * Same position and duration as the paused preview, but playing, so the centre shows the pause
 * icon.
 */
@Composable
@Preview(heightDp = 360, widthDp = 360)
fun VideoControlsUIWithoutPausedPreview() {
    MaterialTheme {
        VideoPlayerControlUI(
            state = VideoPlayerState(
                isControllerShown = true,
                isPlaying = true,
                position = 30_000L,
                duration = 120_000L
            ),
            actions = VideoPlayerActions({}, {}, {}, {}, {}, {})
        )
    }
}

/**
 * Controls hidden, so only the invisible tap area is composed and nothing visible is drawn.
 */
@Composable
@Preview(heightDp = 360, widthDp = 360)
fun VideoControlsUIWithoutPreview() {
    MaterialTheme {
        VideoPlayerControlUI(
            state = VideoPlayerState(
                isControllerShown = false,
                isPlaying = true,
                position = 30_000L,
                duration = 120_000L
            ),
            actions = VideoPlayerActions({}, {}, {}, {}, {}, {})
        )
    }
}

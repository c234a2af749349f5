/*
 * Keeps one observable state for a video controller UI (position, duration, playing flag,
 * controller visibility) in step with an ExoPlayer. Player callbacks, a polling loop and sampled
 * seek requests all write into the same state flow, while the UI calls the public methods for
 * taps, toggles and drags. A drag is expected to call pinControls first, so the play-state
 * callback and the polling loop skip their updates, and then seekTo, which commits the final
 * position and unpins. release detaches the listener and cancels the coroutines launched in the
 * given scope.
 */
package com.dordedor.zigzag.ui.widgets.video

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoControllerStateHolder(
    private val player: ExoPlayer,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Starts with the controller shown and zero position and duration; duration is filled in on
     * STATE_READY or by the polling loop.
     */
    private val _stateFlow = MutableStateFlow(
        VideoPlayerState(
            position = 0L,
            isPlaying = player.isPlaying,
            isControllerShown = true,
            duration = 0L,
        )
    )
    val stateFlow = _stateFlow.asStateFlow()

    // true 로 설정된 경우 자동으로 컨트롤러 UI 업데이트 중지. 드래그 중 동기화를 위해 사용.
    private val controlsPinned = MutableStateFlow(false)

    // UI 회수가 threshold 이상으로 발생된 경우 sampling 하기 위함.
    private val seekRequests = MutableSharedFlow<Long>(extraBufferCapacity = 1)

    /**
     * At most one hide countdown is pending, because startHideControllerTimer cancels the previous
     * one before launching.
     */
    private var hideTimerJob: Job? = null

    private var seekJob: Job? = null

    private var progressJob: Job? = null

    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            if (controlsPinned.value) return // 컨트롤러 고정 중에는 업데이트 무시.
            // When playback stops, the controller is forced visible; while playing, its current
            // visibility is kept and a new hide countdown starts.
            _stateFlow.update {
                it.copy(
                    isPlaying = isPlaying,
                    isControllerShown = if (isPlaying) it.isControllerShown else true
                )
            }
            if (isPlaying) {
                startHideControllerTimer()
            } else {
                cancelHideTimer()
            }
        }

        override fun onPlaybackStateChanged(state: Int) {
            when (state) {
                Player.STATE_READY -> {
                    _stateFlow.update {
                        // Coerced so that an unknown duration, which ExoPlayer reports as a
                        // negative value, shows as 0.
                        it.copy(duration = player.duration.coerceAtLeast(0L))
                    }
                }
                Player.STATE_ENDED -> {
                    // 영상이 끝나면 00:00:00 으로.
                    _stateFlow.update {
                        it.copy(position = 0L, isPlaying = false)
                    }
                    player.seekTo(0L)
                    player.pause()
                }
            }
        }
    }

    init {
        player.addListener(playerListener)

        // sample passes on only the latest position in each 20 ms window, so drag events every 5
        // ms cause at most one player seek per window.
        seekJob = coroutineScope.launch {
            seekRequests
                // 20ms 를 기준으로 sampling
                .sample(SAMPLE_INTERVAL_MS)
                .collect { pos ->
                    player.seekTo(pos)
                    _stateFlow.update { it.copy(position = pos) }
                }

        }

        // progress 업데이트 0.3초 마다 요청.
        progressJob = coroutineScope.launch {
            // Runs until coroutineScope is cancelled or release() stops this loop and the
            // seek collector.
            while (true) {
                // Polls only while playing and not pinned, so a position set by a drag is not
                // overwritten mid-gesture.
                if (!controlsPinned.value && player.isPlaying) {
                    _stateFlow.update {
                        it.copy(
                            position = player.currentPosition,
                            duration = player.duration.coerceAtLeast(0L),
                        )
                    }
                }
                delay(PROGRESS_INTERVAL_MS)
            }
        }
    }

    fun startHideControllerTimer() {
        cancelHideTimer()
        // Hides the controller after 1000 ms unless another interaction cancels the job first.
        hideTimerJob = coroutineScope.launch {
            delay(HIDE_DELAY_MS)
            _stateFlow.update { it.copy(isControllerShown = false) }
        }
    }

    fun cancelHideTimer() {
        hideTimerJob?.cancel()
        hideTimerJob = null
    }

    fun togglePlayPause() {
        cancelHideTimer()
        // The hide timer is not restarted here; the listener restarts it once the player reports
        // that it is playing.
        if (player.isPlaying) player.pause() else player.play()
    }

    fun requestSeek(pos: Long) {
        cancelHideTimer()
        // tryEmit never suspends; if the single buffer slot is full, the position is dropped.
        seekRequests.tryEmit(pos)
    }

    // 사용자 input 기반 UI 업데이트 무시와, 업데이트 재개도 여기서 처리.
    fun seekTo(pos: Long) {
        cancelHideTimer()
        // Seeks directly, bypassing the 20 ms sampling, so the final drag position is applied
        // exactly.
        player.seekTo(pos)

        // 영상 업데이트 무시 -> 업데이트 재개까지 사용자 input 의 결과가 바로 반영.
        _stateFlow.update {
            it.copy(position = pos)
        }
        // Unpinning comes after the position update, so the next poll starts from the committed
        // position.
        controlsPinned.value = false
    }

    fun pinControls() {
        cancelHideTimer()
        controlsPinned.value = true
    }

    /**
     * If playing with the controller shown, a tap pauses. If playing with it hidden, a tap shows
     * it and restarts the countdown. If paused, a tap plays.
     */
    fun onTap() {
        cancelHideTimer()
        if (player.isPlaying) {
            if (stateFlow.value.isControllerShown) player.pause()
            else {
                _stateFlow.update { it.copy(isControllerShown = true) }
                startHideControllerTimer()
            }
        } else {
            player.play()
        }
    }

    /**
     * The holder is not usable after this, since the seek collector and progress loop are not
     * restarted.
     */
    fun release() {
        player.removeListener(playerListener)
        cancelHideTimer()
        seekJob?.cancel()
        seekJob = null
        progressJob?.cancel()
        progressJob = null
    }

    companion object {
        private const val SAMPLE_INTERVAL_MS = 20L
        private const val PROGRESS_INTERVAL_MS = 300L
        private const val HIDE_DELAY_MS = 1000L
    }
}

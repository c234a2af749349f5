package com.dordedor.zigzag.presentation.ui.splash

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 비디오 스플래시 재생을 담당합니다.
 *
 * 영상은 기본적으로 음소거로 재생되며, 로딩이 [timeoutMs](기본 5초) 이상 지속되면 오류로 처리합니다.
 * 재생이 정상적으로 끝나면 완료 콜백을 호출합니다.
 * ExoPlayer 인스턴스 생성은 [exoPlayerFactory]로 외부화해 대체 가능합니다.
 */
internal class VideoSplashPlayer(
    private val context: Context,
    private val timeoutMs: Long = DEFAULT_TIMEOUT_MS,
    volume: Float = DEFAULT_VOLUME,
    timeoutDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    exoPlayerFactory: (Context) -> ExoPlayer = { ExoPlayer.Builder(it).build() },
) {
    interface Callback {
        /** 재생이 정상적으로 완료된 경우 호출됩니다. */
        fun onCompleted()

        /** 버퍼링 타임아웃 또는 재생 오류 발생 시 호출됩니다. */
        fun onError()
    }

    private enum class PlayerState {
        IDLE, LOADING, PLAYING, COMPLETED, ERROR, RELEASED;

        /**
         * Once in one of these states, later player events, timeouts and calls are ignored, so
         * onCompleted or onError fires at most once.
         */
        val isTerminal: Boolean get() = this == COMPLETED || this == ERROR || this == RELEASED
    }

    companion object {
        private const val DEFAULT_TIMEOUT_MS = 5_000L
        private const val DEFAULT_VOLUME = 0f
    }

    private var state = PlayerState.IDLE

    /** 완료/오류 콜백입니다. */
    var callback: Callback? = null

    private val scope = CoroutineScope(SupervisorJob() + timeoutDispatcher)
    private var bufferingJob: Job? = null

    internal val player: ExoPlayer = exoPlayerFactory(context).apply {
        // The default volume of 0f means muted playback.
        this.volume = volume
        addListener(
            object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_READY -> markPlaying()

                        Player.STATE_ENDED -> complete()
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    fail()
                }
            }
        )
    }

    /** 지정된 원본의 영상 재생을 시작합니다. */
    fun load(source: VideoPath) {
        // An instance loads once. A second call, or a call after a terminal state, does nothing.
        if (state != PlayerState.IDLE) return
        state = PlayerState.LOADING

        player.stop()
        player.setMediaItem(MediaItem.fromUri(source.toUri(context.packageName)))
        player.prepare()
        player.play()

        // This fails after timeoutMs unless STATE_READY or STATE_ENDED arrives first.
        startBufferingTimeout()
    }

    /** 재생 가능한 경우 재생을 재개하고, 로딩 중이면 타임아웃 감시를 다시 시작합니다. */
    fun resume() {
        if (player.isPlayable) {
            player.play()
        }
        // The timer restarts at the full timeoutMs. For example, 3 s of loading, then a pause and
        // a resume, allows another 5 s.
        if (state == PlayerState.LOADING) {
            startBufferingTimeout()
        }
    }

    /** 일시정지하고 타임아웃 감시를 해제합니다. */
    fun pause() {
        player.pause()
        // Time spent paused never counts toward the loading timeout.
        cancelBufferingTimeout()
    }

    /** 플레이어와 코루틴 스코프를 해제합니다. 더 이상 인스턴스를 사용할 수 없습니다. */
    fun release() {
        // A repeat call returns here, so release is idempotent.
        if (state == PlayerState.RELEASED) return
        state = PlayerState.RELEASED

        cancelTimeoutAndScope()
        releasePlayer()
    }

    private fun startBufferingTimeout() {
        cancelBufferingTimeout()
        bufferingJob = scope.launch {
            delay(timeoutMs)
            fail()
        }
    }

    private fun cancelBufferingTimeout() {
        bufferingJob?.cancel()
        bufferingJob = null
    }

    private fun cancelTimeoutAndScope() {
        cancelBufferingTimeout()
        scope.cancel()
    }

    private fun releasePlayer() {
        // Clearing the callback first ensures nothing is reported after the player is freed.
        callback = null
        player.release()
    }

    private fun markPlaying() {
        if (state.isTerminal) return
        state = PlayerState.PLAYING
        // Cancelling the whole scope means no later buffering timeout can run, so pause and resume
        // after this point only touch the player.
        cancelTimeoutAndScope()
    }

    private fun complete() {
        if (state.isTerminal) return
        state = PlayerState.COMPLETED
        cancelTimeoutAndScope()
        callback?.onCompleted()
    }

    private fun fail() {
        if (state.isTerminal) return
        state = PlayerState.ERROR
        // The callback runs before release() because release clears it. It may re-enter release()
        // through the holder, and the RELEASED guard then turns the call below into a no-op.
        callback?.onError()
        release()
    }

    /** 재생이 끝나지 않았고 미디어가 준비된 상태인지 여부 */
    private val ExoPlayer.isPlayable: Boolean
        get() = playbackState != Player.STATE_ENDED && playbackState != Player.STATE_IDLE
}

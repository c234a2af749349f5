package com.dordedor.zigzag.presentation.ui.home.ux_list

import android.content.Context
import com.dordedor.zigzag.component.presentation.view.main_banner.MainBannerPlayerManager
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.VideoPlayable
import com.dordedor.zigzag.util.NetworkChecker
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Flags of the UX list screens and the one shared player pool of their video banners. Players are
 * keyed by the banner's (wrapped) page position, the key every per-position call takes.
 */
object UxListFeatureFlags : MainBannerPlayerManager, VideoPlayable, KoinComponent {

    private val preferenceStore: ZigZagPreference by inject()
    private val networkChecker: NetworkChecker by inject()

    /**
     * The expanded state the CNV list starts with.
     */
    val isEnabled: Boolean = true

    private val players = mutableMapOf<Int, ExoPlayer>()

    /**
     * Sound chosen per position (the sound button); a position not in the map plays muted.
     */
    private val soundStates = mutableMapOf<Int, Boolean>()

    /**
     * Called with the played time when the video at the position stops (page left or paused).
     */
    private val videoStateObservers = mutableMapOf<Int, (playbackTime: Long) -> Unit>()

    /**
     * The position whose video was started last, the one shown.
     */
    private var currentPosition: Int? = null

    /**
     * The position whose player was asked for last; observeVideoState binds to it.
     */
    private var lastRequestedPosition: Int? = null

    /**
     * A banner's own rolling interval is used over its group's.
     */
    fun isBannerUpdateIntervalEnabled(): Boolean = true

    /**
     * Videos play unless the Wi-Fi-only setting is on without Wi-Fi.
     */
    fun isVideoEnabled(): Boolean = !preferenceStore.getWiFiOnlyVideo2() || networkChecker.isWifiConnected()

    fun getPlayer(position: Int): ExoPlayer? = players[position].also { lastRequestedPosition = position }

    override fun createPlayer(context: Context, position: Int, url: String): ExoPlayer {
        releasePlayer(position)
        val player = ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(url))
            repeatMode = Player.REPEAT_MODE_ONE
            volume = if (soundStates[position] == true) 1f else 0f
            prepare()
        }
        players[position] = player
        lastRequestedPosition = position
        return player
    }

    override fun isPlaying(position: Int): Boolean = players[position]?.playWhenReady == true

    override fun play(position: Int) {
        currentPosition = position
        players[position]?.play()
    }

    override fun pause(position: Int) {
        val player = players[position] ?: return
        if (player.playWhenReady) {
            player.pause()
            videoStateObservers[position]?.invoke(player.currentPosition)
        }
    }

    override fun setMuted(position: Int, muted: Boolean) {
        players[position]?.volume = if (muted) 0f else 1f
    }

    /**
     * A created player answers by its volume; before that, the position's sound choice decides.
     */
    override fun isMuted(position: Int): Boolean = players[position]?.let { it.volume == 0f } ?: (soundStates[position] != true)

    /**
     * Turns the sound of the position on or off; players created there later keep the choice.
     */
    fun setPlayState(position: Int, on: Boolean) {
        soundStates[position] = on
        setMuted(position, !on)
    }

    /**
     * The playback position (ms) of the video shown, 0 when none plays.
     */
    fun getVideoTimeout(): Long = currentPosition?.let { players[it]?.currentPosition } ?: 0L

    /**
     * Registers the observer for the position whose player was asked for last.
     */
    fun observeVideoState(observer: (playbackTime: Long) -> Unit) {
        lastRequestedPosition?.let { videoStateObservers[it] = observer }
    }

    override fun videoPlay(position: Int) {
        if (isVideoEnabled()) play(position)
    }

    override fun videoPause(position: Int) {
        pause(position)
    }

    override fun videoPlayIfVisible(position: Int) {
        if (position == currentPosition) videoPlay(position)
    }

    override fun videoPauseIfVisible(position: Int) {
        if (position == currentPosition) videoPause(position)
    }

    fun releasePlayer(position: Int) {
        players.remove(position)?.release()
        videoStateObservers.remove(position)
        if (currentPosition == position) currentPosition = null
    }

    override fun releaseAll() {
        players.values.forEach { it.release() }
        players.clear()
        videoStateObservers.clear()
        currentPosition = null
        lastRequestedPosition = null
    }
}

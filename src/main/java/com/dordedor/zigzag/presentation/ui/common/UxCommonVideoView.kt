/*
 * Plays a looping video that starts muted, with a thumbnail and a sound toggle, inside a
 * FrameLayout. setUxCommonVideo creates or reuses one ExoPlayer and loads the URL but never starts
 * it directly. Playback starts only through updatePlayback, which plays only while the lifecycle
 * is at least RESUMED, the view is shown, the app bar is not fully collapsed and a player exists.
 * Attach, visibility, app bar offset and lifecycle events all feed into that check. Audio focus
 * follows the volume: it is requested when sound is turned on and abandoned before sound is turned
 * off and in release.
 */
package com.dordedor.zigzag.presentation.ui.common

import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.imageloader.ImageLoaderHolder
import app.imageloader2.CrossFadeMode
import com.dordedor.zigzag.data.cache.VideoCacheDataSourceFactory
import com.dordedor.zigzag.databinding.ViewUxCommonVideoBinding
import com.dordedor.zigzag.shared_model.ux.UxCommonVideo
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class UxCommonVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), LifecycleEventObserver {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    private var lifecycle: Lifecycle? = null
    private val binding = ViewUxCommonVideoBinding.inflate(LayoutInflater.from(context), this, true)
    private var player: ExoPlayer? = null
    private var appBarLayout: AppBarLayout? = null
    /**
     * Cached so the offset listener re-evaluates playback only when the collapsed state flips, not
     * on every scrolled pixel.
     */
    private var appBarCollapsed = false
    private val offsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val collapsed = abs(verticalOffset) >= appBarLayout.totalScrollRange
        if (collapsed != appBarCollapsed) {
            appBarCollapsed = collapsed
            updatePlayback()
        }
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            // The player surface is visible only in STATE_READY; buffering, ended and idle states
            // hide it.
            binding.player.visibility = if (state == Player.STATE_READY) VISIBLE else GONE
        }
    }

    init {
        bindSoundToggle()
    }

    private fun shouldPlay(): Boolean {
        // isShown requires this view and every ancestor to be visible and the view to be attached
        // to a window.
        return lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true && isShown && !appBarCollapsed && player != null
    }

    private fun createPlayer(): ExoPlayer {
        val newPlayer = ExoPlayer.Builder(context)
            .setMediaSourceFactory(VideoCacheDataSourceFactory(context).createMediaSourceFactory())
            .build()
            .apply {
                // Muted and not auto-playing, so a new player stays silent and idle until
                // updatePlayback decides to start it.
                repeatMode = Player.REPEAT_MODE_ALL
                volume = 0f
                playWhenReady = false
                addListener(playerListener)
            }
        binding.player.player = newPlayer
        return newPlayer
    }

    private fun bindSoundToggle() {
        binding.cover.setOnClickListener {
            // The cover's selected state mirrors the sound state, so each click flips it.
            setSoundOnOff(!it.isSelected)
        }
    }

    private fun isSoundOn(): Boolean {
        // A missing player counts as sound off, which turns both audio focus helpers into no-ops.
        return (player?.volume ?: 0f) > 0f
    }

    private fun pausePlayer() {
        player?.pause()
    }

    private fun releaseAudioFocus() {
        if (isSoundOn()) {
            audioManager?.abandonAudioFocus(null)
        }
    }

    private fun releasePlayer() {
        player?.removeListener(playerListener)
        player?.release()
        // Once this is null, updatePlayback and setSoundOnOff return early until setUxCommonVideo
        // builds a new player.
        player = null
    }

    private fun removeLifecycleObserver() {
        lifecycle?.removeObserver(this)
    }

    private fun requestAudioFocus() {
        if (isSoundOn()) {
            // Transient gain on the music stream with no focus-change listener, so this view does
            // not react to losing focus.
            audioManager?.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        }
    }

    private fun startPlayer() {
        player?.play()
    }

    private fun onThumbnailLoadFailed(error: Throwable?, isFirstResource: Boolean): Boolean {
        // Only a failure with isFirstResource true (nothing shown yet) hides the thumbnail.
        if (isFirstResource) {
            binding.thumbnail.visibility = GONE
        }
        return false
    }

    private fun updatePlayback() {
        val player = this.player ?: return
        val shouldPlay = shouldPlay()
        // play() and pause() set playWhenReady, so comparing against it skips calls that would
        // change nothing.
        if (shouldPlay != player.playWhenReady) {
            if (shouldPlay) {
                startPlayer()
            } else {
                pausePlayer()
            }
        }
    }

    private fun setLifeCycle(lifecycle: Lifecycle?) {
        this.lifecycle = lifecycle
        lifecycle?.addObserver(this)
    }

    private fun setSoundOnOff(soundOn: Boolean) {
        val player = this.player ?: return

        if (soundOn) {
            player.volume = 1f
            requestAudioFocus()
        } else {
            // Audio focus is only released while the volume is still up
            releaseAudioFocus()
            player.volume = 0f
        }
        binding.cover.isSelected = soundOn
    }

    fun release() {
        releaseAudioFocus()
        releasePlayer()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Adding an observer makes the lifecycle replay events up to its current state, so an
        // already resumed host delivers ON_RESUME here.
        setLifeCycle(this.findViewTreeLifecycleOwner()?.lifecycle)
        appBarLayout?.addOnOffsetChangedListener(offsetListener)
        updatePlayback()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        appBarLayout?.removeOnOffsetChangedListener(offsetListener)
        // Pauses but keeps the player, so reattaching can resume without reloading; only
        // ON_DESTROY or release() frees it.
        pausePlayer()
        removeLifecycleObserver()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> updatePlayback()
            Lifecycle.Event.ON_PAUSE -> pausePlayer()
            // Frees the player; a later setUxCommonVideo call builds a fresh one.
            Lifecycle.Event.ON_DESTROY -> release()
            else -> Unit
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updatePlayback()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        updatePlayback()
    }

    fun setAppBarLayout(appBarLayout: AppBarLayout?) {
        // The equality check keeps the same listener from being added twice to one app bar.
        if (this.appBarLayout == appBarLayout) return
        this.appBarLayout?.removeOnOffsetChangedListener(offsetListener)
        this.appBarLayout = appBarLayout
        // While detached only the reference is stored; onAttachedToWindow registers the listener
        // later.
        if (isAttachedToWindow && appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(offsetListener)
        }
        updatePlayback()
    }

    fun setUxCommonVideo(uxCommonVideo: UxCommonVideo?) {
        // Mutes first and abandons any held focus, so each new video starts silent; with no player
        // yet this returns before touching the cover.
        setSoundOnOff(false)

        if (uxCommonVideo?.videoUrl != null) {
            // One player is reused across calls; only the media item is swapped before prepare.
            player = player ?: createPlayer()
            uxCommonVideo.videoUrl?.let { videoUrl ->
                player?.setMediaItem(MediaItem.fromUri(videoUrl))
            }
            player?.prepare()
            updatePlayback()
            // The sound toggle appears only when muteSound is explicitly false; null or true hides
            // it.
            binding.cover.visibility = if (uxCommonVideo.muteSound == false) VISIBLE else GONE
        } else {
            // Without a URL, the player is freed and both the player view and the sound cover are
            // hidden.
            releasePlayer()
            binding.player.visibility = GONE
            binding.cover.visibility = GONE
        }

        val videoThumbnail = uxCommonVideo?.videoThumbnail
        val videoLowQualityThumbnail = uxCommonVideo?.videoLowQualityThumbnail
        if (videoThumbnail != null) {
            // Any exception thrown while building or starting the load hides the thumbnail instead
            // of propagating.
            kotlin.runCatching {
                ImageLoaderHolder.createLoader(context)
                    .setFileName(videoThumbnail)
                    .setUrl(videoLowQualityThumbnail)
                    .setTransition(CrossFadeMode.CROSS_FADE_FIRST_ONLY)
                    .setRequestListenerWithFirstResource(
                        null,
                        { error, isFirstResource ->
                            onThumbnailLoadFailed(error, isFirstResource)
                        },
                    )
                    .into(binding.thumbnail)
                binding.thumbnail.visibility = VISIBLE
            }.onFailure {
                binding.thumbnail.visibility = GONE
            }
        } else {
            binding.thumbnail.visibility = GONE
        }
    }
}

/*
 * Plays a looping video that starts muted, with a thumbnail image loaded by Glide and a cover view
 * that toggles the sound. setUxCommonVideo binds one item: it builds the player the first time a
 * video URL is bound, swaps in the new media, and starts the thumbnail load. The cover's selected
 * flag mirrors whether sound is on, and audio focus is requested or abandoned only while the
 * player's volume is above zero. Once attached to a window, the view follows the view tree's
 * lifecycle: resume plays, pause pauses, and destroy mutes and releases the player; clear() gives
 * owners the same teardown.
 */
package com.dordedor.zigzag.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.dordedor.zigzag.domain.model.UxCommonVideo
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.dordedor.zigzag.databinding.ViewUxCommonVideoBinding as UxCommonVideoBinding
import com.dordedor.zigzag.data.cache.VideoCacheDataSourceFactory
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.NoTransition

class UxCommonVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), LifecycleEventObserver {
    /**
     * A failed cast leaves this null, and then every audio focus call is skipped.
     */
    private val audioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    private val binding = UxCommonVideoBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until a video URL is bound and again after release, so every use of it is null-safe.
     */
    private var player: ExoPlayer? = null
    /**
     * Kept so that detaching can remove this view as an observer of the same lifecycle.
     */
    private var lifecycle: Lifecycle? = null

    init {
        setupListeners()
    }

    /**
     * Volume 0 makes playback start muted, and playWhenReady starts it as soon as prepare()
     * completes; repeat-all loops the single item.
     */
    private fun createPlayer(): ExoPlayer {
        return ExoPlayer.Builder(context)
            .setMediaSourceFactory(VideoCacheDataSourceFactory(context).createMediaSourceFactory())
            .build()
            .apply {
                repeatMode = Player.REPEAT_MODE_ALL
                volume = 0f
                playWhenReady = true
                addListener(playerListener)
                // Connects the new player to the player view in the inflated layout.
                binding.player.player = this
            }
    }

    private fun setupListeners() {
        // Flips the current sound state; with no player, setSoundOnOff returns before the selected
        // flag changes.
        binding.cover.setOnClickListener { setSoundOnOff(!it.isSelected) }
    }

    /**
     * A missing player counts as silent.
     */
    private fun hasVolume(): Boolean {
        return (player?.volume ?: 0f) > 0f
    }

    private fun releaseAudioFocus() {
        // Checked against the current volume, so in setSoundOnOff this must run before the volume
        // is set to 0.
        if (hasVolume()) {
            audioManager?.abandonAudioFocus(null)
        }
    }

    private fun releasePlayer() {
        // The listener is removed before release, and nulling the field makes the next bind build
        // a fresh player.
        player?.removeListener(playerListener)
        player?.release()
        player = null
    }

    private fun removeLifecycleObserver() {
        lifecycle?.removeObserver(this)
    }

    private fun requestAudioFocus() {
        // Runs only after the volume has been set to 1, which is why setSoundOnOff raises the
        // volume first.
        if (hasVolume()) {
            audioManager?.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        }
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // The player view is hidden in every state other than READY, such as idle, buffering
            // or ended.
            binding.player.isVisible = playbackState == Player.STATE_READY
        }
    }

    private fun setLifeCycle(lifecycle: Lifecycle?) {
        this.lifecycle = lifecycle
        // A new observer receives the events up to the lifecycle's current state, so a resumed
        // host calls resume() right away.
        this.lifecycle?.addObserver(this)
    }

    private fun setSoundOnOff(soundOn: Boolean) {
        // With no player, neither the volume nor the cover's selected flag changes.
        val player = player ?: return

        if (soundOn) {
            player.volume = 1F
            requestAudioFocus()
        } else {
            releaseAudioFocus()
            player.volume = 0F
        }

        binding.cover.isSelected = soundOn
    }

    fun clear() {
        // Focus goes first because hasVolume reads the player, which releasePlayer then nulls.
        releaseAudioFocus()
        releasePlayer()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setLifeCycle(this.findViewTreeLifecycleOwner()?.lifecycle)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only stops observing; the player is kept until ON_DESTROY or clear().
        removeLifecycleObserver()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> resume()
            Lifecycle.Event.ON_PAUSE -> pause()
            Lifecycle.Event.ON_DESTROY -> {
                // Muting first abandons audio focus while the player still exists.
                setSoundOnOff(false)
                releasePlayer()
            }
            else -> { /* do nothing. noop */ }
        }
    }

    fun pause() {
        player?.pause()
    }

    fun resume() {
        player?.play()
    }

    fun setUxCommonVideo(videoItem: UxCommonVideo?) {
        // 음소거로 시작
        setSoundOnOff(false)

        // A null item and an item with a null URL both take the else branch.
        if (videoItem?.videoUrl != null) {
            player = player ?: createPlayer()

            player?.setMediaItem(MediaItem.fromUri(videoItem.videoUrl))
            player?.prepare()

            // A null muteSound counts as true, so the cover shows only when muteSound is
            // explicitly false.
            binding.cover.isVisible = !(videoItem.muteSound ?: true)
        } else {
            releasePlayer()
            binding.player.isVisible = false
            binding.cover.isVisible = false
        }

        val videoThumbnail = videoItem?.videoThumbnail
        val videoLowQualityThumbnail = videoItem?.videoLowQualityThumbnail

        // The low-quality thumbnail is loaded only together with the main one and may itself be
        // null.
        if (videoThumbnail != null) {
            // Catches exceptions thrown while the request is being built or started; failures
            // during the load itself arrive through onLoadFailed instead.
            runCatching {
                Glide.with(context)
                    .load(videoThumbnail)
                    .thumbnail(Glide.with(context).load(videoLowQualityThumbnail))
                    .transition(
                        // cross-fade only for the first resource
                        DrawableTransitionOptions.with { dataSource, isFirstResource ->
                            if (isFirstResource) {
                                // Only the first resource to arrive cross-fades in; anything after
                                // it is swapped in without animation.
                                DrawableCrossFadeFactory.Builder()
                                    .setCrossFadeEnabled(true)
                                    .build()
                                    .build(dataSource, isFirstResource)
                            } else {
                                NoTransition.get()
                            }
                        },
                    )
                    .addListener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // Only a failure with isFirstResource true hides the view.
                            if (isFirstResource) {
                                binding.thumbnail.isVisible = false
                            }
                            // Returning false leaves Glide's own failure handling on the target in
                            // place.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // Returning false lets Glide put the drawable into the image view.
                            return false
                        }
                    })
                    .into(binding.thumbnail)

                // Set as soon as the request starts, before any image arrives; a later
                // first-resource failure hides it again.
                binding.thumbnail.isVisible = true
            }.onFailure {
                binding.thumbnail.isVisible = false
            }
        } else {
            binding.thumbnail.isVisible = false
        }
    }
}

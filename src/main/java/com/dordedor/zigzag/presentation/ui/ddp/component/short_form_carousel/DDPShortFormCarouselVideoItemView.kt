/*
 * Plays one short-form video in the carousel, muted and looping, over a thumbnail that hides once
 * the first frame renders. bindItem stores the model and callbacks, and releases the player only
 * when the video URL changes. setPlaying builds the player lazily, prepares the media and toggles
 * playback from the start of the clip. The player is released when the view is detached or its
 * view-tree lifecycle stops, so a later setPlaying(true) must rebuild it. Watch time is kept on
 * the model itself: it is set when play begins and reported through onVideoWatched when play ends.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.cache.VideoCacheDataSourceFactory
import com.dordedor.zigzag.service.MetadataService
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView

class DDPShortFormCarouselVideoItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), DefaultLifecycleObserver {

    /**
     * Lifecycle of the view-tree owner found on attach, held so the observer can be removed again
     * on detach.
     */
    private var lifecycle: Lifecycle? = null

    private var model: DDPShortFormCarouselVideoUIModel? = null
    private var player: Player? = null
    private var onVideoReady: ((DDPShortFormCarouselVideoUIModel) -> Unit)? = null
    private var onVideoWatched: ((DDPShortFormCarouselVideoUIModel) -> Unit)? = null
    private var onFirstFrameRendered: ((DDPShortFormCarouselVideoUIModel) -> Unit)? = null
    private var onPlayerError: ((DDPShortFormCarouselVideoUIModel) -> Unit)? = null

    private val thumbnailLazy = lazy { findViewById<ImageView>(R.id.ivThumbnail) }
    private val playerViewLazy = lazy { findViewById<StyledPlayerView>(R.id.spvPlayerView) }

    private val ivThumbnail: ImageView get() = thumbnailLazy.value
    private val spvPlayerView: StyledPlayerView get() = playerViewLazy.value

    private val currentVideoUrl: String?
        get() = model?.shortForm?.videoUrl

    /**
     * Bridges player events to the bound model's callbacks; each callback is skipped while no
     * model is bound.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            updateWatchTime(playWhenReady)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_READY) {
                notifyVideoReady()
            }
        }

        override fun onRenderedFirstFrame() {
            onPlaybackReady()
        }

        override fun onPlayerError(error: PlaybackException) {
            notifyPlayerError()
        }
    }

    private fun createPlayer(context: Context): ExoPlayer {
        return ExoPlayer.Builder(context)
            .setMediaSourceFactory(VideoCacheDataSourceFactory(context).createMediaSourceFactory())
            .build()
            .apply {
                // Loops the clip with sound muted; the listener added here is removed in
                // releasePlayer before release.
                repeatMode = Player.REPEAT_MODE_ALL
                volume = 0f
                addListener(playerListener)
            }
    }

    // Marks the start of playback and reports the watched duration once playback stops.
    private fun updateWatchTime(isStart: Boolean) = model?.run {
        if (isStart) {
            videoStartTime = MetadataService.currentTimeMillis()
            videoViewingTime = 0L
        } else if (videoStartTime > 0) {
            videoViewingTime = MetadataService.currentTimeMillis() - videoStartTime
            onVideoWatched?.invoke(this)
        }
    }

    private fun notifyPlayerError() {
        model?.also { onPlayerError?.invoke(it) }
    }

    private fun onPlaybackReady() {
        ivThumbnail.isVisible = false
        model?.also { onFirstFrameRendered?.invoke(it) }
    }

    private fun notifyVideoReady() {
        model?.also { onVideoReady?.invoke(it) }
    }

    private fun initPlayer(model: DDPShortFormCarouselVideoUIModel?) {
        player = createPlayer(context)
        spvPlayerView.player = player
        if (model != null) prepareMedia(model)
    }

    private fun removeLifecycleObserver() {
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    private fun prepareMedia(model: DDPShortFormCarouselVideoUIModel) {
        // Without a video URL the player stays empty, so nothing loads or plays.
        val videoUrl = model.shortForm.videoUrl ?: return
        player?.let {
            it.setMediaItem(MediaItem.fromUri(videoUrl))
            it.playWhenReady = model.playWhenReadyState.value
            // Loading starts here only when the model's shouldPrepare value holds; otherwise
            // setPlaying(true) prepares the idle player later.
            if (model.shouldPrepare.value) {
                it.prepare()
            }
        }
    }

    private fun releasePlayer() {
        player?.run {
            // Stopping while playing still reports the watched time before the player goes away.
            if (playWhenReady) updateWatchTime(false)
            removeListener(playerListener)
            release()
        }
        player = null
        spvPlayerView.player = null
        // Shows the thumbnail again so the emptied player view does not leave a blank item.
        ivThumbnail.isVisible = true
    }

    private fun setLifeCycle(lifecycle: Lifecycle?) {
        this.lifecycle = lifecycle
        lifecycle?.addObserver(this)
    }

    fun bindItem(
        model: DDPShortFormCarouselVideoUIModel?,
        onVideoReady: (DDPShortFormCarouselVideoUIModel) -> Unit,
        onVideoWatched: (DDPShortFormCarouselVideoUIModel) -> Unit,
        onFirstFrameRendered: ((DDPShortFormCarouselVideoUIModel) -> Unit)? = null,
        onPlayerError: ((DDPShortFormCarouselVideoUIModel) -> Unit)? = null
    ) {
        val previousVideoUrl = currentVideoUrl
        val newVideoUrl = model?.shortForm?.videoUrl

        // A rebind to the same URL keeps the running player. A different or null URL drops it, and
        // the next setPlaying(true) builds a new one for the new model.
        if (previousVideoUrl != newVideoUrl) {
            releasePlayer()
        }

        this.model = model
        this.onVideoReady = onVideoReady
        this.onVideoWatched = onVideoWatched
        this.onFirstFrameRendered = onFirstFrameRendered
        this.onPlayerError = onPlayerError
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Observes the hosting lifecycle so that onStop can release the player when the screen
        // stops.
        setLifeCycle(this.findViewTreeLifecycleOwner()?.lifecycle)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeLifecycleObserver()
        releasePlayer()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        releasePlayer()
    }

    fun setPlaying(isPlaying: Boolean) {
        // Builds the player on demand, for example after onStop or a detach released it.
        if (isPlaying && player == null) {
            initPlayer(model)
        }
        player?.run {
            // An idle player, whether new or with media not yet prepared, must be prepared before
            // it can reach STATE_READY and play.
            if (isPlaying && playbackState == Player.STATE_IDLE) {
                prepare()
            }
            if (playWhenReady != isPlaying) {
                playWhenReady = isPlaying
                // Each switch between playing and paused restarts the clip at 0. Repeated calls
                // with the same state change nothing.
                seekTo(0)
            }
        }
    }
}

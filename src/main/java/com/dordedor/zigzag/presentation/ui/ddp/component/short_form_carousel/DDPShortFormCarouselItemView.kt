/*
 * Shows one short-form video: a muted, looping ExoPlayer plays the item's URL over a thumbnail
 * that hides once the first frame renders. The player is created only when setPlaying(true) finds
 * none. It is released on detach, on lifecycle stop, or when bind receives a different URL, and
 * release brings the thumbnail back. bind should come before setPlaying so the new player gets the
 * item's media. Player events become ready, watched, first-frame and error callbacks carrying the
 * bound item.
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
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.dordedor.zigzag.data.cache.VideoCacheDataSourceFactory
import com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel.DDPShortFormCarouselVideoUIModel as ShortFormItemState
import com.dordedor.zigzag.service.MetadataService as Clock

class DDPShortFormCarouselItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {
    private val spvPlayerView by lazy { findViewById<StyledPlayerView>(R.id.spvPlayerView) }
    private val ivThumbnail by lazy { findViewById<ImageView>(R.id.ivThumbnail) }

    /**
     * Null whenever no video is active; setPlaying(true) creates a new one.
     */
    private var player: Player? = null
    /**
     * Kept so that detaching removes this observer from the same lifecycle it was added to.
     */
    private var observedLifecycle: Lifecycle? = null

    private val currentVideoUrl: String?
        get() = item?.shortForm?.videoUrl

    private var item: ShortFormItemState? = null
    private var onVideoReady: ((ShortFormItemState) -> Unit)? = null
    private var onVideoWatched: ((ShortFormItemState) -> Unit)? = null
    private var onFirstFrameRendered: ((ShortFormItemState) -> Unit)? = null
    private var onVideoError: ((ShortFormItemState) -> Unit)? = null

    /**
     * playerEventListener is a property set at construction, so it already exists whenever this
     * runs.
     */
    private fun createPlayer(context: Context) =
        ExoPlayer
            .Builder(context)
            .setMediaSourceFactory(VideoCacheDataSourceFactory(context).createMediaSourceFactory())
            .build()
            .apply {
                repeatMode = Player.REPEAT_MODE_ALL
                volume = 0f
                addListener(playerEventListener)
            }

    private val playerEventListener =
        object : Player.Listener {
            override fun onPlayWhenReadyChanged(
                playWhenReady: Boolean,
                reason: Int,
            ) {
                handlePlayWhenReadyChanged(playWhenReady)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    handleVideoReady()
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                handleError()
            }

            override fun onRenderedFirstFrame() {
                handleFirstFrame()
            }
        }

    /**
     * Play records a start time, and pause stores the elapsed time and reports it. For example, a
     * start at 10000 and a pause at 13500 give a viewing time of 3500 in Clock units. Events
     * arriving with no bound item are dropped.
     */
    private fun handlePlayWhenReadyChanged(playWhenReady: Boolean) {
        val currentItem = item ?: return
        if (playWhenReady) {
            currentItem.videoStartTime = Clock.currentTime()
            currentItem.videoViewingTime = 0L
        } else {
            currentItem.videoViewingTime = Clock.currentTime() - currentItem.videoStartTime
            onVideoWatched?.invoke(currentItem)
        }
    }

    private fun handleError() {
        val currentItem = item ?: return
        onVideoError?.invoke(currentItem)
    }

    private fun handleVideoReady() {
        val currentItem = item ?: return
        onVideoReady?.invoke(currentItem)
    }

    private fun handleFirstFrame() {
        // Hides the thumbnail even when no item is bound; releasePlayer shows it again.
        ivThumbnail.isVisible = false
        val currentItem = item ?: return
        onFirstFrameRendered?.invoke(currentItem)
    }

    /**
     * Creates a fresh player and shows it in the player view; with a null item the player has no
     * media.
     */
    private fun attachPlayer(item: ShortFormItemState?) {
        val context = context
        val newPlayer = createPlayer(context)
        player = newPlayer
        spvPlayerView.player = newPlayer

        if (item !== null) {
            bindMediaItem(item)
        }
    }

    private fun detachLifecycle() {
        observedLifecycle?.removeObserver(this)
        observedLifecycle = null
    }

    /**
     * A null URL leaves the player without media. The play intent comes from the item, and prepare
     * runs only when the item asks for it; setPlaying prepares an idle player later.
     */
    private fun bindMediaItem(item: ShortFormItemState) =
        player?.apply {
            val uri = item.shortForm.videoUrl ?: return@apply
            val mediaItem = MediaItem.fromUri(uri)
            setMediaItem(mediaItem)
            playWhenReady = item.playWhenReadyState.value
            if (item.shouldPrepare.value) {
                prepare()
            }
        }

    private fun releasePlayer() {
        player?.apply {
            // The listener is removed before release so the discarded player sends no more events
            // about this item.
            removeListener(playerEventListener)
            release()
        }
        player = null
        spvPlayerView.player = null
        // The thumbnail covers the now empty player view until the next first frame.
        ivThumbnail.isVisible = true
    }

    private fun attachLifecycle(lifecycle: Lifecycle?) {
        observedLifecycle = lifecycle
        lifecycle?.addObserver(this)
    }

    fun bind(
        item: ShortFormItemState,
        onVideoReady: (ShortFormItemState) -> Unit,
        onVideoWatched: (ShortFormItemState) -> Unit,
        onFirstFrameRendered: ((ShortFormItemState) -> Unit)? = null,
        onVideoError: ((ShortFormItemState) -> Unit)? = null,
    ) {
        // A rebind with the same URL, including both null, keeps the current player and its
        // position; only the item and callbacks change.
        if (currentVideoUrl != item.shortForm.videoUrl) {
            releasePlayer()
        }
        this.item = item
        this.onVideoReady = onVideoReady
        this.onVideoWatched = onVideoWatched
        this.onFirstFrameRendered = onFirstFrameRendered
        this.onVideoError = onVideoError
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With no lifecycle owner in the view tree, nothing is observed, and lifecycle stop never
        // releases the player.
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
        attachLifecycle(lifecycleOwner?.lifecycle)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detachLifecycle()
        releasePlayer()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // After a stop, playback resumes only when setPlaying(true) is called again.
        releasePlayer()
    }

    /**
     * Example: playing at 5 seconds, setPlaying(false) pauses and rewinds to 0, and
     * setPlaying(true) then plays from the start. With no player, false does nothing.
     */
    fun setPlaying(isPlaying: Boolean) {
        if (isPlaying && player == null) {
            attachPlayer(item)
        }

        player?.let {
            // An idle player, such as one left unprepared because shouldPrepare was false, must be
            // prepared before it can play.
            if (isPlaying && it.playbackState == Player.STATE_IDLE) {
                it.prepare()
            }
            // Only a real change seeks, so repeated calls with the same value neither restart
            // playback nor report a watch.
            if (it.playWhenReady != isPlaying) {
                it.playWhenReady = isPlaying
                it.seekTo(0)
            }
        }
    }
}

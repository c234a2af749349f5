/*
 * Plays a muted video preview with an ExoPlayer that is created lazily, tied to the lifecycle of
 * the owner found in its view tree. Attaching to a window starts observing that lifecycle, and
 * detaching stops it. A lifecycle pause pauses playback and a destroy releases the player. setUri
 * creates the player on first use, loads the media and prepares it. createPlayer also binds the
 * player view and a Compose overlay whose tap opens the current URI outside the app.
 */
package com.dordedor.zigzag.presentation.ui.review.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.remember
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.dordedor.zigzag.databinding.ReviewVideoBinding
import com.dordedor.zigzag.ui.widgets.video.VideoController
import com.dordedor.zigzag.util.ImageFileUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import util.IntentHelper.openUri
import java.io.File

class ReviewVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    private var player: ExoPlayer? = null

    /**
     * Kept even when null. The tap handler reads it when the tap happens, not when the player is
     * built.
     */
    var currentUri: Uri? = null
        private set

    val exoPlayer: ExoPlayer?
        get() = player

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: ReviewVideoBinding = ReviewVideoBinding.inflate(LayoutInflater.from(context), this, true)

    private var lifecycle: Lifecycle? = null

    private fun setLifeCycle(lifecycle: Lifecycle?) {
        this.lifecycle = lifecycle
        // Per androidx Lifecycle, a newly added observer is sent the events up to the current
        // state.
        lifecycle?.addObserver(this)
    }

    private fun detachLifecycle() {
        lifecycle?.removeObserver(this)
        this.lifecycle = null
    }

    fun playWhenReady() {
        player?.play()
    }

    fun setPlayerVisible(visible: Boolean) {
        binding.playerView.isVisible = visible
    }

    fun clear() {
        releasePlayer()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Looked up again on each attach. With no owner in the tree, no lifecycle callbacks
        // arrive.
        setLifeCycle(this.findViewTreeLifecycleOwner()?.lifecycle)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        releasePlayer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops observing but does not release the player; only onDestroy, clear or releasePlayer
        // free it.
        detachLifecycle()
    }

    override fun onPause(owner: LifecycleOwner) {
        pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    fun pause() {
        player?.pause()
    }

    fun releasePlayer() {
        player?.release()
        // Cleared so the next setUri builds a fresh player and exoPlayer returns null meanwhile.
        player = null
    }

    fun setUri(uri: Uri?) {
        // A null URI is only recorded, and any existing player keeps its current media.
        currentUri = uri
        uri?.let { nonNullUri ->
            val exoPlayer = player ?: createPlayer()
            player = exoPlayer
            // Replaces any previous item. Since playWhenReady is set, playback starts once
            // preparation finishes.
            exoPlayer.setMediaItem(MediaItem.fromUri(nonNullUri))
            exoPlayer.prepare()
        }
    }

    fun createPlayer(): ExoPlayer {
        val exoPlayer = ExoPlayer.Builder(context)
            .build().apply {
                repeatMode = Player.REPEAT_MODE_OFF
                volume = 0f
                playWhenReady = true
            }
        binding.playerView.player = exoPlayer
        binding.composeView.setContent {
            // Keyed on this view so the lambda survives recomposition, while still reading
            // currentUri at tap time.
            val onOpenMedia = remember<() -> Unit>(this@ReviewVideoView) {
                {
                    currentUri?.let { uri ->
                        if (uri.scheme == "file") {
                            uri.path?.let {
                                val file = File(it)
                                val fileUri = with(ImageFileUtils) { file.getFileUri(context) }
                                openUri(context, fileUri)
                            }
                        } else {
                            openUri(context, uri)
                        }
                    }
                }
            }
            VideoController(exoPlayer, onTap = onOpenMedia)
        }
        return exoPlayer
    }
}

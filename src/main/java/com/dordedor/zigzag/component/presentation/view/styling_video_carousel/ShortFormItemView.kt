/*
 * Shows a carousel item made of a thumbnail, a product card and a muted, looping video player
 * drawn over them. bindItem stores the video and its callbacks, then renderItem fills the
 * thumbnail and card and creates or fills the player. setPlaying starts or stops playback. The
 * thumbnail is hidden once the first frame is drawn and shown again whenever the player is
 * released. While attached, the view observes the view tree's lifecycle and frees the player on
 * onStop or detach, so the next setPlaying(true) builds a fresh one.
 */
package com.dordedor.zigzag.component.presentation.view.styling_video_carousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.binding2.VideoProductBinding
import model.ShortFormVideo
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.pelribex.design.z_components.product.model.ProductCard2

internal class ShortFormItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {
    private val binding = VideoProductBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null before the first prepare and after every releasePlayer; each player is created only in
     * preparePlayer and torn down only in releasePlayer.
     */
    private var player: Player? = null
    /**
     * Kept so detachLifecycle can remove this observer from the same lifecycle it was added to.
     */
    private var lifecycle: Lifecycle? = null
    private var videoItem: ShortFormVideo? = null
    private var onVideoReady: ((ShortFormVideo) -> Unit)? = null
    private var onVideoWatched: ((ShortFormVideo) -> Unit)? = null
    private var onProductClick: (() -> Unit)? = null
    private var onVideoError: ((ShortFormVideo) -> Unit)? = null

    // region player

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            // This fires on every change into STATE_READY, for example after buffering, so
            // onVideoReady may run more than once for one item.
            if (state == Player.STATE_READY) {
                notifyVideoReady()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            notifyVideoError()
        }

        // The thumbnail stays up until the player has really drawn a frame, so the item is never
        // left blank while the video loads.
        override fun onRenderedFirstFrame() {
            hideThumbnail()
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        }
    }

    private fun createPlayer(context: Context): Player {
        return ExoPlayer.Builder(context)
            .build()
            .apply {
                repeatMode = Player.REPEAT_MODE_ALL
                volume = 0f
                addListener(playerListener)
            }
    }

    private fun setMediaItem(item: ShortFormVideo) {
        val url = item.getLabel()
        // With a null getLabel() no media is set, and currentMediaItem stays null, so a later
        // renderItem tries again.
        if (url != null) {
            player?.setMediaItem(MediaItem.fromUri(url))
        }
    }

    private fun notifyVideoReady() {
        // The callbacks run only while an item is bound; a null videoItem silences them.
        videoItem?.let { item -> onVideoReady?.invoke(item) }
    }

    private fun notifyVideoError() {
        videoItem?.let { item -> onVideoError?.invoke(item) }
    }

    private fun hideThumbnail() {
        binding.imageView.isVisible = false
    }

    private fun preparePlayer(item: ShortFormVideo?) {
        // The new player is attached to the playerView but not prepared; setPlaying calls prepare
        // when it sees STATE_IDLE.
        createPlayer(context).also {
            player = it
            binding.playerView.player = it
        }
        item?.let { setMediaItem(it) }
    }

    private fun getCurrentVideoUrl() = videoItem?.getLabel()

    private fun releasePlayer() {
        // The listener is removed first, so the released player no longer reaches this view's
        // callbacks.
        player?.run {
            removeListener(playerListener)
            release()
        }
        player = null
        binding.playerView.player = null
        binding.imageView.isVisible = true // 플레이어가 해제된 상태에서는 레퍼런스 이미지 표시
    }

    // endregion

    // region view

    private fun bindProductCard(productCard: ProductCard2?) {
        // A null card hides it as invisible, not gone, so it keeps its layout space.
        productCard?.let {
            binding.productCard.isVisible = true
            binding.productCard.setProductCard(it)
        } ?: run {
            binding.productCard.isInvisible = true
        }
    }

    fun renderItem() {
        videoItem?.let {
            binding.imageView.setImageFoundation(it.getThumbnail())
            bindProductCard(it.getProductCard())

            // There are three cases. With no player, one is created with the item. With a player
            // that has no media, the media is set. Otherwise the player keeps its media, which
            // matches the item because bindItem releases the player whenever the value changes.
            if (player == null) {
                preparePlayer(it)
            } else if (player?.currentMediaItem == null) {
                setMediaItem(it)
            }
        }
    }

    // endregion

    // region lifecycle

    // lifecycle 핸들링 시 DefaultLifecycleObserver 사용

    private fun setLifeCycle(lifecycle: Lifecycle?) {
        this.lifecycle = lifecycle
        lifecycle?.addObserver(this)
    }

    private fun detachLifecycle() {
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Stopping frees the player and brings the thumbnail back; onStart does not rebuild it,
        // only setPlaying(true) or renderItem does.
        releasePlayer()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    // endregion

    // region life cycle

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The owner is looked up on each attach, so a view attached again observes the lifecycle
        // of its current tree.
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
        setLifeCycle(lifecycleOwner?.lifecycle)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The observer is removed before release so a lifecycle event can no longer reach this
        // view after it leaves the window.
        detachLifecycle()
        releasePlayer()
    }

    // endregion

    // region public API
    init {
        // onProductClick is read at click time, so a later setOnProductClickListener call takes
        // effect without resetting this listener.
        binding.productCard.setOnClickListener { onProductClick?.invoke() }
    }

    fun bindItem(
        videoItem: ShortFormVideo?,
        onVideoReady: (ShortFormVideo) -> Unit,
        onVideoWatched: (ShortFormVideo) -> Unit,
        onVideoError: ((ShortFormVideo) -> Unit)? = null,
    ) {
        // 비디오 새로 로딩 시 프리 페치 ExoPlayer 릴리즈
        if (getCurrentVideoUrl() != videoItem?.getLabel()) {
            // For example, binding A then A again keeps the player and its position. Binding A
            // then B releases it, and renderItem builds one for B. Null then null keeps it too.
            releasePlayer()
        }
        // These are set before renderItem, which reads videoItem.
        this.videoItem = videoItem
        this.onVideoReady = onVideoReady
        this.onVideoWatched = onVideoWatched
        this.onVideoError = onVideoError
        renderItem()
    }

    fun setOnProductClickListener(listener: (() -> Unit)?) {
        onProductClick = listener
    }

    fun setPlaying(shouldPlay: Boolean) {
        // This rebuilds the player after a release caused by stop, detach or rebinding.
        if (shouldPlay && player == null) {
            preparePlayer(videoItem)
        }
        player?.apply {
            // A freshly built player is IDLE, so prepare starts loading it; a player back in IDLE
            // after an error is prepared again here.
            if (shouldPlay && playbackState == Player.STATE_IDLE) {
                prepare()
            }
            if (playWhenReady != shouldPlay) {
                // This runs only when the wanted state differs, and each switch seeks to 0, so
                // every pause or resume restarts the video; repeated calls with the same value
                // keep the position.
                playWhenReady = shouldPlay
                // 기존 재생 상태가 다를 때만 멈추기 + 처음부터 재생하기
                seekTo(0)
            }
        }
    }
    // endregion
}

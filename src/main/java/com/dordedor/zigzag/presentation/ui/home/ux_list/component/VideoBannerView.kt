/*
 * Plays a video banner through StyledPlayerView and ties its playback to the lifecycle of the view
 * tree the view is attached to. Attaching registers the view as a lifecycle observer and as a
 * player listener. Resume, pause and destroy events then go to the VideoPlayable given to
 * setPlayable, with videoPosition passed unchanged. Detaching pauses the playable and removes both
 * registrations. While top crop is on, a video size change, a view size change or setTopCrop(true)
 * recomputes a scale matrix on the TextureView surface from the last video size the player
 * reported.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list.component

import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import annotations.ViewConstructor
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.VideoPlayable
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.video.VideoSize

/** StyledPlayerView를 사용해 비디오를 재생하는 View */
class VideoBannerView @ViewConstructor constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StyledPlayerView(context, attrs, defStyleAttr), LifecycleEventObserver {

    /**
     * Held so that onDetachedFromWindow removes the observer from the same lifecycle it was added
     * to.
     */
    private var lifecycle: Lifecycle? = null
    private var topCrop = false
    /**
     * Stays zero until the player reports a size, and updateTextureTransform does nothing while
     * either dimension is zero.
     */
    private var videoWidth = 0
    private var videoHeight = 0
    var videoPosition = 0

    private var playable: VideoPlayable? = null

    private val playerListener = object : Player.Listener {
        override fun onVideoSizeChanged(videoSize: VideoSize) {
            videoWidth = videoSize.width
            videoHeight = videoSize.height

            if (topCrop) {
                updateTextureTransform()
            }
        }
    }

    /**
     * Returns without touching the surface when the video or view size is unknown or the surface
     * is not a TextureView, because only a TextureView accepts a transform matrix; the ratios come
     * from this view's own width and height.
     */
    private fun updateTextureTransform() {
        if (videoWidth <= 0 || videoHeight <= 0) return

        val surface = videoSurfaceView
        val textureView = surface as? TextureView ?: return

        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        if (viewWidth <= 0f || viewHeight <= 0f) return

        val videoAspect = videoWidth.toFloat() / videoHeight
        val viewAspect = viewWidth / viewHeight

        val transform = Matrix()

        // Example: a 1920x1080 video in a 1000x500 view gives 1.78 < 2.0 and scale 2.0 * 1080 /
        // 1920 = 1.125, stretching the height from the top edge; in a 1000x1000 view scale is
        // 0.5625, so x grows by about 1.78 around the centre.
        if (videoAspect < viewAspect) {
            // 영상이 더 좁은 경우: 가로를 화면에 맞추고 높이는 크롭 (상단부터 보여줌)
            // scale: 영상 높이 / 가로 맞춘 후 높이
            val scale = viewAspect * videoHeight / videoWidth
            transform.setScale(1f, scale, 0f, 0f)
        } else {
            // 영상이 더 넓은 경우: 세로를 화면에 맞추고 가로는 크롭 (중앙 기준)
            // scale: 세로 맞춘 후 가로 길이 / 화면 너비
            val scale = viewAspect * videoHeight / videoWidth
            transform.setScale(1 / scale, 1f, viewWidth / 2f, viewHeight / 2f)
        }

        textureView.setTransform(transform)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If the lifecycle is already resumed, addObserver replays events up to ON_RESUME, so
        // attaching in that state starts playback through onStateChanged.
        val lcOwner = this.findViewTreeLifecycleOwner()
        setLifeCycle(lcOwner?.lifecycle)

        player?.addListener(playerListener)

        // dim view 설정
        findViewById<View?>(R.id.vDimView)?.let { dimView ->
            dimView.setBackgroundColor(Color.argb(20, 0, 0, 0)) // 기본 8% dim

            // 상단은 투명, 하단은 30% 어둡게 그라데이션
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.argb(0, 0, 0, 0), Color.argb(76, 0, 0, 0)) // 0% -> 30%
            )
            dimView.background = gradient
        }
    }

    override fun setPlayer(player: Player?) {
        // The listener is removed from the old player before the swap, so size changes from a
        // previous player no longer reach this view.
        this.player?.removeListener(playerListener)

        super.setPlayer(player)

        player?.addListener(playerListener)
    }

    fun setTopCrop(topCrop: Boolean) {
        this.topCrop = topCrop
        // Only enabling top crop triggers a recompute here.
        if (topCrop) {
            updateTextureTransform()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (topCrop) {
            updateTextureTransform()
        }
    }

    override fun onDetachedFromWindow() {
        player?.removeListener(playerListener)

        super.onDetachedFromWindow()
        // Pauses here because once the observer is removed on the next line, ON_PAUSE no longer
        // reaches this view.
        playable?.videoPauseIfVisible(videoPosition)
        removeLifecycleObserver()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_START, ON_STOP and other events are ignored, and every case does nothing until
        // setPlayable has been called.
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                playable?.videoPlayIfVisible(videoPosition)
            }
            Lifecycle.Event.ON_PAUSE -> {
                playable?.videoPauseIfVisible(videoPosition)
            }
            Lifecycle.Event.ON_DESTROY -> {
                playable?.releaseAll()
            }
            else -> {}
        }
    }

    fun setPlayable(playable: VideoPlayable) {
        this.playable = playable
    }

    private fun removeLifecycleObserver() {
        lifecycle?.removeObserver(this)
    }

    private fun setLifeCycle(lifecycle: Lifecycle?) {
        this.lifecycle = lifecycle
        lifecycle?.addObserver(this)
    }

    companion object {
        // Dim view 그라데이션 정의
        const val GRADIENT_START_RATIO = 0.08 // 8% 어둡기
        const val GRADIENT_END_RATIO = 0.30 // 30% 어둡기
    }
}

/*
 * Center-crops a StyledPlayerView's TextureView video so it fills the view. Video width, height,
 * pixel ratio and rotation are cached in fields. These fields are filled from the player on attach
 * or player change, and from the listener when the video size changes. Each of these events, and
 * each view resize, reapplies updateVideoTransform.
 */
package com.dordedor.zigzag.component.presentation.view.main_banner

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.TextureView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.video.VideoSize

class MainBannerStyledPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : StyledPlayerView(context, attrs, defStyle) {

    /**
     * Recomputes the crop on the first rendered frame and whenever the player reports new video
     * dimensions.
     */
    private val playerListener = object : Player.Listener {
        override fun onRenderedFirstFrame() {
            updateVideoTransform()
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            videoWidth = videoSize.width
            videoHeight = videoSize.height
            videoPixelRatio = videoSize.pixelWidthHeightRatio
            videoRotationDegrees = videoSize.unappliedRotationDegrees
            updateVideoTransform()
        }
    }
    private var videoWidth = 0
    private var videoHeight = 0
    private var videoPixelRatio = 1f
    private var videoRotationDegrees = 0
    /**
     * True while playerListener is registered on the current player; the attach and detach helpers
     * check it so repeated attaches never add a duplicate listener.
     */
    private var attached = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachListener()
        readVideoSize()
        updateVideoTransform()
    }

    override fun onDetachedFromWindow() {
        detachListener()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        updateVideoTransform()
    }

    override fun setPlayer(player: Player?) {
        // Must run before super.setPlayer, since detachListener reads player and would otherwise
        // try to remove the listener from the new player rather than the old one.
        detachListener()
        super.setPlayer(player)
        attachListener()
        readVideoSize()
        // Posted to the view's message queue rather than called directly, so it runs after this
        // call returns.
        post { updateVideoTransform() }
    }

    private fun attachListener() {
        val targetPlayer = player ?: return
        if (attached) {
            return
        }

        targetPlayer.addListener(playerListener)
        attached = true
    }

    private fun detachListener() {
        if (!attached) {
            return
        }

        player?.removeListener(playerListener)
        attached = false
    }

    private fun readVideoSize() {
        val currentVideoSize = player?.videoSize
        if (currentVideoSize != null && currentVideoSize.width > 0 && currentVideoSize.height > 0) {
            videoWidth = currentVideoSize.width
            videoHeight = currentVideoSize.height
            videoPixelRatio = currentVideoSize.pixelWidthHeightRatio
            videoRotationDegrees = currentVideoSize.unappliedRotationDegrees
        } else {
            videoWidth = 0
            videoHeight = 0
            videoPixelRatio = 1f
            videoRotationDegrees = 0
        }
    }

    // Scales the texture so the video fills the view (center crop), respecting rotation and pixel ratio.
    private fun updateVideoTransform() {
        if (videoWidth <= 0 || videoHeight <= 0) {
            return
        }

        val textureView = videoSurfaceView as? TextureView ?: return
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        if (viewWidth <= 0f || viewHeight <= 0f) {
            return
        }

        // At 90 or 270 degrees the frame shows sideways, so width and height swap, and the pixel
        // ratio always stretches the stored width; 1920x1080 at ratio 1 rotated 90 gives
        // 1080x1920.
        val isRotated = videoRotationDegrees == 90 || videoRotationDegrees == 270
        val displayWidth = if (isRotated) videoHeight.toFloat() else videoWidth * videoPixelRatio
        val displayHeight = if (isRotated) videoWidth * videoPixelRatio else videoHeight.toFloat()
        val videoAspect = displayWidth / displayHeight
        val viewAspect = viewWidth / viewHeight

        val transformMatrix = Matrix()
        // Scaling about the center by the ratio of the two aspects pushes one axis past the view
        // while the other fits, cropping the overflow. Example: view 1080x1920 (0.5625) and video
        // 1920x1080 (1.778) take the else branch, so x scales by 1.778 × 1920/1080 ≈ 3.16 and y
        // stays 1.
        if (videoAspect < viewAspect) {
            transformMatrix.setScale(1f, (displayHeight / displayWidth) * viewAspect,
                                     viewWidth / 2f, viewHeight / 2f)
        } else {
            transformMatrix.setScale(videoAspect * (viewHeight / viewWidth), 1f,
                                     viewWidth / 2f, viewHeight / 2f)
        }
        textureView.setTransform(transformMatrix)
    }
}

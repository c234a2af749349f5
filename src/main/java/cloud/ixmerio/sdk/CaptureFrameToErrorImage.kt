/*
 * Copies the current video frame into the error image and shows it, but only when the player
 * surface is a TextureView that is attached, visible and has a nonzero size.
 */
package cloud.ixmerio.sdk

import android.view.TextureView
import android.view.View

internal fun IxmeRioPlayerActivity.captureFrameToErrorImage() {
    val surfaceView = playerView.videoSurfaceView
    val textureView = if (surfaceView is TextureView) surfaceView else null
    val bitmap = textureView?.takeIf {
        it.isAttachedToWindow && it.width > 0 && it.height > 0 && it.visibility == View.VISIBLE
    }?.bitmap
    bitmap?.let {
        errorImageView.setImageBitmap(it)
        errorImageView.visibility = View.VISIBLE
    }
}

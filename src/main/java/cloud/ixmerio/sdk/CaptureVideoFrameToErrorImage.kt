package cloud.ixmerio.sdk

import android.view.TextureView
import android.view.View

/**
 * Captures the current video frame and displays it as an error image.
 *
 * Only a visible, attached [TextureView] with a non-zero size is captured.
 */
internal fun IxmeRioPreview.captureVideoFrameToErrorImage(){
    (playerView.videoSurfaceView as? TextureView)
        ?.takeIf {
            // A detached, hidden or zero-sized view has no usable frame. If any check fails or
            // bitmap is null, the error image is left as it was.
            it.isAttachedToWindow &&
                    it.width > 0 &&
                    it.height > 0 &&
                    it.visibility == View.VISIBLE
        }
        ?.bitmap
        ?.let { frame->
            errorImageView.setImageBitmap(frame)
            errorImageView.visibility = View.VISIBLE
        }
}

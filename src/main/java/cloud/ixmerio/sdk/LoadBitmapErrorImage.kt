package cloud.ixmerio.sdk

import cloud.ixmerio.sdk.extension.captureInAppPipTransitionFrame

/**
 * Puts the player's current frame into the error image, as IxmeRioPlayerActivity does when
 * playback stops. Returns false, leaving the image as it was, when no frame could be captured; the
 * caller shows the image only on true.
 */
internal fun IxmeRioPreview.loadBitmapErrorImage(): Boolean {
    val bitmap = playerView.captureInAppPipTransitionFrame() ?: return false
    errorImageView.setImageBitmap(bitmap)
    return true
}

package cloud.ixmerio.sdk

import cloud.ixmerio.sdk.common.IxmeRioBasePreview

/**
 * Action that clears the fullscreen transition flag, resets the [IxmeRio] playback
 * status, and then delegates to [IxmeRioPreview.release] and [IxmeRioPreview.destroy].
 */
class PreviewReleaseAction(
    private val preview: IxmeRioPreview?
) : () -> Unit {
    override fun invoke() {
        // The flag and status are reset first, so they are cleared even if release or destroy
        // throws.
        IxmeRioBasePreview.setTransitioningToFullscreen(false)
        IxmeRio.setStatus(IxmeRio.Status.None)
        preview?.release()
        preview?.destroy()
    }
}

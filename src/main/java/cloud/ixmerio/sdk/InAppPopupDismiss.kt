/*
 * Clears the shared fullscreen-transition flag, then dismisses the preview, if present, through
 * IxmeRioPreview.dismiss.
 */
package cloud.ixmerio.sdk

import cloud.ixmerio.sdk.common.IxmeRioBasePreview

internal class InAppPopupDismiss(private val preview: IxmeRioPreview?) : () -> Unit {
    override fun invoke() {
        IxmeRioBasePreview.isTransitioningToFullscreen.set(false)
        preview?.let { IxmeRioPreview.dismiss(it) }
    }
}

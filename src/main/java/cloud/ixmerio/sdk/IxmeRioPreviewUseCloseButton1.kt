/*
 * Layout listener that waits for a real height, then shows or hides the close button according to
 * canUse and unregisters itself.
 */
package cloud.ixmerio.sdk

import android.view.View
import android.view.ViewTreeObserver
import cloud.ixmerio.sdk.common.extension.toPx

class IxmeRioPreviewUseCloseButton1(
    private val ixmeRioPreview: IxmeRioPreview,
    private val canUse: Boolean
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Wait until the view has been laid out with a real height
        if (ixmeRioPreview.height < 10) {
            return
        }
        // When the height is under 60.toPx, the button's visibility is left unchanged, but the
        // listener is still removed.
        if (ixmeRioPreview.height.toFloat() < 60.toPx(ixmeRioPreview.context)) {
        } else {
            ixmeRioPreview.closeButton.visibility = if (canUse) View.VISIBLE else View.GONE
        }
        ixmeRioPreview.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

}

package cloud.ixmerio.sdk

import android.view.ViewGroup
import android.view.ViewTreeObserver
import cloud.ixmerio.sdk.common.extension.toPx

/**
 * Global layout listener that notifies the initialize listener and adjusts
 * close button margins based on preview size.
 *
 * Once the preview has been laid out, the close button margins are set according
 * to the preview's height and the listener removes itself.
 */
internal class PreviewGlobalLayoutListener(private val previewView: IxmeRioPreview) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Heights under 10 count as not laid out yet. The listener stays registered and retries on
        // a later layout pass.
        if (previewView.height < 10) return

        previewView.onInitializeListener?.onInit(previewView)

        // Below the 200 threshold, converted with toPx, the button gets 6-unit margins. Otherwise
        // it gets 8.
        if (previewView.height.toFloat() < 200.toPx(previewView.context)) {
            val params = previewView.closeButton.layoutParams as? ViewGroup.MarginLayoutParams
            // Without margin params nothing can be set, so the listener is still removed instead
            // of firing on every layout.
            if (params == null) {
                previewView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                return
            }
            params.setMargins(
                6.toPx(previewView.context).toInt(),
                6.toPx(previewView.context).toInt(),
                6.toPx(previewView.context).toInt(),
                6.toPx(previewView.context).toInt()
            )
        } else {
            val params = previewView.closeButton.layoutParams as? ViewGroup.MarginLayoutParams
            if (params == null) {
                previewView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                return
            }
            params.setMargins(
                8.toPx(previewView.context).toInt(),
                8.toPx(previewView.context).toInt(),
                8.toPx(previewView.context).toInt(),
                8.toPx(previewView.context).toInt()
            )
        }
        // The listener is removed after one pass at height 10 or more, so onInit runs once per
        // registration.
        previewView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}

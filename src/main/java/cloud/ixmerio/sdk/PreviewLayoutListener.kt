/*
 * One-shot global layout listener that starts the activity's preview animation and close once the
 * decor view has a nonzero size. It unregisters itself if the view or the activity is gone.
 */
package cloud.ixmerio.sdk

import android.view.View
import android.view.ViewTreeObserver

internal class PreviewLayoutListener(
    private val decorViewRef: java.lang.ref.WeakReference<View>,
    private val activityRef: java.lang.ref.WeakReference<IxmeRioPlayerActivity>,
    private val decorView: View
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val currentDecorView = decorViewRef.get()
        if (currentDecorView == null) {
            decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            return
        }
        val activity = activityRef.get()

        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            currentDecorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            return
        }

        // Removed before the size check, so a layout with zero size ends the listener without
        // animating.
        currentDecorView.viewTreeObserver.removeOnGlobalLayoutListener(this)

        if (currentDecorView.width <= 0 || currentDecorView.height <= 0) return

        activity.animateToPreviewAndClose()
    }

}

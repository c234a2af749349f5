/*
 * Makes the activity's web view visible when invoked from a coroutine.
 */
package cloud.ixmerio.sdk

import android.view.View

internal class WebViewVisibleAction(private val activity: IxmeRioPlayerActivity) {
    suspend operator fun invoke() {
        activity.webView.visibility = View.VISIBLE
    }
}

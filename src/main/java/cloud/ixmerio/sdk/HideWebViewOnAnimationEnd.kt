/*
 * Makes the web view invisible while it keeps its layout space.
 */
package cloud.ixmerio.sdk

import android.view.View

internal fun IxmeRioPlayerActivity.hideWebViewOnAnimationEnd() {
    webView.visibility = View.INVISIBLE
}

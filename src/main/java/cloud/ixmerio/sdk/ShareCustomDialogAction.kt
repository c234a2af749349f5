package cloud.ixmerio.sdk

import cloud.ixmerio.sdk.common.extension.showShareDialog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

internal class ShareCustomDialogAction(
    private val outerActivity: IxmeRioPlayerActivity,
    private val lock: AtomicBoolean,
    private val activity: IxmeRioPlayerActivity,
    private val url: String
) {
    // Shows the share dialog, restores the web view and releases the lock afterwards
    suspend operator fun invoke() {
        activity.showShareDialog(url)
        delay(1L)
        // In PiP mode the web view stays hidden.
        if (!outerActivity.isPipMode) outerActivity.showWebView()
        delay(100L)
        // Released last, about 101 ms after the dialog call, so the lock stays held until the web
        // view is back.
        lock.set(false)
    }
}

package cloud.ixmerio.sdk

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

internal class ShowShareSheetCallbackAction(
    private val callback: () -> Unit,
    private val activity: IxmeRioPlayerActivity,
    private val lock: AtomicBoolean
) {
    // Runs the share callback, restores the web view and releases the lock afterwards
    suspend operator fun invoke() {
        callback()
        delay(1L)
        if (!activity.isPipMode) activity.showWebView()
        delay(100L)
        // Cleared about 101 ms after the callback returns, once both delays have passed.
        lock.set(false)
    }
}

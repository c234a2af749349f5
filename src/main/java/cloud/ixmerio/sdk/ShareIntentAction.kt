package cloud.ixmerio.sdk

import android.content.Intent
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

internal class ShareIntentAction(
    private val outerActivity: IxmeRioPlayerActivity,
    private val lock: AtomicBoolean,
    private val activity: IxmeRioPlayerActivity,
    private val shareIntent: Intent
) {
    // Starts the share intent, restores the web view and releases the lock afterwards
    suspend operator fun invoke() {
        activity.startActivity(shareIntent)
        delay(1L)
        // In PiP mode the web view stays hidden.
        if (!outerActivity.isPipMode) outerActivity.showWebView()
        delay(100L)
        // Released last, about 101 ms after starting the intent, so the lock stays held until the
        // web view is back.
        lock.set(false)
    }
}

package cloud.ixmerio.sdk

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

internal class ShareDataAction(
    private val outerActivity: IxmeRioPlayerActivity,
    private val lock: AtomicBoolean,
    private val activity: IxmeRioPlayerActivity,
    private val data: IxmeRioPlayerShareData
) {
    // Hands the share data to the registered handler, restores the web view and releases the lock afterwards
    suspend operator fun invoke() {
        // With no handler set nothing is shared, yet the log, web view restore and lock release
        // still run.
        IxmeRio.handler?.handleShare(activity, data)
        IxmeRio.logInternal("IxmeRioLogType.CALLBACK", "handleShare >> $data")
        delay(1L)
        if (!outerActivity.isPipMode) outerActivity.showWebView()
        delay(100L)
        lock.set(false)
    }
}

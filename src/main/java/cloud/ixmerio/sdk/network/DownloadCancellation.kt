/*
 * Cancels the given OkHttp call when the coroutine's cancellation handler runs.
 */
package cloud.ixmerio.sdk.network

import okhttp3.Call

class DownloadCancellation(private val call: Call) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}

/*
 * Cancels the wrapped OkHttp call when a coroutine's cancellation handler runs.
 */
package cloud.ixmerio.sdk.network

import okhttp3.Call

class CallCancellation(private val call: Call) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}

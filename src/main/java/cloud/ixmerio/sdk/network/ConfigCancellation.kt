/*
 * Cancels the wrapped OkHttp call from a coroutine cancellation handler.
 */
package cloud.ixmerio.sdk.network

import okhttp3.Call

class ConfigCancellation(private val call: Call) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}

/*
 * Cancels the wrapped OkHttp call once the owning coroutine is cancelled.
 */
package cloud.ixmerio.sdk.network

import okhttp3.Call

class GetCancellation(
    private val client: Call,
) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        client.cancel()
    }
}

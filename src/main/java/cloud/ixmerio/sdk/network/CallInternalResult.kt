/*
 * Runs one OkHttp request as a suspending call that ends with the parsed body or an error.
 */
package cloud.ixmerio.sdk.network

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Request

suspend fun CoroutineScope.callInternalResult(
    request: Request
): Any? = suspendCancellableCoroutine { continuation ->
    val call = provideOkHttpClient(CallInterceptor(request)).newCall(request)
    // This is registered before enqueueing, so cancelling the coroutine while the request is in
    // flight also cancels the OkHttp call.
    continuation.invokeOnCancellation(CallCancellation(call))
    FirebasePerfOkHttpClient.enqueue(call, CallResponseCallback(continuation))
}

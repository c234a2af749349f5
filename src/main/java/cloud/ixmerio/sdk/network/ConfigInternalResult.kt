/*
 * Suspends until a single configuration request finishes, returning Gson's parsed body or throwing
 * IxmeRioCommonError.
 */
package cloud.ixmerio.sdk.network

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Request

suspend fun CoroutineScope.configInitializedSettingResult(
    request: Request
): Any? = suspendCancellableCoroutine { continuation ->
    val call = provideOkHttpClient(ConfigInterceptor(request)).newCall(request)
    // The call is tied to coroutine cancellation before it is enqueued, so it can be cancelled at
    // any point after that.
    continuation.invokeOnCancellation(ConfigCancellation(call))
    FirebasePerfOkHttpClient.enqueue(call, ConfigResponseCallback(continuation))
}

/*
 * Runs one related-collection request as a suspending call, resumed by RelatedCallback with the
 * parsed collection or an error.
 */
package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.network.response.IxmeRioShortformCollectionResponse
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Request

internal suspend fun relatedShortformCollection(request: Request): IxmeRioShortformCollectionResponse {
    return suspendCancellableCoroutine { continuation ->
        val client = provideOkHttpClient(RelatedInterceptor((request)))
        val call = client.newCall(request)
        // Registered before enqueue so that any cancellation afterwards cancels the call.
        continuation.invokeOnCancellation(RelatedCancellation(call))
        FirebasePerfOkHttpClient.enqueue(call, RelatedCallback(continuation))
    }
}

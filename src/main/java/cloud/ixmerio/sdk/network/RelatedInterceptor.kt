/*
 * Forces a JSON Content-Type header onto the outgoing request and rewrites its URL to that of the
 * request given at construction. It then stamps the same header on the response.
 */
package cloud.ixmerio.sdk.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class RelatedInterceptor(private val request: Request): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
            .header("Content-Type", "application/json;charset=UTF-8")
            .url(request.url)
            .build()

        return chain.proceed(newRequest).newBuilder().header("Content-Type", "application/json;charset=UTF-8").build()
    }
}

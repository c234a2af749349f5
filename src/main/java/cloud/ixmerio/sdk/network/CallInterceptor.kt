/*
 * Adds a JSON Content-Type header to each outgoing request and to its response, and sends the
 * request to the URL of the request given at construction.
 */
package cloud.ixmerio.sdk.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CallInterceptor(private val request: Request): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request()
                .newBuilder()
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .url(request.url)
                .build()
        ).newBuilder()
            .addHeader("Content-Type", "application/json;charset=UTF-8")
            .build()
    }
}

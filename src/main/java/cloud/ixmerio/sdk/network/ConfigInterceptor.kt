/*
 * Adds a JSON Content-Type header to the outgoing request and its response, and overrides the
 * chain's URL with the URL of the request held by this interceptor.
 */
package cloud.ixmerio.sdk.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ConfigInterceptor(private val request: Request): Interceptor {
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

package cloud.ixmerio.sdk.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * The JSON Content-Type pair is applied when rebuilding both the outgoing request and the returned
 * response.
 */
internal class RelatedInterceptor(private val request: Request): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().o()
            .a("Content-Type", "application/json;charset=UTF-8")
            .L(request.x())
            .b()

        return chain.proceed(newRequest).T().a("Content-Type", "application/json;charset=UTF-8").c()
    }
}

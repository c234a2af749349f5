package com.dordedor.zigzag.data.network

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.log.ews.EwsLogger
import com.dordedor.zigzag.service.LoginStatus
import events.EventHub
import mapper.toEwsHttpResponse
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

@StabilityInferred(parameters = 1)
class SingleErrorInterceptor : Interceptor {
    /**
     * Same flow as the GraphQL variant, but the login status comes from a top-level "error"
     * string.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val responseBody = response.body ?: return response
        val contentType = responseBody.contentType()

        EwsLogger.reportApiError(response.toEwsHttpResponse())

        // The body can be read only once, so it is read into a string and rebuilt below
        val copiedBody = responseBody.string()

        // If the body could not be read, the I/O error reaches the caller.
        val loginStatus = parseError(copiedBody)
        loginStatus?.let { EventHub.loginStatusEvents.onNext(it) }

        val newResponseBody = copiedBody.toResponseBody(contentType)

        return response.newBuilder()
            .body(newResponseBody)
            .build()
    }

    /**
     * Any JSON parse failure yields null, so no login status event is sent.
     */
    private fun parseError(response: String): LoginStatus? =
        runCatching {
            JSONObject(response)
                .optString(ERROR_KEY)
        }.map { message -> message?.let(LoginStatus::fromMessage) }
            .getOrNull()

    companion object {
        private const val ERROR_KEY = "error"
    }
}

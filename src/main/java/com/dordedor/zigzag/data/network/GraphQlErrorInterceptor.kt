/*
 * Checks every response that has a body for a login-related GraphQL error and publishes any
 * LoginStatus it finds on EventHub.loginStatusEvents. The response is first reported to EwsLogger.
 * Its body is then read into a string and validated as JSON, and the message of the first entry in
 * the "errors" array is turned into a status. Reading consumes the body, so the same text is
 * rewrapped with the original content type in a rebuilt response.
 */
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
class GraphQlErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Responses without a body skip logging and status parsing.
        val responseBody = response.body ?: return response
        val contentType = responseBody.contentType()

        val errorResponse = response.toEwsHttpResponse()
        EwsLogger.reportApiError(errorResponse)

        // The body can be read only once, so it is read into a string and rebuilt below
        val copiedBody = responseBody.string()
        // If reading the body fails, the read error is passed on to the caller.
        EwsLogger.validateJsonResponse(errorResponse, copiedBody)

        // Null here publishes nothing.
        val loginStatus = parseErrorMessage(copiedBody)
        loginStatus?.let { EventHub.loginStatusEvents.onNext(it) }

        val newResponseBody = copiedBody.toResponseBody(contentType)

        return response.newBuilder()
            .body(newResponseBody)
            .build()
    }

    /**
     * Text that is not JSON, a missing "errors" array or a first entry that is not an object all
     * give null, because runCatching absorbs the parse error. For {"errors":[{"message":"X"}]} the
     * result is LoginStatus.fromMessage("X").
     */
    private fun parseErrorMessage(response: String): LoginStatus? =
        runCatching {
            JSONObject(response)
                .optJSONArray(ERRORS_KEY)
                ?.optJSONObject(FIRST_ERROR_INDEX)
                ?.optString(MESSAGE_KEY)
        }.map { message -> message?.let(LoginStatus::fromMessage) }
            .getOrNull()

    companion object {
        private const val FIRST_ERROR_INDEX = 0
        private const val ERRORS_KEY = "errors"
        private const val MESSAGE_KEY = "message"
    }
}

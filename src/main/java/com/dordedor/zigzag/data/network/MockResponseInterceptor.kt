/*
 * When MockState is enabled, redirects each request as a GET to a JSON file named after the last
 * path segment of the original URL. A successful mock answer is returned in place of the real one.
 * A 403 or 404 falls back to the original request, and any other code or transport failure becomes
 * an IOException. State is read on each request, so toggling takes effect on the next call.
 */
package com.dordedor.zigzag.data.network

import androidx.compose.runtime.internal.StabilityInferred
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

@StabilityInferred(parameters = 0)
class MockResponseInterceptor(
    private val state: MockState,
    private val baseUrl: String,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (state.enabled.not()) return chain.proceed(chain.request())

        val request = chain.request()
        val mockUrl = buildMockUrl(baseUrl, request.url)
        val mockRequest = request.newBuilder()
            .url(mockUrl)
            .get()
            .build()

        val response = try {
            chain.proceed(mockRequest)
        } catch (error: Exception) {
            // The mock URL goes into the message and the original exception stays as the cause.
            throw IOException("Failed to read mock response with exception. url: $mockUrl", error)
        }

        return when {
            response.isSuccessful -> response
            // No mock file available for this request: fall back to the real request
            response.code == 403 || response.code == 404 -> {
                // Closes the unused mock response before the real request is sent.
                response.close()
                chain.proceed(request)
            }
            else -> {
                response.close()
                throw IOException(
                    "Failed to read mock response with error code. url: $mockUrl error code: ${response.code} message: ${response.message}",
                )
            }
        }
    }

    /**
     * For baseUrl "B/", state.baseUrl "v1" and a request path ending in "graphql", the result is
     * "B/v1/graphql.json".
     */
    private fun buildMockUrl(baseUrl: String, url: HttpUrl): String = buildString {
        append(baseUrl)

        if (state.baseUrl.isNotEmpty()) {
            append(state.baseUrl)

            if (state.baseUrl.endsWith(PATH_SEPARATOR).not()) {
                append(PATH_SEPARATOR)
            }
        }

        append(mockFileName(url))
    }

    /**
     * Query and earlier path segments are dropped, so requests sharing a last segment share one
     * mock file.
     */
    private fun mockFileName(url: HttpUrl): String = "${url.pathSegments.lastOrNull()}$JSON_EXTENSION"

    companion object {
        private const val JSON_EXTENSION = ".json"

        private const val PATH_SEPARATOR = "/"
    }
}

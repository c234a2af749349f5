/*
 * When the tracker is enabled, reads the request body as text and reports each GraphQL fragment
 * name in it to SchemaImpactTracker; the request is then sent unchanged.
 */
package com.dordedor.zigzag.data.network

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.util.logFailure
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import app.config.impact.SchemaImpactTracker

@StabilityInferred(parameters = 0)
class SchemaTrackingInterceptor(
    private val tracker: SchemaImpactTracker,
) : Interceptor {
    /**
     * Captures the word between "fragment" and "on", so "fragment ProductCard on Product" tracks
     * "ProductCard".
     */
    private val fragmentRegex = Regex("fragment (\\w+) on")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        if (tracker.enabled) {
            runCatching {
                val body = request.body
                // One-shot bodies are skipped because writing them here would consume them before
                // the real send. Any failure goes to logFailure, and the request still proceeds.
                if (body != null && !body.isOneShot()) {
                    val buffer = Buffer()
                    body.writeTo(buffer)
                    val query = buffer.readUtf8()

                    fragmentRegex.findAll(query).forEach { match ->
                        tracker.trackFragment(match.groupValues[1])
                    }
                }
            }.logFailure()
        }

        return chain.proceed(request)
    }
}

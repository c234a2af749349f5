/*
 * Hands each outgoing request to CrashLogger, then passes it on unchanged; responses and failures
 * are not logged here.
 */
package com.dordedor.zigzag.data.network

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.service.log.CrashLogger
import okhttp3.Interceptor
import okhttp3.Response

@StabilityInferred(parameters = 1)
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        CrashLogger.logRequest(request)

        return chain.proceed(request)
    }
}

package com.dordedor.zigzag.http

import com.dordedor.zigzag.data.network.LoggingInterceptor
import okhttp3.OkHttpClient

/**
 * Common setup for OkHttp clients built outside the DI graph.
 */
object ApiClientConfig {

    /** Adds the interceptors every such client carries: request logging for crash reports. */
    fun addOkHttpInterceptor(builder: OkHttpClient.Builder) {
        builder.addInterceptor(LoggingInterceptor())
    }
}

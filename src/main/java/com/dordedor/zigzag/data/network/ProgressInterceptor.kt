/*
 * Looks up an OnIndexChangeListener attached to the request as a tag. When there is one and the
 * request has a body, it sends the request with that body wrapped in ProgressRequestBody;
 * otherwise the request goes on unchanged.
 */
package com.dordedor.zigzag.data.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ProgressInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val originProgressListener = originRequest.tag(OnIndexChangeListener::class.java)

        return originProgressListener?.let {
            val progressRequest = attachProgressListener(originRequest, it)
            return chain.proceed(progressRequest)
        } ?: run {
            chain.proceed(originRequest)
        }
    }

    private fun attachProgressListener(request: Request, listener: OnIndexChangeListener): Request {
        // Bodyless requests, such as a GET, are returned as they are, so the listener gets no
        // calls for them.
        return request.body?.let {
            request.newBuilder()
                .method(request.method, ProgressRequestBody(it, listener))
                .build()
        } ?: request
    }
}

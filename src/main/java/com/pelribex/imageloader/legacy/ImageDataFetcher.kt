/*
 * Glide data fetcher that loads an ImageSource over OkHttp and returns the body as an InputStream.
 * loadData stores Glide's callback and requests requestUrl, adding a Referer header for a
 * ReferrerImageSource. When requestUrl is missing, it goes straight to fallbackUrl. Results arrive
 * asynchronously in onResponse or onFailure. A 403 or 404 can switch once to the fallback URL;
 * cleanup closes the stream and drops the callback.
 */
package com.pelribex.imageloader.legacy

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.util.ContentLengthInputStream
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

internal class ImageDataFetcher(
    var client: Call.Factory,
    private val imageLoadable: ImageSource,
) : DataFetcher<InputStream>, Callback {
    private var stream: InputStream? = null
    private var callback: DataFetcher.DataCallback<in InputStream>? = null
    /**
     * Once set, this stops any further switch to the fallback, so at most one fallback request is
     * made.
     */
    private var redirected = false

    /**
     * Written when a request is sent, which can happen from an OkHttp callback thread, and read by
     * cancel from Glide's thread.
     */
    @Volatile
    private var call: Call? = null

    override fun getDataClass(): Class<InputStream> = InputStream::class.java

    override fun cleanup() {
        closeStream()
        callback = null
    }

    /**
     * Indicates that the image is fetched from a remote source
     */
    override fun getDataSource(): DataSource = DataSource.REMOTE

    override fun cancel() {
        call?.cancel()
    }

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        this.callback = callback
        loadRequest(imageLoadable)
    }

    private fun loadRequest(imageSource: ImageSource) {
        // A null or empty requestUrl goes straight to the fallback; with no fallback either, the
        // load fails.
        val url = imageSource.requestUrl?.takeIf { it.isNotEmpty() }
        if (url == null) {
            if (!imageSource.fallbackUrl.isNullOrEmpty()) {
                redirected = true
                loadFallback(imageSource)
            } else {
                callback?.onLoadFailed(IOException("Request URL is null or empty"))
            }
            return
        }
        val builder = Request.Builder().url(url)
        val referrer = (imageSource as? ReferrerImageSource)?.referrer
        call = sendRequest(builder, referrer)
    }

    private fun sendRequest(builder: Request.Builder, referrer: String?): Call {
        val headers = LazyHeaders.Builder()
        if (referrer != null) {
            headers.addHeader("Referer", referrer)
        }

        // Copies the built header map onto the OkHttp request, so only the Referer header is added
        // when a referrer is present.
        headers.build().headers.forEach { (key, value) ->
            builder.addHeader(key!!, value!!)
        }
        // The call is queued through the Firebase Performance wrapper, and this class is the
        // callback that gets the outcome.
        return client.newCall(builder.build()).also { FirebasePerfOkHttpClient.enqueue(it, this) }
    }

    override fun onFailure(call: Call, e: IOException) {
        callback?.onLoadFailed(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            val body = response.body
            if (body != null) {
                // Wraps the body so reads are checked against the content length the response
                // reports.
                val inputStream = ContentLengthInputStream.obtain(body.byteStream(), body.contentLength())
                stream = inputStream
                callback?.onDataReady(inputStream)
            }
        } else {
            val redirectUrl = imageLoadable.fallbackUrl
            val statusCode = response.code
            // The status code and fallback URL are read before the response is closed; the
            // decision below uses only those values and the request URL.
            response.close()

            // For example, a 404 on the first request with a different, non-empty fallback URL
            // switches to it; a 500 response, a second failure, or a fallback equal to the request
            // URL reports the HttpException instead.
            if (shouldRedirect(call.request().url.toString(), redirectUrl, statusCode)) {
                redirected = true
                closeStream()
                loadFallback(imageLoadable)
            } else {
                callback?.onLoadFailed(HttpException(response.message, response.code))
            }
        }
    }

    private fun loadFallback(imageSource: ImageSource) {
        val builder = Request.Builder()
            .url(imageSource.fallbackUrl ?: return)
        val referrer = (imageSource as? ReferrerImageSource)?.referrer
        call = sendRequest(builder, referrer)
    }

    private fun shouldRedirect(requestUrl: String?, fallbackUrl: String?, statusCode: Int): Boolean = statusCode.let {
        (statusCode == 403 || statusCode == 404) &&
            !redirected &&
            !fallbackUrl.isNullOrEmpty() &&
            requestUrl != fallbackUrl
    }

    /**
     * The stream reference is always cleared, even when closing throws.
     */
    private fun closeStream() {
        try {
            stream?.close()
        } catch (e: IOException) {
            // A stream that fails to close is ignored
        } finally {
            stream = null
        }
    }
}

/*
 * Wraps another request body to report upload progress: writeTo streams the wrapped body through
 * an Okio buffer over a CountingSink, and each chunk that reaches the real sink adds to a running
 * byte count passed to the Listener along with the total length. Content type and length come
 * unchanged from the wrapped body.
 */
package cloud.ixmerio.sdk.network

import androidx.annotation.Keep
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer
import java.io.IOException

@Keep
class IxmeRioMultipartRequestBody(private val requestBody: RequestBody, private val listener: Listener) : RequestBody() {

    @Keep
    interface Listener {
        fun onRequestProgress(bytesWritten: Long, contentLength: Long)
    }

    override fun contentLength(): Long {
        return requestBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        val countingSink = CountingSink(sink)
        val bufferedSink = countingSink.buffer()
        this.requestBody.writeTo(bufferedSink)
        // Flushing pushes bytes still held in the buffer through the counting sink, so the last
        // chunk is counted and reported.
        bufferedSink.flush()
    }

    // Reports the running total of written bytes to the listener after each write.
    inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        private var bytesWritten: Long = 0

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            this@IxmeRioMultipartRequestBody.listener.onRequestProgress(bytesWritten, contentLength())
        }
    }
}

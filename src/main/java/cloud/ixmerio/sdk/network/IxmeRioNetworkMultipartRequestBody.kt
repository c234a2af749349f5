/*
 * Wraps another RequestBody to report upload progress. Length and content type pass straight
 * through. writeTo sends the wrapped body's bytes through a fresh CountingSink, which reports a
 * running total to the Listener after each write, so the count restarts at zero on every writeTo
 * call.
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

@Keep
class IxmeRioNetworkMultipartRequestBody(private val requestBody: RequestBody, private val listener: Listener) : RequestBody() {
    override fun contentLength(): Long {
        return requestBody.contentLength()
    }
    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }
    override fun writeTo(sink: BufferedSink) {
        val bufferedSink : BufferedSink = CountingSink(sink).buffer()
        requestBody.writeTo(bufferedSink)
        // The flush pushes the remaining buffered bytes through CountingSink, so the final
        // progress callback fires before writeTo returns.
        bufferedSink.flush()
    }
    @Keep
    interface Listener {
        fun onRequestProgress(bytesWritten: Long, contentLength: Long)
    }
    inner class CountingSink(delegate:Sink):ForwardingSink(delegate){
        private var bytesWritten = 0L
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            listener.onRequestProgress(bytesWritten, contentLength())
        }
    }
}

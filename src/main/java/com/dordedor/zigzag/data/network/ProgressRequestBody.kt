/*
 * Wraps another RequestBody and reports to an OnIndexChangeListener how much of it has been
 * written. writeTo puts a counting ProgressSink under a buffer, lets the wrapped body write into
 * that buffer, then flushes it; length and media type pass through unchanged.
 */
package com.dordedor.zigzag.data.network

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer
import ui.percent.Percent

class ProgressRequestBody(
    private val delegate: RequestBody,
    private val progressListener: OnIndexChangeListener,
) : RequestBody() {

    private inner class ProgressSink(delegate: Sink) : ForwardingSink(delegate) {

        /**
         * Read once when writeTo makes the sink. For example, with a length of 1000 and writes of
         * 400 then 600, the listener gets 400 of 1000, then 1000 of 1000.
         */
        private val contentLength: Long = contentLength()

        private var bytesWritten = 0L

        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)

            bytesWritten += byteCount

            val percentage = with(Percent) { bytesWritten.fromRatio(contentLength) }
            progressListener.onProgressChanged(percentage)
        }
    }

    override fun contentLength(): Long {
        return delegate.contentLength()
    }

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        val progressSink = ProgressSink(sink).buffer()
        delegate.writeTo(progressSink)
        // Without this flush, bytes still held in the buffer would miss both the sink and the
        // count before writeTo returns.
        progressSink.flush()
    }
}

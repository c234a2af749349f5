// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.LogSinkHolder
// and LogSinkHolderImpl; the SDK is not served): the sink that collects the SDK's log lines for the
// attribution server. Here nothing is sent: the last lines are kept only while started, and dropped on close.
package co.ab180.airbridge.internal

import java.io.Closeable

interface LogSinkHolder {
    val sink: LogSink

    fun start()
}

class LogSinkHolderImpl : LogSinkHolder, Closeable {
    private val lines = ArrayList<String>()

    @Volatile
    private var started = false

    override val sink: LogSink = { _, message ->
        if (started) {
            synchronized(lines) {
                if (lines.size == MAX_LINES) lines.removeAt(0)
                lines.add(message)
            }
        }
    }

    override fun start() {
        started = true
    }

    override fun close() {
        started = false
        synchronized(lines) { lines.clear() }
    }

    private companion object {
        const val MAX_LINES = 100
    }
}

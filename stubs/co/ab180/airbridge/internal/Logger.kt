// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.Logger; the SDK
// is not served): the SDK's log, written to logcat from the set level up and handed to added sinks.
package co.ab180.airbridge.internal

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

typealias LogSink = (priority: Int, message: String) -> Unit

object Logger {
    private const val TAG = "AirbridgeSDK"

    @Volatile
    private var level = Log.INFO
    private val sinks = CopyOnWriteArrayList<LogSink>()

    fun setLevel(level: Int) {
        this.level = level
    }

    fun addSink(sink: LogSink) {
        sinks.addIfAbsent(sink)
    }

    fun removeSink(sink: LogSink) {
        sinks.remove(sink)
    }

    fun i(message: String) {
        log(Log.INFO, message)
    }

    private fun log(priority: Int, message: String) {
        if (priority < level) return
        Log.println(priority, TAG, message)
        sinks.forEach { it(priority, message) }
    }
}

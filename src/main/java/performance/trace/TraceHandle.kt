/*
 * Wraps a Firebase Trace so that stop reaches the trace only after start, and at most once per
 * start.
 */
package performance.trace

import com.google.firebase.perf.metrics.Trace

class TraceHandle(
    private val trace: Trace
) {
    private var started = false

    fun start() {
        trace.start()
        started = true
    }

    fun stop() {
        if (started) {
            started = false
            trace.stop()
        }
    }
}

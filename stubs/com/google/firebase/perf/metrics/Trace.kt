// Stand-in for Firebase Performance's Trace (firebase-perf, not served): start and stop record nothing.
package com.google.firebase.perf.metrics

class Trace internal constructor(val name: String) {
    fun start() {}

    fun stop() {}
}

// Stand-in for Firebase Performance (com.google.firebase:firebase-perf, not served by the registry):
// a tracing service, so traces are created and started but nothing is measured or sent.
package com.google.firebase.perf

import com.google.firebase.Firebase
import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    var isPerformanceCollectionEnabled: Boolean = false

    fun newTrace(traceName: String): Trace = Trace(traceName)

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()

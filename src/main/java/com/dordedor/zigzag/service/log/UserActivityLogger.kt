package com.dordedor.zigzag.service.log

/**
 * Keeps the user activity logs whose upload gave up (UserActivityLogWorker, after its last retry),
 * so they are not lost with the worker and can be sent again later.
 */
class UserActivityLogger {

    private val failureLogs = mutableListOf<String>()

    /** Keeps one upload's log text, in the order the uploads failed. */
    fun addFailureLogs(logs: String) {
        synchronized(failureLogs) {
            failureLogs.add(logs)
        }
    }
}

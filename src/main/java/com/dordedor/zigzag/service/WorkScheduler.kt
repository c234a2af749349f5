package com.dordedor.zigzag.service

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/**
 * Background work the app runs while it is in use.
 */
class WorkScheduler(private val context: Context) {

    /**
     * Called on every return to the foreground: the pending clean-up is replaced by a new one, so
     * at most one stays queued.
     */
    fun reset() {
        WorkManager.getInstance(context).enqueueUniqueWork(
            CLEAN_UP_WORK,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.from(CouchbaseCleanUpWorker::class.java),
        )
    }

    companion object {
        private const val CLEAN_UP_WORK = "couchbase_clean_up"
    }
}

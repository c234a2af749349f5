/*
 * WorkManager coroutine worker that runs the CouchbaseService cleanUp on the IO dispatcher and
 * then reports success.
 */
package com.dordedor.zigzag.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CouchbaseCleanUpWorker(val context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        CouchbaseService.getInstance_(context).cleanUp()
        Result.success()
    }
}

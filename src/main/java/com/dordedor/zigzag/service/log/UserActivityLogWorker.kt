/*
 * Uploads one user activity log string from the work input: it compresses the text, sends it with
 * the current time through the API data source on the IO dispatcher, and turns the outcome into a
 * WorkManager result. Failed runs are retried unless the work was stopped or the attempt limit is
 * reached. After that, the log goes back to UserActivityLogger and the work still reports success.
 */
package com.dordedor.zigzag.service.log

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.couchbase.lite.util.Log
import com.dordedor.zigzag.data.network.ApiRemoteDataSource
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.util.DataCompressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UserActivityLogWorker(
    appContext: Context, parameters : WorkerParameters
) : CoroutineWorker(appContext, parameters), KoinComponent {

    companion object {
        /**
         * runAttemptCount starts at 0, so runs 0, 1 and 2 may retry, and a failure on run 3
         * requeues the log instead.
         */
        const val LOG_REQUEST_RETRY_COUNT = 3
        const val KEY_USER_ACTIVITY_LOGS = "USER_ACTIVITY_LOGS"

        const val KEY_IS_SUCCESSFUL = "IS_SUCCESSFUL"
        const val KEY_IS_STOPPED = "IS_STOPPED"
        const val TAG = "ZigZag"
    }

    /**
     * Koin resolves these lazily, on first use inside doWork.
     */
    private val dataSourceLazy = inject<ApiRemoteDataSource>()
    private val apiDataSource: ApiRemoteDataSource get() = dataSourceLazy.value

    private val loggerLazy = inject<UserActivityLogger>()
    private val userActivityLogger: UserActivityLogger get() = loggerLazy.value

    override suspend fun doWork(): Result {
        // Declared outside the try so the final fallback can requeue text that was read before a
        // failure. It stays null when the input key is missing, so nothing is requeued.
        var logs : String? = null

        return withContext(Dispatchers.IO) {
            val success = try {
                logs = inputData.getString(KEY_USER_ACTIVITY_LOGS)
                    ?: throw IllegalArgumentException("Missing $KEY_USER_ACTIVITY_LOGS parameter")
                // Empty log text is sent as-is, because DataCompressor returns empty input without
                // deflating it.
                val requestBody = DataCompressor.compress(logs!!.toByteArray()).toRequestBody()
                val response = apiDataSource.userActivityLog(
                    MetadataService.currentTime(),
                    requestBody
                )
                // An unsuccessful response takes the same failure path as a thrown exception.
                response.isSuccessful
            } catch (t: Throwable) {
                Log.w(TAG, "Error on uploading log", t)
                false
            }

            // isStopped is read here, so the output shows the stop state at the end of this run.
            val result = Data.Builder().putBoolean(KEY_IS_SUCCESSFUL, success).putBoolean(KEY_IS_STOPPED, isStopped)

            return@withContext if (success) Result.success(result.build()) else {
                Log.d(TAG, "Failed to upload log. isStopped: $isStopped runAttemptCount: $runAttemptCount")
                if (!isStopped && runAttemptCount < LOG_REQUEST_RETRY_COUNT) {
                    Result.retry()
                } else {
                    // Queue the failed logs so they are uploaded again later
                    logs?.let { userActivityLogger.addFailureLogs(it) }
                    // Returning failure would also cancel workers chained with APPEND, so report success
                    Result.success(result.build())
                }
            }
        }
    }
}

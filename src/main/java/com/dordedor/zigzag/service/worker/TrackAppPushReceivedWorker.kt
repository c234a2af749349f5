package com.dordedor.zigzag.service.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dordedor.zigzag.domain.repository.NotificationRepository
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.util.handleFailure
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Reports to the server that a push arrived. The input data is the push's data map, copied as is;
 * every entry becomes one field of the tracked payload.
 */
class TrackAppPushReceivedWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {
    private val notificationRepository: NotificationRepository by inject()

    override suspend fun doWork(): Result {
        val payload = CrJson().apply { putAll(inputData.keyValueMap) }
        // A failed report is logged and the work ends as failed; it is not retried.
        return runCatching { notificationRepository.trackAppPushReceived(payload) }
            .handleFailure()
            .fold(onSuccess = { Result.success() }, onFailure = { Result.failure() })
    }
}

/*
 * Runs video cleanup, compression and trim jobs in a started service and returns each outcome to
 * the caller. A caller builds an intent with one of the companion's create helpers, which carries
 * the input and output URIs, the job options and a ResultReceiver. onStartCommand reads the
 * receiver and launches a coroutine. processCommand then reads the URIs and options and hands them
 * to VideoTransformEngine. The returned path, or the failure, is sent to that receiver, and
 * stopSelf(startId) is called for that request.
 */
package com.dordedor.zigzag.service.media.transform

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.ResultReceiver
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A service that runs video cleanup, compression and trimming tasks one at a time
 * and reports each result through the [ResultReceiver] passed with the request.
 */
class VideoTransformService : LifecycleService() {
    /**
     * With PARALLELISM_LIMIT at 1, a second request's coroutine waits on this dispatcher until the
     * first one returns.
     */
    private val dispatcher = Dispatchers.IO.limitedParallelism(PARALLELISM_LIMIT)
    /**
     * Lazy, so the engine is built from applicationContext on the first job and then shared by
     * every later job.
     */
    private val factory by lazy { VideoTransformEngine(applicationContext) }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        when (intent?.action) {
            ACTION_CLEANUP,
            ACTION_TRIM,
            ACTION_COMPRESS -> {
                // A non-null action already implies a non-null intent, so this only narrows the
                // type for the coroutine below.
                val requiredIntent = requireNotNull(intent)
                // On API 34 and later the typed getter is used, and runCatching turns any
                // exception from it into null. That null is then handled like a missing receiver.
                val resultReceiver = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    runCatching { requiredIntent.getParcelableExtra(RESULT_RECEIVER_EXTRA, ResultReceiver::class.java) }.getOrNull()
                } else {
                    @Suppress("DEPRECATION")
                    requiredIntent.getParcelableExtra(RESULT_RECEIVER_EXTRA)
                }

                // With no receiver there is nowhere to report a result, so the request is dropped
                // without running any work.
                if (resultReceiver == null) {
                    stopSelf(startId)
                    return START_NOT_STICKY
                }

                // Launched in lifecycleScope, so the job is tied to the service's lifetime and is
                // cancelled when the service is destroyed.
                lifecycleScope.launch(dispatcher) {
                    try {
                        // A null path means the URIs were missing or the action was unknown, and
                        // it is reported as an invalid-input error.
                        val outputPath = processCommand(requiredIntent)
                        if (outputPath != null) {
                            resultReceiver.send(RESULT_SUCCESS, bundleOf(OUTPUT_PATH_KEY to outputPath))
                        } else {
                            resultReceiver.send(RESULT_ERROR, bundleOf(ERROR_MESSAGE_KEY to "Invalid input parameters."))
                        }
                    } catch (e: Exception) {
                        resultReceiver.send(RESULT_ERROR, bundleOf(ERROR_MESSAGE_KEY to e.message))
                    } finally {
                        // stopSelf(startId) stops the service only if startId is the most recent
                        // start. For example, when requests 1 and 2 are pending, finishing 1
                        // leaves the service running for 2.
                        stopSelf(startId)
                    }
                }
            }

            // Follows the same startId rule, so the service stops only when this cancel is the
            // latest start command.
            ACTION_CANCEL -> {
                stopSelf(startId)
            }
        }

        // The system will not recreate the service after killing it, so queued requests are lost
        // in that case.
        return START_NOT_STICKY
    }

    private suspend fun processCommand(intent: Intent): String? {
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching { intent.getParcelableExtra(INPUT_URI_EXTRA, Uri::class.java) }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(INPUT_URI_EXTRA)
        }
        val targetUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching { intent.getParcelableExtra(OUTPUT_URI_EXTRA, Uri::class.java) }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(OUTPUT_URI_EXTRA)
        }
        // Both URIs are required, and a missing one skips the engine entirely.
        if (uri == null || targetUri == null) return null

        return when (intent.action) {
            ACTION_CLEANUP -> {
                val removeSound = intent.getBooleanExtra(REMOVE_SOUND_EXTRA, false)
                factory.cleanup(uri, targetUri, removeSound)
            }
            ACTION_COMPRESS -> {
                // A missing extra passes 0 to the engine.
                val targetResolution = intent.getIntExtra(TARGET_RESOLUTION_EXTRA, 0)
                factory.compress(uri, targetUri, targetResolution)
            }
            ACTION_TRIM -> {
                // Both positions default to 0, so an intent without them passes the range 0 to 0.
                val startMs = intent.getLongExtra(START_POSITION_EXTRA, 0L)
                val endMs = intent.getLongExtra(END_POSITION_EXTRA, 0L)
                factory.trim(uri, targetUri, startMs, endMs)
            }
            else -> null
        }
    }

    companion object {
        const val SERVICE_NAME = "VideoProcessingService"

        private const val ACTION_CLEANUP = "ACTION_CLEANUP_VIDEO"
        private const val ACTION_TRIM = "ACTION_TRIM_VIDEO"
        private const val ACTION_COMPRESS = "ACTION_COMPRESS_VIDEO"
        const val ACTION_CANCEL = "ACTION_CANCEL"

        private const val INPUT_URI_EXTRA = "EXTRA_INPUT_URI"
        private const val OUTPUT_URI_EXTRA = "EXTRA_OUTPUT_URI"
        private const val RESULT_RECEIVER_EXTRA = "EXTRA_RESULT_RECEIVER"
        private const val REMOVE_SOUND_EXTRA = "EXTRA_REMOVE_SOUND"
        private const val TARGET_RESOLUTION_EXTRA = "EXTRA_TARGET_RESOLUTION"
        private const val START_POSITION_EXTRA = "EXTRA_START_POSITION_MS"
        private const val END_POSITION_EXTRA = "EXTRA_END_POSITION_MS"

        /**
         * These are the resultCode values given to ResultReceiver.send. A success bundle holds
         * OUTPUT_PATH_KEY, and an error bundle holds ERROR_MESSAGE_KEY.
         */
        const val RESULT_SUCCESS = 100
        const val RESULT_ERROR = 101
        const val OUTPUT_PATH_KEY = "KEY_RESULT_OUTPUT_PATH"
        const val ERROR_MESSAGE_KEY = "KEY_RESULT_ERROR_MESSAGE"

        private const val PARALLELISM_LIMIT: Int = 1

        /**
         * Positions are in milliseconds. startPositionMs defaults to 0, so trimming from the
         * beginning needs only endPositionMs.
         */
        fun createTrimIntent(
            context: Context,
            inputUri: Uri,
            outputUri: Uri,
            startPositionMs: Long = 0,
            endPositionMs: Long,
            receiver: ResultReceiver,
        ): Intent = Intent(context, VideoTransformService::class.java).apply {
            action = ACTION_TRIM
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION

            putExtra(INPUT_URI_EXTRA, inputUri)
            putExtra(OUTPUT_URI_EXTRA, outputUri)
            putExtra(START_POSITION_EXTRA, startPositionMs)
            putExtra(END_POSITION_EXTRA, endPositionMs)
            putExtra(RESULT_RECEIVER_EXTRA, receiver)
        }

        /**
         * removeSound is passed straight through to VideoTransformEngine.cleanup.
         */
        fun createCleanupIntent(
            context: Context,
            inputUri: Uri,
            outputUri: Uri,
            removeSound: Boolean,
            receiver: ResultReceiver,
        ): Intent = Intent(context, VideoTransformService::class.java).apply {
            action = ACTION_CLEANUP
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION

            putExtra(INPUT_URI_EXTRA, inputUri)
            putExtra(OUTPUT_URI_EXTRA, outputUri)
            putExtra(REMOVE_SOUND_EXTRA, removeSound)
            putExtra(RESULT_RECEIVER_EXTRA, receiver)
        }

        /**
         * targetResolution is read back with getIntExtra, and an absent value arrives at the
         * engine as 0.
         */
        fun createCompressIntent(
            context: Context,
            inputUri: Uri,
            outputUri: Uri,
            targetResolution: Int,
            receiver: ResultReceiver,
        ): Intent = Intent(context, VideoTransformService::class.java).apply {
            action = ACTION_COMPRESS
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION

            putExtra(INPUT_URI_EXTRA, inputUri)
            putExtra(OUTPUT_URI_EXTRA, outputUri)
            putExtra(TARGET_RESOLUTION_EXTRA, targetResolution)
            putExtra(RESULT_RECEIVER_EXTRA, receiver)
        }
    }
}

/*
 * Downloads a URL into a local file as WorkManager work, taking both the URL and the path from
 * input data and failing at once if either key is missing.
 */
package com.dordedor.zigzag.service.worker

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.net.URL

class ShopListDownloadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val url = inputData.getString(KEY_URL) ?: return Result.failure()
        val outputFile = inputData.getString(KEY_OUTPUT_FILE) ?: return Result.failure()

        return try {
            // Opening the stream through FirebasePerfUrlConnection lets Firebase Performance
            // record the request; any exception while opening or copying returns failure, which
            // WorkManager does not retry.
            val input = BufferedInputStream(FirebasePerfUrlConnection.openStream(URL(url)))
            input.use { i ->
                val output = FileOutputStream(outputFile)
                output.use { i.copyTo(it) }
            }

            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }

    companion object {
        const val KEY_URL = "url"
        const val KEY_OUTPUT_FILE = "outputFile"
    }
}

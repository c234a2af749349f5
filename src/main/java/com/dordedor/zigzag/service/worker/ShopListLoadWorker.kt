/*
 * Passes a downloaded shop list file to ShopService as WorkManager work, taking the file path and
 * the list's data time from input data. If either is missing, the work fails without calling the
 * service; otherwise it returns success once the suspending handler finishes.
 */
package com.dordedor.zigzag.service.worker

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import java.io.File

import kotlinx.coroutines.runBlocking

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import com.dordedor.zigzag.service.shop.ShopService

class ShopListLoadWorker(context: Context, params: WorkerParameters) : Worker(context, params), KoinComponent {
    private val handler: ShopService by inject()

    override fun doWork(): Result {
        val outputFile = inputData.getString(KEY_OUTPUT_FILE) ?: return Result.failure()
        // -1 is the fallback for an absent key, so a stored time of exactly -1 is also rejected.
        val dataTime = inputData.getLong(KEY_SHOP_LIST_DATA_TIME, -1L)
        if (dataTime == -1L) return Result.failure()

        // doWork runs on the worker's background thread, so it can wait for the suspending load.
        runBlocking { handler.handleDownloadedShopListFile(File(outputFile), dataTime) }

        return Result.success()
    }

    companion object {
        const val KEY_OUTPUT_FILE = "outputFile"
        const val KEY_SHOP_LIST_DATA_TIME = "shopListDataTime"
    }
}

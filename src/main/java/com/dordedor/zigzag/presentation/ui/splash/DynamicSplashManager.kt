/*
 * Keeps one locally stored dynamic splash in step with the server and warms the image cache for
 * it. fetch reads the remote splash and the cached one at the current server time, then removes,
 * replaces or keeps the stored copy; save stores a given splash directly. After each successful
 * save, image content is preloaded, and delete and save then run the expiry refresh with the same
 * server time.
 */
package com.dordedor.zigzag.presentation.ui.splash

import android.annotation.SuppressLint
import android.content.Context
import app.imageloader.ImageLoaderHolder
import com.dordedor.zigzag.domain.model.splash.DynamicSplashData
import com.dordedor.zigzag.domain.usecase.DeleteDynamicSplashDataUseCase
import com.dordedor.zigzag.domain.usecase.GetCurrentDynamicSplashDataUseCase
import com.dordedor.zigzag.domain.usecase.GetDynamicSplashUseCase
import com.dordedor.zigzag.domain.usecase.RefreshDynamicSplashDataIfExpiredUseCase
import com.dordedor.zigzag.domain.usecase.SaveDynamicSplashDataUseCase
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.util.runPraying
import com.pelribex.imageloader.module.glide.withGlide
import options.ImageDecodeFormat

class DynamicSplashManager(
    private val applicationContext: Context,
    private val currentDynamicSplashData: GetCurrentDynamicSplashDataUseCase,
    private val getSplashDataFromRemote: GetDynamicSplashUseCase,
    private val saveDynamicSplashData: SaveDynamicSplashDataUseCase,
    private val deleteDynamicSplashData: DeleteDynamicSplashDataUseCase,
    private val refreshDynamicSplashDataIfExpired: RefreshDynamicSplashDataIfExpiredUseCase,
) {
    /**
     * The server clock, not the device clock, is the reference moment given to every lookup and
     * refresh, so cache expiry follows server time.
     */
    private fun getCacheExpiryMillis(): Long = MetadataService.getCurrentServerTimeMillis()

    @SuppressLint("CheckResult")
    private fun preloadSplashImage(data: DynamicSplashData) {
        // Only image content is decoded ahead of time, and the memory cache is skipped so the
        // preload does not keep the decoded bitmap in memory.
        if (data.contentsType.isImageType) {
            ImageLoaderHolder.createLoader(applicationContext).setFileName(data.contentsUrl).withGlide {
                it.skipMemoryCache(true)
            }.submitBitmap(ImageDecodeFormat.PREFER_ARGB_8888, false)
        }
    }

    suspend fun getCurrentSplashData(): DynamicSplashData? {
        return currentDynamicSplashData(getCacheExpiryMillis())
    }

    suspend fun delete(data: DynamicSplashData) {
        runPraying {
            deleteDynamicSplashData(data)
            // After the removal, the expiry refresh runs against the current server time.
            refreshDynamicSplashDataIfExpired(getCacheExpiryMillis())
        }
    }

    // Replaces the locally stored splash with the remote one when they differ.
    suspend fun fetch() {
        runPraying {
            val remoteSplashData = getSplashDataFromRemote.fetchDynamicSplash()
            val cachedSplashData = getCurrentSplashData()

            // If there is no remote splash, the stored one is removed rather than kept.
            if (remoteSplashData == null) {
                if (cachedSplashData != null) {
                    delete(cachedSplashData)
                }
                return@runPraying
            }

            // Equal data leaves storage and the image cache untouched, so an unchanged splash is
            // not deleted, saved or preloaded again.
            if (remoteSplashData == cachedSplashData) return@runPraying

            if (cachedSplashData != null) {
                delete(cachedSplashData)
            }
            // The image is preloaded only when the save reports success.
            if (saveDynamicSplashData(remoteSplashData)) {
                preloadSplashImage(remoteSplashData)
            }
        }
    }

    suspend fun save(data: DynamicSplashData) {
        runPraying {
            if (saveDynamicSplashData(data)) {
                preloadSplashImage(data)
            }
            refreshDynamicSplashDataIfExpired(getCacheExpiryMillis())
        }
    }
}

/*
 * Runs the image loader shutdown on the main dispatcher, then clears the loader's memory cache,
 * then restarts the app through the held context.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import android.content.Context
import app.imageloader.ImageLoaderHolder
import com.dordedor.zigzag.extension.restartApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RestartAfterCacheClearCoroutine(private val context: Context) {

    suspend operator fun invoke() {
        // withContext suspends until the shutdown finishes, so the memory cache clear and the
        // restart both start only after it.
        withContext(Dispatchers.Main) { ClearCacheCoroutine() }
        ImageLoaderHolder.clearMemoryCache()
        context.restartApp()
    }
}

package com.dordedor.zigzag.presentation.util

import android.content.Context
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clears the image loader's caches and the web view cache. Glide's disk cache may only be cleared
 * off the main thread and its memory cache only on it, so the caller's (main) dispatcher is kept
 * for the memory and web view parts.
 */
object CacheCleaner {

    suspend fun clearImageAndWebViewCaches(context: Context) {
        val appContext = context.applicationContext
        withContext(Dispatchers.IO) {
            Glide.get(appContext).clearDiskCache()
        }
        withContext(Dispatchers.Main) {
            Glide.get(appContext).clearMemory()
            clearWebViewCache(context)
        }
    }
}

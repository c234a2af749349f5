/*
 * Keeps one process-wide ExoPlayer SimpleCache in a video_cache folder under the app cache
 * directory, evicting least recently used entries past 200 MiB.
 */
package com.dordedor.zigzag.util

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

object VideoCache {
    private const val CACHE_DIR_NAME = "video_cache"
    private const val CACHE_SIZE_BYTES = 200 * 1024 * 1024L

    private var instance: Cache? = null

    /**
     * Reuses the stored instance because ExoPlayer allows only one SimpleCache per directory; the
     * first caller's context creates it.
     */
    fun getOrCreateCache(context: Context): Cache {
        return instance ?: SimpleCache(
            cacheDirectory(context),
            LeastRecentlyUsedCacheEvictor(CACHE_SIZE_BYTES),
            databaseProvider(context)
        ).apply {
            instance = this
        }
    }

    private fun cacheDirectory(context: Context): File {
        return File(context.cacheDir, CACHE_DIR_NAME)
    }

    private fun databaseProvider(context: Context): ExoDatabaseProvider {
        return ExoDatabaseProvider(context)
    }
}

package cloud.ixmerio.sdk.exoplayer

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/**
 * Data sources that read through a disk cache of at most [maxCacheSize] bytes (least recently
 * used entries go first), writing cache files of at most [maxFileSize] bytes; misses and cache
 * errors fall back to [upstreamFactory]. All factories share one cache, since a cache folder may
 * be opened only once per process.
 */
class CacheDataSourceFactory(
    private val context: Context,
    private val upstreamFactory: DataSource.Factory,
    private val maxCacheSize: Long,
    private val maxFileSize: Long
) : DataSource.Factory {

    override fun createDataSource(): DataSource {
        val cache = getCache(context, maxCacheSize)
        return CacheDataSource(
            cache,
            upstreamFactory.createDataSource(),
            FileDataSource(),
            CacheDataSink(cache, maxFileSize),
            CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
            null
        )
    }

    companion object {
        private var cache: SimpleCache? = null

        // The size of the first call sets the limit for the process.
        @Synchronized
        private fun getCache(context: Context, maxCacheSize: Long): SimpleCache =
            cache ?: SimpleCache(
                File(context.cacheDir, "ixmerio_media"),
                LeastRecentlyUsedCacheEvictor(maxCacheSize),
                StandaloneDatabaseProvider(context.applicationContext)
            ).also { cache = it }
    }
}

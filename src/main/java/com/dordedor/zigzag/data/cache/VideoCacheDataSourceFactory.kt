/*
 * Builds ExoPlayer data sources that read video through the disk cache obtained from VideoCache.
 * createDataSource gives a cache-backed source over a bandwidth-metered default upstream.
 * createMediaSourceFactory gives an HLS factory whose cache misses go to plain HTTP. Both
 * upstreams send the same app-name user agent.
 */
package com.dordedor.zigzag.data.cache

import android.content.Context
import com.dordedor.zigzag.R
import com.dordedor.zigzag.util.VideoCache
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Util

class VideoCacheDataSourceFactory(private val context: Context) : DataSource.Factory {

    private val userAgent: String by lazy { Util.getUserAgent(context, context.getString(R.string.app_name)) }

    private val cache: Cache by lazy { VideoCache.getOrCreateCache(context) }

    private val defaultDataSourceFactory: DefaultDataSourceFactory by
        lazy { DefaultDataSourceFactory(context, DefaultBandwidthMeter.Builder(context).build(), DefaultHttpDataSource.Factory().setUserAgent(userAgent)) }

    /**
     * This field is built eagerly, so constructing the class already resolves the lazy cache and
     * userAgent.
     */
    private val cacheDataSourceFactory: CacheDataSource.Factory = CacheDataSource.Factory()
        .setCache(cache)
        .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory().setUserAgent(userAgent))

    override fun createDataSource(): DataSource {
        // Each call returns a new source. FLAG_BLOCK_ON_CACHE makes it wait while another reader
        // holds the same cached span. FLAG_IGNORE_CACHE_ON_ERROR switches it to the upstream after
        // a cache read error.
        return CacheDataSource(
            cache,
            defaultDataSourceFactory.createDataSource(),
            FileDataSource(),
            CacheDataSink(cache, CACHE_SIZE_BYTES),
            CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
            null
        )
    }

    fun createMediaSourceFactory(): MediaSource.Factory {
        return HlsMediaSource.Factory(cacheDataSourceFactory)
    }

    companion object {
        /**
         * 10 * 1024 * 1024 = 10,485,760 bytes, the largest fragment the CacheDataSink writes at a
         * time.
         */
        private const val CACHE_SIZE_BYTES: Long = 10 * 1024 * 1024
    }
}

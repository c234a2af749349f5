/*
 * Plugs OkHttp into Glide for ImageSource models: each build call returns a new stream loader, but
 * all of them share the one client given here.
 */
package com.pelribex.imageloader.legacy

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import okhttp3.OkHttpClient
import java.io.InputStream

class OkHttpLoaderFactory(
    private val client: OkHttpClient
) : ModelLoaderFactory<ImageSource, InputStream> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ImageSource, InputStream> {
        // Nothing is taken from multiFactory, so this loader never delegates to other registered
        // loaders.
        return OkHttpStreamLoader(client)
    }
    override fun teardown() { /* no-op */ }
}

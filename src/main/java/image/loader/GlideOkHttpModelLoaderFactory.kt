/*
 * Gives Glide a loader that fetches GlideUrl models as InputStreams through the OkHttpClient
 * passed in, so image loads use that client's setup.
 */
package image.loader

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream
import okhttp3.OkHttpClient

/**
 * Glide용 OkHttp ModelLoader Factory
 */
class GlideOkHttpModelLoaderFactory(
    private val client: OkHttpClient
) : ModelLoaderFactory<GlideUrl, InputStream> {
    
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
        // Each build call creates a new loader around the same shared client, and multiFactory is
        // not consulted.
        return OkHttpUrlLoader(client)
    }
    
    /**
     * Teardown releases nothing and does not close the client.
     */
    override fun teardown() {}
}

/*
 * Lets Glide load any UrlProvider: build wraps the loader Glide already has for GlideUrl streams,
 * and BaseGlideUrlLoader turns the url the model gives for each requested size into a GlideUrl for
 * that loader. No state is kept here.
 */
package urlprovider

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import java.io.InputStream

/**
 * Loads a [UrlProvider] through the url it gives for the target size, with Glide's registered
 * GlideUrl loader doing the network work.
 */
class UrlProviderLoaderFactory : ModelLoaderFactory<UrlProvider, InputStream> {

    /**
     * The GlideUrl loader comes from Glide's registry, so whichever network stack is registered
     * there does the fetch.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<UrlProvider, InputStream> =
        UrlProviderLoader(multiFactory.build(GlideUrl::class.java, InputStream::class.java))

    override fun teardown() {}

    private class UrlProviderLoader(
        concreteLoader: ModelLoader<GlideUrl, InputStream>
    ) : BaseGlideUrlLoader<UrlProvider>(concreteLoader) {

        override fun getUrl(model: UrlProvider, width: Int, height: Int, options: Options): String =
            model.getUrl(width, height)

        /**
         * Every model is accepted; nothing is checked before getUrl.
         */
        override fun handles(model: UrlProvider): Boolean = true
    }
}

/*
 * A Glide module that lets Glide load UrlProvider models as InputStreams through
 * UrlProviderLoaderFactory.
 */
package com.dordedor.zigzag.service.image

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import urlprovider.UrlProvider
import urlprovider.UrlProviderLoaderFactory
import java.io.InputStream

class CommonAppGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // prepend puts this loader ahead of any loaders already registered for UrlProvider, so
        // Glide tries it first.
        registry.prepend(UrlProvider::class.java, InputStream::class.java, UrlProviderLoaderFactory())
    }

}

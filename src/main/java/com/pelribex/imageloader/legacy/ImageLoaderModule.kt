/*
 * Glide app module that builds one OkHttp client with 10-second connect and read timeouts and
 * ImageSizeInterceptor. It registers that client for ImageSource models through
 * OkHttpLoaderFactory and for GlideUrl through GlideOkHttpModelLoaderFactory.
 */
package com.pelribex.imageloader.legacy

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import image.loader.GlideOkHttpModelLoaderFactory
import image.loader.ImageSizeInterceptor
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import com.bumptech.glide.annotation.GlideModule

@GlideModule
internal class ImageLoaderModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(ImageSizeInterceptor())
            .build()
        // append adds this loader after any already registered for ImageSource.
        registry.append(
            ImageSource::class.java,
            InputStream::class.java,
            OkHttpLoaderFactory(client),
        )
        // replace removes the existing GlideUrl loaders, so plain URL loads also use this client.
        registry.replace(GlideUrl::class.java, InputStream::class.java, GlideOkHttpModelLoaderFactory(client))
    }
}

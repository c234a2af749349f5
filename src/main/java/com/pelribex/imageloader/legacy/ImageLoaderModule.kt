package com.pelribex.imageloader.legacy

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.d_2
import image.loader.GlideOkHttpModelLoaderFactory
import image.loader.ImageSizeInterceptor
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import z5.c_2

@c_2
internal class ImageLoaderModule : d_2() {
    override fun b(context: Context, glide: Glide, registry: Registry) {
        // One client is built here and passed to both loader factories, so ImageSource loads and
        // GlideUrl loads share its settings and ImageSizeInterceptor.
        val client = OkHttpClient.Builder()
            .l(10, TimeUnit.SECONDS)
            .q0(10, TimeUnit.SECONDS)
            .c(ImageSizeInterceptor())
            .build()
        registry.r(
            ImageSource::class.java,
            InputStream::class.java,
            OkHttpLoaderFactory(client),
        )
        registry.y(GlideUrl::class.java, InputStream::class.java, GlideOkHttpModelLoaderFactory(client))
    }
}

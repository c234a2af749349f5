/*
 * Keeps one shared ImageLoader2 and forwards request building, shutdown, and memory trimming or
 * clearing to it.
 */
package app.imageloader

import android.content.Context
import app.imageloader2.ImageLoader2
import app.imageloader2.ImageRequestBuilder

object ImageLoaderHolder {
    /**
     * This stays unset until setModule runs, so any other call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var module: ImageLoader2

    suspend fun shutdown() {
        module.shutdown()
    }

    fun clearMemoryCache() {
        module.clearMemory()
    }

    fun createLoader(context: Context): ImageRequestBuilder {
        return module.create(context)
    }

    fun setModule(module: ImageLoader2) {
        this.module = module
    }

    fun trimMemoryLevel(level: Int) {
        module.trimMemory(level)
    }
}

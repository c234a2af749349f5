/*
 * Caches bitmaps by string key in an LRU, measuring both the budget and every entry in kilobytes.
 */
package co.vellezo.offerwall.utils

import android.graphics.Bitmap
import android.util.LruCache

class BitmapMemoryCache(maxSize: Int = defaultCacheSize()) : LruCache<String, Bitmap>(maxSize) {
    override fun sizeOf(key: String, value: Bitmap): Int {
        return (value.rowBytes * value.height) / 1024
    }

    companion object {
        fun defaultCacheSize(): Int {
            // A 256 MB heap gives 262144 KB, so the default budget is 32768 KB.
            val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
            return maxMemory / 8
        }
    }
}

/*
 * Downloads images with OkHttp, decodes them to bitmaps and shows them in ImageViews, keeping
 * results in one shared BitmapMemoryCache. Each load stores its URL in the view's tag, checks the
 * cache, and otherwise clears the view and enqueues a request whose callback runs off the main
 * thread. The callback reads the whole body, decodes it, caches the bitmap, and posts it to the
 * main looper only if the view's tag still equals the URL. Cropped loads use a prefixed key, so
 * they never collide with uncropped ones.
 */
package co.vellezo.offerwall.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.annotation.DrawableRes
import co.vellezo.offerwall.Resources2
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException

object ImageLoader2 {
    /**
     * Can be read from outside but only assigned within this object.
     */
    var memoryCache = BitmapMemoryCache()
        private set

    /**
     * Same as loadImageWithPlaceholder, with no placeholder.
     */
    fun loadImage(url: String?, imageView: ImageView) {
        loadImageWithPlaceholder(url, imageView, null)
    }

    fun loadCroppedImage(imageUrl: String?, imageView: ImageView, horizontalRatio: Int, verticalRatio: Int) {
        // The tag is set before any early return, so a late download for an older URL sees a
        // mismatch and skips the view.
        imageView.tag = imageUrl
        // Only null gets the default image here; an empty string still goes on to the request
        // builder.
        if (imageUrl == null) {
            Handler(Looper.getMainLooper()).post { imageView.setImageResource(Resources2.Drawable2.defaultImage) }
            return
        }
        // For example, insets 10 and 5 on a URL give "crop:10:5:" followed by the URL, which
        // differs from the plain URL key.
        val cacheKey = "crop:$horizontalRatio:$verticalRatio:$imageUrl"
        val cachedBitmap = memoryCache.get(cacheKey)
        if (cachedBitmap != null) {
            Handler(Looper.getMainLooper()).post { imageView.setImageBitmap(cachedBitmap) }
        } else {
            // 이미지를 받아오기 전에 이전 이미지를 없앤다.
            imageView.setImageDrawable(null)

            val client = OkHttpClient()
            val request: Request = Request.Builder().url(imageUrl!!).build()
            FirebasePerfOkHttpClient.enqueue(client.newCall(request), object : Callback {
                // A failed request leaves the view cleared.
                override fun onFailure(call: Call, e: IOException) {}

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // A non-success response is closed before the throw; nothing is cached or
                    // shown for it.
                    if (!response.isSuccessful) {
                        response.close()
                        throw IOException("Failed to download file: $response")
                    }
                    // response.use closes the response after the body has been copied fully into
                    // memory in 4096-byte chunks.
                    val data = response.use {
                        val inputStream = BufferedInputStream(response.body?.byteStream())
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        val buffer = ByteArray(4096)
                        var bytesRead: Int
                        while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
                            byteArrayOutputStream.write(buffer, 0, bytesRead)
                        }
                        byteArrayOutputStream.toByteArray()
                    }
                    // decodeByteArray returns null for undecodable data, and in that case nothing
                    // is cached or shown.
                    val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                    bitmap?.let {
                        // verticalRatio pixels are trimmed from the left and right, and
                        // horizontalRatio pixels from the top and bottom. For example, a 100x80
                        // bitmap with verticalRatio 5 and horizontalRatio 10 becomes 90x60,
                        // starting at (5, 10). The source must be larger than twice each inset, or
                        // createBitmap throws.
                        val croppedBitmap = Bitmap.createBitmap(
                            it,
                            verticalRatio,
                            horizontalRatio,
                            it.width - verticalRatio * 2,
                            it.height - horizontalRatio * 2
                        )

                        // The key includes the crop ratios, so it differs from the key used for uncropped loads.
                        memoryCache.put(cacheKey, croppedBitmap)
                        // Skips the view if it has been rebound to another URL since the load
                        // began; the bitmap stays cached either way.
                        if (imageView.tag == imageUrl) {
                            Handler(Looper.getMainLooper()).post { imageView.setImageBitmap(croppedBitmap) }
                        }
                    }
                }
            })
        }
    }

    fun loadImageWithPlaceholder(
        url: String?,
        imageView: ImageView,
        @DrawableRes placeholderResId: Int?
    ) {
        imageView.tag = url
        // Null or empty URLs show the default image and are neither cached nor requested.
        if (url.isNullOrEmpty()) {
            Handler(Looper.getMainLooper()).post { imageView.setImageResource(Resources2.Drawable2.defaultImage) }
            return
        }
        // Uncropped images are cached under the bare URL.
        val cachedBitmap = memoryCache.get(url)
        if (cachedBitmap != null) {
            Handler(Looper.getMainLooper()).post { imageView.setImageBitmap(cachedBitmap) }
        } else {
            // 이미지를 받아오기 전에 이전 이미지를 없앤다.
            imageView.setImageDrawable(null)

            // The placeholder is posted after the view is cleared, so it shows while the download
            // runs.
            if (placeholderResId != null) {
                Handler(Looper.getMainLooper()).post { imageView.setImageResource(placeholderResId) }
            }

            val client = OkHttpClient()
            val request: Request = Request.Builder().url(url).build()
            FirebasePerfOkHttpClient.enqueue(client.newCall(request), object : Callback {
                // Network failures are logged, and the placeholder is set again if one was given.
                override fun onFailure(call: Call, e: IOException) {
                    Logger.log("image download onFail : ${e.message}")
                    placeholderResId?.let {
                        Handler(Looper.getMainLooper()).post { imageView.setImageResource(it) }
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // Uses the same close-then-throw handling as the cropped path.
                    if (!response.isSuccessful) {
                        response.close()
                        throw IOException("Failed to download file: $response")
                    }
                    val data = response.use {
                        val inputStream = BufferedInputStream(response.body?.byteStream())
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        val buffer = ByteArray(4096)
                        var bytesRead: Int
                        while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
                            byteArrayOutputStream.write(buffer, 0, bytesRead)
                        }
                        byteArrayOutputStream.toByteArray()
                    }
                    val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                    bitmap?.let {
                        // The bitmap is cached before the tag check, so even a result no longer
                        // shown is ready for the next load of this URL.
                        memoryCache.put(url, it)
                        if (imageView.tag == url) {
                            Handler(Looper.getMainLooper()).post { imageView.setImageBitmap(it) }
                        }
                    }
                }
            })
        }
    }
}

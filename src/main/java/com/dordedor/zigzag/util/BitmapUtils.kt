/*
 * Image helpers for sizing, cropping, blurring, downloading and encoding bitmaps. calculateFitSize
 * is the shared sizing rule. loadScaledBitmap uses it directly on older platforms and through
 * applyTargetSize on API 28+. scaleDownBitmap applies its own cap on the longest side, which
 * blurBitmap uses to shrink input before blurring. bitmapToBase64 feeds toDataUrl. blurBitmap and
 * downloadBitmap wrap their work in runCatching and pass failures to logFailure, so they return
 * null or a partial result instead of throwing.
 */
package com.dordedor.zigzag.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.Base64
import android.util.Size
import androidx.annotation.Px
import androidx.annotation.RequiresApi
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.roundToInt

private const val JPEG_MIME_TYPE = "image/jpeg"

/**
 * Scales only along the longer side: landscape or square input is fitted to maxWidth, portrait
 * input to maxHeight, and the other dimension follows the aspect ratio without consulting its own
 * limit. With upscale false, a side already under its maximum is left as is. Example: 400x300 into
 * 200x200 gives 200x150, and 100x50 with upscale gives 200x100.
 */
fun calculateFitSize(
    width: Float,
    height: Float,
    maxWidth: Float,
    maxHeight: Float,
    upscale: Boolean = true
): Size {
    var newWidth = width
    var newHeight = height
    if (width >= height) {
        if (maxWidth < width || upscale) {
            newHeight *= maxWidth / width
            newWidth = maxWidth
        }
    } else {
        if (maxHeight < height || upscale) {
            newWidth *= maxHeight / height
            newHeight = maxHeight
        }
    }
    return Size(newWidth.roundToInt(), newHeight.roundToInt())
}

/**
 * Keeps the bottom part of the drawable's bitmap, starting at row newY and spanning the full
 * width; cropOffset comes from ratio times width, not height. Example: 100x300 with ratio 0.5
 * gives cropOffset 50 and newHeight 250. Then maxCrop 100 yields newY 100 and a 100x200 result,
 * while maxCrop 400 yields newY 250 and a 100x50 result.
 */
fun BitmapDrawable.cropDrawableBitmap(ratio: Float, maxCrop: Float): Bitmap {
    val cropOffset: Int = (ratio * intrinsicWidth).toInt()
    val newWidth: Int = intrinsicWidth
    val newHeight: Int = intrinsicHeight - cropOffset

    val newY: Int = when {
        newHeight > maxCrop -> maxCrop.toInt()
        cropOffset > 0 && cropOffset < intrinsicHeight -> newHeight
        else -> 0
    }

    return Bitmap.createBitmap(bitmap, 0, newY, newWidth, intrinsicHeight - newY)
}

/**
 * Encodes at JPEG quality 100, so any alpha channel is dropped, and Base64.DEFAULT inserts line
 * breaks into the text.
 */
fun Bitmap.bitmapToBase64(): String? {
    val byteArrayOutputStream = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()
    return Base64.encodeToString(byteArray, Base64.DEFAULT)
}

@Throws(FileNotFoundException::class)
fun String.loadScaledBitmap(
    context: Context,
    maxWidth: Float,
    maxHeight: Float
): Bitmap {
    // The receiver is read as a URI string and opened through the context's ContentResolver.
    val uri = Uri.parse(this)
    // API 28+ sets the decode size before pixels are decoded and never upscales. Older versions
    // decode the full image first, then resize with calculateFitSize's default upscale, so images
    // smaller than the bounds are enlarged.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val source = ImageDecoder.createSource(context.contentResolver, uri)
        ImageDecoder.decodeBitmap(source) { decoder, info, imageSource ->
            applyTargetSize(maxWidth, maxHeight, decoder, info, imageSource)
        }
    } else {
        val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        val size = calculateFitSize(bitmap.width.toFloat(), bitmap.height.toFloat(), maxWidth, maxHeight)
        Bitmap.createScaledBitmap(bitmap, size.width, size.height, true)
    }
}

/**
 * Runs as ImageDecoder's header listener, once dimensions are known but before decoding, so
 * setTargetSize shrinks the bitmap during decode; images already within bounds keep their size
 * because upscale is false.
 */
@RequiresApi(Build.VERSION_CODES.P)
private fun applyTargetSize(
    maxWidth: Float,
    maxHeight: Float,
    decoder: ImageDecoder,
    info: ImageDecoder.ImageInfo,
    source: ImageDecoder.Source,
) {
    val size = calculateFitSize(
        width = info.size.width.toFloat(),
        height = info.size.height.toFloat(),
        maxWidth = maxWidth,
        maxHeight = maxHeight,
        upscale = false
    )
    decoder.setTargetSize(size.width, size.height)
}

fun blurBitmap(
    context: Context, bitmap: Bitmap, radius: Float = 20f,
    @Px downScale: Int? = 360
): Bitmap? {
    // Stays null if creating the output bitmap fails; a later failure returns the unblurred output
    var output: Bitmap? = null

    runCatching {
        var src = bitmap

        // A null downScale blurs at full size; the default caps the longest side at 360 px, which
        // cuts blur work.
        if (downScale != null) {
            src = scaleDownBitmap(src, downScale)
        }

        val target = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888).also { output = it }

        val renderScript = RenderScript.create(context)

        try {
            val inAlloc = Allocation.createFromBitmap(renderScript, src)
            val outAlloc = Allocation.createFromBitmap(renderScript, target)

            val blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
            blurScript.run {
                // Clamps into 0 to 25, e.g. the default 20 passes unchanged and 40 becomes 25.
                setRadius(radius.coerceAtLeast(0f).coerceAtMost(25f))
                setInput(inAlloc)
                forEach(outAlloc)
            }

            outAlloc.copyTo(target)
        } finally {
            // Releases the RenderScript context even when allocation or the blur throws.
            renderScript.destroy()
        }
    }.logFailure()

    return output
}

fun downloadBitmap(imageUrl: String?): Bitmap? {
    var bitmap: Bitmap? = null

    runCatching {
        val url = URL(imageUrl)
        // Wrapped by Firebase Performance for network tracing. A non-HTTP URL fails the cast and,
        // like a null or malformed URL, ends in runCatching with a null result.
        val connection = (FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection).apply {
            connect()
        }
        try {
            connection.inputStream.use { inputStream ->
                // On OutOfMemoryError the bitmap stays null and the stream is still closed.
                try {
                    bitmap = BitmapFactory.decodeStream(inputStream)
                } catch (ignored: OutOfMemoryError) { }
            }
        } finally {
            // Disconnects whether decoding succeeded or not.
            connection.disconnect()
        }
    }.logFailure()

    return bitmap
}

/**
 * Returns the same bitmap when both sides fit. Otherwise it scales the longer side to maxSize and
 * truncates the other, e.g. 1000x500 with 360 gives 360x180.
 */
fun scaleDownBitmap(
    bitmap: Bitmap, @Px maxSize: Int
): Bitmap {
    return if (bitmap.width <= maxSize && bitmap.height <= maxSize) {
        bitmap
    } else {
        val width: Int
        val height: Int
        val scale = maxSize.toDouble()

        if (bitmap.width >= bitmap.height) {
            width = maxSize
            height = (bitmap.height * (scale / bitmap.width)).toInt()
        } else {
            width = (bitmap.width * (scale / bitmap.height)).toInt()
            height = maxSize
        }

        Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}

/**
 * Prefixes the Base64 JPEG text to form an image/jpeg data URL.
 */
fun Bitmap.toDataUrl(): String? {
    val base64 = bitmapToBase64() ?: return null
    return "data:image/jpeg;base64," + base64
}

/*
 * Builds bitmaps for media in two ways: MediaStore mini thumbnails looked up by row id for images
 * and videos, or a resolver thumbnail for a Uri on API 29 and above. It can also fully decode a
 * file path into a bitmap and write a bitmap out as a JPEG file. The thumbnail lookups catch every
 * exception and return null. The two file helpers can still throw IOException when opening or
 * creating the file.
 */
package cloud.ixmerio.sdk.common.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.provider.MediaStore
import android.util.Size
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

internal fun Context.imageThumbnail(id : Long) : Bitmap? {
    return try {
        android.provider.MediaStore.Images.Thumbnails.getThumbnail(
            contentResolver,
            id,
            MediaStore.Images.Thumbnails.MINI_KIND, null
        )
    } catch (e: Exception){
        // Any exception from the lookup becomes null, so callers must handle a missing thumbnail.
        null
    }
}

@Throws(IOException::class)
internal fun String.makeBitmap() : Bitmap? {
   var bitmap : Bitmap? = null
    // Opening the stream sits outside the try, so a missing file throws FileNotFoundException to
    // the caller. Only decode failures are logged and turned into null, and use closes the stream
    // either way.
    FileInputStream(File(this)).use { fis ->
        bitmap = try {
            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            BitmapFactory.decodeStream(fis,null,options)
        } catch (e : Exception) {
            debugIxmeRioLog(e.localizedMessage)
            null
        }
    }
    return bitmap
}

@Throws(IOException::class)
internal fun Bitmap.saveToJpeg(parent : File) : File {
    // Each call creates a new file named by the current time in milliseconds. The returned File is
    // that path even when compress only logged an error.
    val file = File(parent,"thumbnail_${System.currentTimeMillis()}.jpg")
    file.createNewFile()
    FileOutputStream(file).use {
        try {
            compress(Bitmap.CompressFormat.JPEG, 100, it)
        } catch (e: FileNotFoundException) {
            debugIxmeRioLog(e.localizedMessage)
        } catch (e: IOException) {
            debugIxmeRioLog(e.localizedMessage)
        }
    }
    return file
}

internal fun Uri.thumbnail(context : Context, width : Int, height : Int, cancellationSignal: CancellationSignal) : Bitmap? {
    // Below API 29 this returns null without trying, because loadThumbnail does not exist there.
    // The id-based helpers in this file are the alternative on older devices.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        try {
            context.contentResolver.loadThumbnail(this, Size(width, height), cancellationSignal)
        }catch (e : Exception) {
            e.printStackTrace()
            return  null
        }
    } else {
        null
    }
}

internal fun Context.videoThumbnail(id : Long) : Bitmap? {
    return try {
        MediaStore.Video.Thumbnails.getThumbnail(
            contentResolver,
            id,
            MediaStore.Video.Thumbnails.MINI_KIND, null
        )
    } catch (e: Exception){
        null
    }
}

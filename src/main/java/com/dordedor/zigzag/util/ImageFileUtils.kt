/*
 * Creates timestamped JPEG temp files in the app's external pictures folder, exposes a file as a
 * FileProvider content URI, and reads a content URI's size in kilobytes. createPictureFile finds
 * the folder and hands it to createTempImageFile, and getFileUri then turns the resulting file
 * into a URI.
 */
package com.dordedor.zigzag.util

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import com.dordedor.zigzag.service.MetadataService
import java.io.File

object ImageFileUtils {
    private const val JPG_SUFFIX = ".jpg"
    private const val FILE_PROVIDER_SUFFIX = ".fileprovider"

    @JvmStatic
    fun createPictureFile(context: Context, prefix: String = ""): File? {
        // This is null when shared external storage is unavailable, and the caller then gets null
        // instead of a file.
        val picturesDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null

        return createTempImageFile(picturesDirectory, prefix)
    }

    @JvmStatic
    fun createTempImageFile(dir: File, prefix: String = ""): File? {
        return runCatching {
            if (!dir.exists() || !dir.isDirectory) dir.mkdirs()
            // The name is the prefix, an underscore, the server-time stamp, an underscore, then
            // random characters from createTempFile, so an empty prefix still starts with an
            // underscore.
            val dateString = DateFormatUtils.formatMillis("yyyyMMdd_HHmmss", MetadataService.currentServerTimeMillis)
            File.createTempFile("${prefix}_${dateString}_", JPG_SUFFIX, dir)
        }.getOrNull()
    }

    @JvmStatic
    fun File.getFileUri(context: Context): Uri = FileProvider.getUriForFile(context,"${context.applicationContext.packageName}$FILE_PROVIDER_SUFFIX", this)

    @JvmStatic
    fun getFileSizeKb(context: Context, uri: Uri): Int {
        return try {
            context.contentResolver.query(uri, null, null, null, null)?.use {
                val sizeColumnIndex: Int = it.getColumnIndex(OpenableColumns.SIZE)

                // Bytes are integer-divided by 1024, so 1500 bytes gives 1. A null cursor or any
                // exception yields 0.
                it.moveToFirst()
                (it.getLong(sizeColumnIndex) / 1024).toInt()
            } ?: 0
        } catch (e: Exception) {
            0
        }
    }
}

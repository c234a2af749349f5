package com.dordedor.zigzag.extension

import android.webkit.MimeTypeMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.InputStream
import java.util.Locale

/**
 * Only the path's extension is used. The fallback is returned when there is no extension or
 * MimeTypeMap does not know it, and the lookup is lowercased with Locale.US.
 */
fun File.getMimeType(fallback: String = "image/*"): String {
    return MimeTypeMap.getFileExtensionFromUrl(path)
        ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase(Locale.US)) }
        ?: fallback
}

/**
 * The file name's extension, or [default] when the name has none (as the presigned-upload use cases do).
 */
fun File.extensionOrDefault(default: String = "jpg"): String = extension.ifEmpty { default }

fun InputStream.copyToFile(file: File) {
    // use closes the file even if copying throws. This input stream is left open.
    file.outputStream().use { output ->
        copyTo(output)
    }
}

fun ByteArray.toRequestBody(): RequestBody = toRequestBody("application/octet-stream".toMediaType())

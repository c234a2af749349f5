package com.dordedor.zigzag.extension

import java.io.File

/**
 * Deletes the file (a directory with its contents); a failure is ignored.
 */
fun deleteQuietly(file: File) {
    runCatching { file.deleteRecursively() }
}

@JvmName("deleteFileQuietly")
fun File.deleteQuietly() = deleteQuietly(this)

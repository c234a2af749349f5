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

/**
 * Renames [from] to [to]; a failure is ignored. True when the file was renamed.
 */
fun renameQuietly(from: File, to: File): Boolean = runCatching { from.renameTo(to) }.getOrDefault(false)

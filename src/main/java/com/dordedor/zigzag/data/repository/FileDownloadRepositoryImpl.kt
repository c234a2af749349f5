/*
 * Downloads a URL by streaming the response body into a temporary file and then moving that file
 * over the target. The target is replaced only after the whole body has been copied. The temp file
 * is removed afterward, whether the copy or the move succeeded or not.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.network.FileRemoteDataSource
import com.dordedor.zigzag.domain.repository.FileDownloadRepository
import com.dordedor.zigzag.extension.copyToFile
import com.dordedor.zigzag.util.handleResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.StandardCopyOption.ATOMIC_MOVE
import java.nio.file.StandardCopyOption.REPLACE_EXISTING

class FileDownloadRepositoryImpl constructor(
    private val remoteDataSource: FileRemoteDataSource,
) : FileDownloadRepository {

    /**
     * Tries an atomic move first and falls back to a plain replacing move.
     */
    private fun moveTempFile(file: File, targetFile: File) {
        try {
            Files.move(
                file.toPath(),
                targetFile.toPath(),
                REPLACE_EXISTING, ATOMIC_MOVE
            )
        } catch (ex: AtomicMoveNotSupportedException) {
            Files.move(
                file.toPath(),
                targetFile.toPath(),
                REPLACE_EXISTING
            )
        } catch (ex: IOException) {
            // Other move failures are rethrown with the target path added. An IOException from the
            // fallback move above is not caught by this handler and propagates unchanged.
            throw IOException("Failed to save ${targetFile.path}", ex)
        }
    }

    override suspend fun downloadFile(url: String, file: File, tempFile: File) {
        withContext(Dispatchers.IO) {
            val response = remoteDataSource.downloadFile(url)
            // A non-success status stops the download before anything is written, for example a
            // 404 produces "Failed to download file from <url>: 404 <message>".
            if (!response.isSuccessful) throw IOException(
                "Failed to download file from $url: ${response.code()} ${
                    response.message()
                }"
            )

            val body =
                response.body() ?: throw IOException("Empty response body")

            try {
                body.byteStream().use {
                    it.copyToFile(tempFile)
                }

                moveTempFile(tempFile, file)
            } finally {
                // This runs on every path. After a successful move the temp file is already gone,
                // so deleteIfExists does nothing. A deletion error is captured by runCatching and
                // handed to handleResult instead of being thrown.
                handleResult(runCatching<Unit> { Files.deleteIfExists(tempFile.toPath()) })
            }
        }
    }
}

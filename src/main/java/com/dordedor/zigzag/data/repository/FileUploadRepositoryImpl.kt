/*
 * Uploads a local file to a presigned URL. It wraps the file in an OkHttp request body and hands
 * it to the remote data source, with its MIME type and an optional progress listener.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.network.FileRemoteDataSource
import com.dordedor.zigzag.data.network.OnIndexChangeListener
import com.dordedor.zigzag.domain.repository.UploadRepository
import com.dordedor.zigzag.extension.getMimeType
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

class FileUploadRepositoryImpl(
    private val remoteDataSource: FileRemoteDataSource
) : UploadRepository {
    override suspend fun uploadToPresignedUrl(
        presignedUrl: String,
        file: File,
        progressListener: OnIndexChangeListener?
    ) {
        val mimeType = file.getMimeType()
        // The same MIME string sets the body's media type and is also passed to uploadFile.
        // OkHttp's toMediaType throws if the string is not a valid media type.
        val body = file.asRequestBody(mimeType.toMediaType())
        remoteDataSource.uploadFile(presignedUrl, mimeType, body, progressListener)
    }
}

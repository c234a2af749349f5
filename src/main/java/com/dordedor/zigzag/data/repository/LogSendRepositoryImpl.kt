/*
 * Wraps a raw byte array in an octet-stream request body and posts it to a caller-given URL
 * through the API data source; getOrThrow rethrows whatever the block threw, so any failure
 * reaches the caller.
 */
package com.dordedor.zigzag.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.network.ApiRemoteDataSource
import com.dordedor.zigzag.domain.repository.LogRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

@StabilityInferred(parameters = 0)
class LogSendRepositoryImpl(
    private val remoteDataSource: ApiRemoteDataSource
) : LogRepository {
    override suspend fun sendLog(apiUrl: String, byteArray: ByteArray) {
        runCatching {
            // Offset 0 with byteCount equal to the array size sends the whole array, and an empty
            // array gives a zero-length body.
            val body = byteArray
                .toRequestBody(
                    contentType = "application/octet-stream".toMediaTypeOrNull(),
                    offset = 0,
                    byteCount = byteArray.size
                )

            remoteDataSource.post(
                url = apiUrl,
                body = body
            )
        }.getOrThrow()
    }
}

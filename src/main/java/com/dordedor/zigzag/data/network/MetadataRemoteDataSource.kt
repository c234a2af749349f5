/*
 * Fetches Metadata for a client uuid and an optional adid through ApiRemoteDataSource.
 */
package com.dordedor.zigzag.data.network

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.Metadata
import datasource.MetadataDataSource
import org.json.JSONObject

@StabilityInferred(parameters = 0)
class MetadataRemoteDataSource(
    private val apiRemoteDataSource: ApiRemoteDataSource,
) : MetadataDataSource {
    override suspend fun get(uuid: String, adid: String?): Metadata? =
        runCatching {
            val response = apiRemoteDataSource.metadata(uuid, adid)

            // A present body is returned. Otherwise the error body must be JSON with an "error"
            // string, which becomes the message of a thrown Throwable. With neither body the
            // result is null.
            response.body() ?: response.errorBody()?.string()?.run {
                val error = JSONObject(this).getString("error")

                throw Throwable(error)
            }
        }.getOrThrow()
}

/*
 * Runs an image search against the remote GraphQL source and checks whether the lens icon should
 * be shown on a page. For a search, the base64 image and crop flag go into a query, the typed
 * response is unwrapped, its result code is checked, and the detected items are mapped to domain
 * objects. The class holds no state besides the data source, so the calls can run in any order.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.graphql.GetLensSearchQuery
import com.dordedor.zigzag.data.graphql.IsExposedLensIcon
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.model.LensIconResponse
import com.dordedor.zigzag.data.response.model.LensSearchResponse
import com.dordedor.zigzag.domain.exception.LensSearchNoDataException
import com.dordedor.zigzag.domain.model.search.DetectedItem
import com.dordedor.zigzag.domain.repository.LensSearchRepository
import com.dordedor.zigzag.extension.unwrapData

class LensRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource
): LensSearchRepository {

    override suspend fun getLensSearch(bitmapBase64: String, isImageCropped: Boolean?): List<DetectedItem> {
        val response = remoteDataSource.getLensSearch(GetLensSearchQuery(bitmapBase64, isImageCropped).toRequestBody()).unwrapData<LensSearchResponse>()
        val result = response.result
        // There is no else branch, so only the exact, case-sensitive codes "ERROR" and "NO_RESULT"
        // abort. Any other code, including an unknown one, falls through to the mapping below.
        when(result.resultCode){
            ERROR -> {
                throw ServerException()
            }
            NO_RESULT ->{
                // Null display flags from the server become false, so the exception always carries
                // three non-null booleans alongside the log and text fields.
                throw LensSearchNoDataException(
                    result.serverLog,
                    result.text,
                    result.subText,
                    result.showRetryButton ?: false,
                    result.showGuideButton ?: false,
                    result.showCropper ?: false
                )
            }
        }

        // Each detected item gets the top-level serverLog, because items carry no log of their
        // own. Their goods are converted one by one with convertToUxGoodsCard. An empty
        // detectedItemList gives an empty list, not an exception.
        return result.detectedItemList.map {
            DetectedItem(
                it.resultCode,
                it.cropBox,
                it.cropCenter,
                it.itemList.map { it.convertToUxGoodsCard() },
                result.serverLog
            )
        }
    }

    override suspend fun isExposedLensIcon(pageId: String): Boolean {
        // The page id is sent as given, and the response flag is returned directly with no default
        // or fallback.
        val response = remoteDataSource.isExposedLensIcon(IsExposedLensIcon(pageId).toRequestBody()).unwrapData<LensIconResponse>()
        return response.isExposedZigzagLensIcon
    }

    companion object {
        private const val ERROR = "ERROR"
        private const val NO_RESULT = "NO_RESULT"
    }


}

/*
 * Fetches the app exit popup with one parameterless GraphQL query through GraphRemoteDataSource
 * and returns the unwrapped result.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.GetUxAppExitPopupQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.domain.model.UxAppExitPopup
import com.dordedor.zigzag.domain.repository.AppExitPopupRepository
import com.dordedor.zigzag.extension.unwrapData

class AppExitPopupRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource
) : AppExitPopupRepository {

    /**
     * 앱 종료 팝업 조회
     */
    override suspend fun fetchAppExitPopup(): UxAppExitPopup {
        // The query has no variables, so the shared INSTANCE is serialized on every call.
        val response = remoteDataSource.getUxAppExitPopup(GetUxAppExitPopupQuery.INSTANCE.toRequestBody())
        // The payload goes through unwrapData, not the null-safe data read used by
        // fetchFloatingBannerCoupon.
        return response.unwrapData().result
    }
}

/*
 * Implements AppExitPopupRepository by forwarding every call unchanged to an
 * AppExitPopupRepositoryImpl, adding no caching or fallback.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.domain.model.UxAppExitPopup
import com.dordedor.zigzag.domain.repository.AppExitPopupRepository

/**
 * [AppExitPopupRepositoryImpl]에 그대로 위임
 */
class AppExitPopupRepositoryStub(
    private val repositoryImpl: AppExitPopupRepositoryImpl
) : AppExitPopupRepository {

    /**
     * 앱 종료 팝업 조회
     */
    override suspend fun fetchAppExitPopup(): UxAppExitPopup {
        // Exceptions from the wrapped implementation reach the caller unchanged.
        return repositoryImpl.fetchAppExitPopup()
    }
}

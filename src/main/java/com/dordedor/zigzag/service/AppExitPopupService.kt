/*
 * Keeps the app-exit popup fetched from the repository in memory; appExitPopup stays null until
 * fetchAppExitPopup succeeds.
 */
package com.dordedor.zigzag.service

import com.dordedor.zigzag.domain.model.UxAppExitPopup
import com.dordedor.zigzag.domain.repository.AppExitPopupRepository
import org.koin.core.component.KoinComponent

class AppExitPopupService(
    private val repository: AppExitPopupRepository
) : KoinComponent {
    private var _appExitPopup: UxAppExitPopup? = null

    val appExitPopup: UxAppExitPopup?
        get() = _appExitPopup

    suspend fun fetchAppExitPopup() {
        // A thrown error is swallowed, so a failed fetch keeps any popup cached earlier.
        runCatching {
            repository.fetchAppExitPopup()
        }.onSuccess { appExitPopup ->
            _appExitPopup = appExitPopup
        }
    }
}

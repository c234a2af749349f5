/*
 * Returns review web view bottom sheet data only when the user is logged in, any stored expiry has
 * passed by server time, and the server marks the sheet exposed with a non-empty url; otherwise
 * returns null.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.domain.model.ReviewWebViewBottomSheet
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.MetadataService
import kotlinx.coroutines.flow.first

/**
 * Use case for getting review webview bottom sheet data
 */
class GetReviewWebViewBottomSheetUseCase(
    private val prefDataStore: AppPreferenceStore,
    private val repository: ReviewRepository,
    private val accountManager: AccountManager,
) {
    /**
     * Fetch web view bottom sheet data
     */
    suspend operator fun invoke(): ReviewWebViewBottomSheet? = runCatching {
        // These returns leave invoke directly. An exception from any step also ends as null
        // through getOrDefault.
        if (!accountManager.isLoggedIn) {
            return null
        }

        // With no stored expiry, 0 is used, so the check below passes. Stored 5000 against server
        // time 4000 returns null without a fetch.
        val expiredDate = prefDataStore.reviewBottomSheetWebViewExpiredDate.first() ?: 0L
        if (expiredDate > MetadataService.currentServerTimeMillis()) {
            return null
        }

        val reviewWebViewBottomSheet = repository.getReviewWebViewBottomSheet()
        if (reviewWebViewBottomSheet.isExposed && reviewWebViewBottomSheet.url?.isNotEmpty() == true) {
            return reviewWebViewBottomSheet
        }
        // Saving the server's expiry date makes calls before that time return early at the check
        // above.
        prefDataStore.setReviewBottomSheetWebViewExpiredDate(reviewWebViewBottomSheet.dateExpired)
        return null
    }.getOrDefault(null)
}

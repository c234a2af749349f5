/*
 * Suspending wrapper that returns the account service's EPickProfile, which may be null.
 */
package com.dordedor.zigzag.presentation.ui.profile

import com.dordedor.zigzag.domain.model.EPickProfile

internal suspend fun ProfileViewModel.fetchEPick(): EPickProfile? {
    return accountService.fetchEPickProfile()
}

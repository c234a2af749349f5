/*
 * Suspending wrapper that returns the account service's user account for the profile view model.
 */
package com.dordedor.zigzag.presentation.ui.profile

import com.dordedor.zigzag.feature.login.domain.model.UserAccount

internal suspend fun ProfileViewModel.fetchAccount(): UserAccount {
    return accountService.userAccount()
}

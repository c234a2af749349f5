/*
 * Starts the account and EPick fetches at the same time in the given scope, then renders the
 * profile items once both have finished.
 */
package com.dordedor.zigzag.presentation.ui.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun ProfileViewModel.fetchProfile(scope: CoroutineScope) {
    val accountDeferred = scope.async { fetchAccount() }
    val ePickProfileDeferred = scope.async { fetchEPick() }

    accountDeferred.await().apply {
        // Keeps toss true only when it was true and tossConnected is false, so an account that is
        // already connected renders with toss off.
        toss = toss && !tossConnected
    }.also { userAccount ->
        renderAccountItems(userAccount, ePickProfileDeferred.await())
    }
}

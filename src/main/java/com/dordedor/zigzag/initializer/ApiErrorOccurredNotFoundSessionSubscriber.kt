/*
 * Listens to the LoginStatus stream on EventHub.siteC and, when USER_NOT_FOUND_BY_SESSION statuses
 * arrive while a user is logged in, asks AppUsageTracker to send the ad id only. provide() returns
 * the subscription, which the caller must dispose to stop it.
 */
package com.dordedor.zigzag.initializer

import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.AppUsageTracker
import com.dordedor.zigzag.service.LoginStatus
import events.EventHub
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal class ApiErrorOccurredNotFoundSessionSubscriber : ValueProvider<Disposable>,
    KoinComponent {

    // 에러종류
    private val LoginStatus.isUserNotFoundBySession: Boolean
        get() = this == LoginStatus.USER_NOT_FOUND_BY_SESSION

    // 세션
    private val hasActiveSession: Boolean
        get() = AccountManager.isLoggedIn()

    private fun handleUserNotFound(event: LoginStatus) {
        get<AppUsageTracker>().sendToServerAdidOnly()
    }

    override fun provide(): Disposable {

        // The session check comes after the debounce, so it reads the login state 300 ms after the
        // last matching status, and nothing is sent if the user logged out meanwhile.
        return EventHub.siteC
            .filter { it.isUserNotFoundBySession }
            .debounce(DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)
            .filter { hasActiveSession }
            .subscribe { handleUserNotFound(it) }
    }

    companion object {
        private const val DEBOUNCE_MILLIS = 300L
    }
}

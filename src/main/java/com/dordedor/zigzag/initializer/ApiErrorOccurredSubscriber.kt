package com.dordedor.zigzag.initializer

import com.dordedor.zigzag.service.AccountManager
import events.EventHub
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Login-status errors of the API that arrive with no active session: the logged-in cases are
 * taken by [ApiErrorOccurredNotLoggedInSubscriber] and [ApiErrorOccurredNotFoundSessionSubscriber];
 * here the open web pages are only asked to sync their cookies again.
 */
class ApiErrorOccurredSubscriber(private val scope: CoroutineScope) : ValueProvider<Disposable> {

    private val hasActiveSession: Boolean
        get() = AccountManager.isLoggedIn()

    override fun provide(): Disposable {
        return EventHub.loginStatusEvents
            .debounce(DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)
            .filter { !hasActiveSession }
            .subscribe {
                scope.launch(Dispatchers.Main) { EventHub.cookieChanged.onNext(Unit) }
            }
    }

    companion object {
        private const val DEBOUNCE_MILLIS = 300L
    }
}

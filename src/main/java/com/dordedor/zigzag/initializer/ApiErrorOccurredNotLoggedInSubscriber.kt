/*
 * Watches EventHub.siteC for NOT_LOGGED_IN statuses. When a burst of them ends while the app still
 * reports a logged-in user, it logs out through AccountService and shows a bottom sheet with a
 * retry message on the resumed activity. provide() returns the subscription Disposable, which the
 * caller must dispose.
 */
package com.dordedor.zigzag.initializer

import androidx.appcompat.app.AppCompatActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.util.CurrentActivity
import com.dordedor.zigzag.service.AccountService
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.LoginStatus
import events.EventHub
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ApiErrorOccurredNotLoggedInSubscriber(private val scope: CoroutineScope) : ValueProvider<Disposable>, KoinComponent {
    private val LoginStatus.isNotLoggedIn: Boolean
        get() = this == LoginStatus.NOT_LOGGED_IN

    private val hasActiveSession: Boolean
        get() = AccountManager.isLoggedIn()

    private fun showApiErrorLogoutDialog() {
        // This launch is not awaited, so the dialog coroutine below may run before or after
        // processLogout completes.
        scope.launch {
            val accountService = get<AccountService>()
            accountService.processLogout()
        }

        scope.launch(Dispatchers.Main) {
            // If there is no resumed AppCompatActivity, only the dialog is skipped and the logout
            // launched above still proceeds.
            val activity = CurrentActivity.resumedActivity?.get() as? AppCompatActivity ?: return@launch
            // If a fragment tagged TAG is already attached, a later burst shows nothing, so sheets
            // shown with that tag do not stack.
            if (activity.supportFragmentManager.findFragmentByTag(TAG) != null) return@launch

            ZSimpleBottomSheet(activity).run {
                setSecondaryMessageRes(R.string.zigzag_logout_request_retry)
                addNormalButtonRes(R.string.confirm)
                showWithTag(TAG)
            }
        }
    }

    override fun provide(): Disposable {
        // Debounce collapses a burst into one emission 300 ms after its last status. The session
        // check runs at that moment, so a burst arriving after the session ended is dropped.
        return EventHub.siteC
            .filter { it.isNotLoggedIn }
            .debounce(DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)
            .filter { hasActiveSession }
            .subscribe { showApiErrorLogoutDialog() }
    }

    companion object {
        private const val DEBOUNCE_MILLIS = 300L
        private const val TAG = "ApiErrorLogoutDialog"
    }
}

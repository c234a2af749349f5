/*
 * Publishes NOT_LOGGED_IN on the shared EventHub login status subject, so its subscribers receive
 * a logged-out state.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import com.dordedor.zigzag.service.LoginStatus
import events.EventHub

internal object SetNotLoggedInAction {

    suspend operator fun invoke() {
        EventHub.loginStatusSubject.onNext(LoginStatus.NOT_LOGGED_IN)
    }
}

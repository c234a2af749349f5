/*
 * Holds onboarding login state as two boolean StateFlows that the UI observes and resets.
 * requestLogin raises loggedInFlow when the account is already logged in and loginRequiredFlow
 * otherwise. The mark and clear methods set these flags directly.
 */
package com.dordedor.zigzag.presentation.ui.onboarding

import androidx.lifecycle.ViewModel
import com.dordedor.zigzag.service.AccountManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OnboardingViewModel(
    private val accountManager: AccountManager,
) : ViewModel() {

    private val _loginRequiredFlow = MutableStateFlow(false)
    val loginRequiredFlow: StateFlow<Boolean> = _loginRequiredFlow.asStateFlow()

    private val _loggedInFlow = MutableStateFlow(false)
    val loggedInFlow: StateFlow<Boolean> = _loggedInFlow.asStateFlow()

    fun requestLogin() {
        if (accountManager.isLoggedIn()) {
            _loggedInFlow.value = true
        } else {
            _loginRequiredFlow.value = true
        }
    }

    fun markLoggedIn() {
        _loggedInFlow.value = true
    }

    /**
     * A StateFlow does not re-emit an equal value, so without a reset to false a second true
     * reaches no collector.
     */
    fun clearLoggedIn() {
        _loggedInFlow.value = false
    }

    fun clearLoginRequired() {
        _loginRequiredFlow.value = false
    }
}

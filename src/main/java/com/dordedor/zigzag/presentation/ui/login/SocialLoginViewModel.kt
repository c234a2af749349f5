/*
 * Exposes social login to the screen. Each LoginEventListener callback is forwarded to a
 * FindAccountSocialLoginStateHolderImpl, and most of this class's LiveData are that holder's
 * streams. Every callback first stores a lambda that repeats itself with the same arguments in
 * retryAction, then delegates. messageEvents and the holder's toastMessage are merged into the
 * single messages stream.
 */
package com.dordedor.zigzag.presentation.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.LoginFlow
import com.dordedor.zigzag.domain.model.SocialLoginResult
import com.dordedor.zigzag.lifecycle.Event2
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.presentation.ui.login.model.AppleLoginData
import com.dordedor.zigzag.presentation.util.ResourceProvider
import resource.resolveString
import com.dordedor.zigzag.service.AccountService

class SocialLoginViewModel(
    clientId: String?,
    duplicated: LoginFlow.Duplicated?,
    accountService: AccountService,
    resourceProvider: ResourceProvider,
) : ViewModel(), LoginEventListener {

    var retryAction: (() -> Unit)? = null

    /**
     * Prefers the masked email over the plain one. The value is null when no duplicated flow or
     * connection info is given.
     */
    val emailAddress: LiveData<String?> = MutableLiveData(
        duplicated?.connectionInfo?.maskedEmail ?: duplicated?.connectionInfo?.email
    )

    /**
     * Receives this ViewModel's viewModelScope, so any coroutines it starts in that scope end when
     * the ViewModel is cleared.
     */
    private val authRepository = FindAccountSocialLoginStateHolderImpl(
        accountService,
        clientId,
        resourceProvider.resolveString(R.string.server_error),
        viewModelScope,
        resourceProvider
    )

    val isLoading: LiveData<Boolean> = authRepository.isLoading

    val socialLoginResult: LiveData<SocialLoginResult> = authRepository.loginResult

    val completion: LiveData<Event2<Unit>> = authRepository.inactiveEvent

    val toastMessage: LiveData<Event2<Int>> = authRepository.messageResId

    val tokenPair: LiveData<Event2<Pair<String, String>>> = authRepository.errorDialog

    private val messageEvents = MutableLiveData<Event2<String>>()

    /**
     * Relays whichever source emitted last. MediatorLiveData forwards only while messages has an
     * active observer.
     */
    val messages = MediatorLiveData<Event2<String>>().apply {
        addSource(messageEvents) {
            value = it
        }
        addSource(authRepository.toastMessage) {
            value = it
        }
    }

    val resultEvents = SingleLiveEvent<AsyncState<Unit>>()

    override fun onTokenReceived(accessToken: String) {
        // The lambda captures the token, so a retry resubmits the same value.
        retryAction = { onTokenReceived(accessToken) }

        authRepository.onTokenReceived(accessToken)
    }

    override fun onCredentialsSubmitted(accessToken: String, refreshToken: String) {
        retryAction = { onCredentialsSubmitted(accessToken, refreshToken) }

        authRepository.onCredentialsSubmitted(accessToken, refreshToken)
    }

    override fun onProviderSelected(token: String) {
        retryAction = { onProviderSelected(token) }

        authRepository.onProviderSelected(token)
    }

    override fun onAppleLoginResult(data: AppleLoginData) {
        retryAction = { onAppleLoginResult(data) }

        authRepository.onAppleLoginResult(data)
    }

    override fun onLoginError(authCode: String) {
        retryAction = { onLoginError(authCode) }

        authRepository.onLoginError(authCode)
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing it drops the stored lambda along with the tokens or data it captured.
        retryAction = null
    }
}

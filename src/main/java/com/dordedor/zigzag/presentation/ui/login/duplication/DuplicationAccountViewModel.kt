/*
 * A view model for the duplicated-account login screen that logs in through several social
 * providers by forwarding each provider callback to a FindAccountSocialLoginStateHolderImpl and
 * re-exposing that delegate's LiveData streams unchanged. Each callback first records the
 * provider's display name in loginTypeName and stores a closure that repeats the same call in
 * pendingAction, and only then forwards to the delegate. Signup does not go through the delegate:
 * it runs its own coroutine and reports Loading, Success or Failure through signupState. The
 * duplicated account, when present, supplies the mobile number and terms agreement state used for
 * signup.
 */
package com.dordedor.zigzag.presentation.ui.login.duplication

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.SocialLoginFlow
import com.dordedor.zigzag.domain.model.SocialLoginResult
import com.dordedor.zigzag.domain.model.SocialLoginType
import com.dordedor.zigzag.lifecycle.Event2
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.presentation.ui.login.FindAccountSocialLoginStateHolderImpl
import com.dordedor.zigzag.presentation.ui.login.LoginEventListener
import com.dordedor.zigzag.presentation.ui.login.model.AppleLoginData
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.AccountService
import kotlinx.coroutines.launch

class DuplicationAccountViewModel(
    private val initPath: String,
    private val duplicatedAccount: SocialLoginFlow.Duplicated?,
    private val accountService: AccountService,
    private val resourceProvider: ResourceProvider,
) : ViewModel(), LoginEventListener {

    /**
     * Stays empty until the first provider callback or a signup whose flow is a SocialLoginResult,
     * and only this class can change it.
     */
    var loginTypeName = ""
        private set
    /**
     * Receives Loading, then exactly one of Success (carrying the provider name resource id or
     * null) or Failure for each signup call.
     */
    val signupState = SingleLiveEvent<AsyncState<Int?>>()

    // Re-runs the last login request.
    var pendingAction: (() -> Unit)? = null

    /**
     * Built with viewModelScope, so the delegate's work is tied to this view model's lifetime; the
     * server error text is resolved once, here, rather than per request.
     */
    private val loginDelegate = FindAccountSocialLoginStateHolderImpl(
        accountService,
        initPath,
        resourceProvider.getString(R.string.server_error),
        viewModelScope,
        resourceProvider,
    )

    /**
     * Kept private and exposed only through the isLoading getter, which returns this same LiveData
     * object.
     */
    private val loading: LiveData<Boolean> = loginDelegate.isLoading
    val loginResult: LiveData<SocialLoginResult> = loginDelegate.loginResult
    val completeEvent: LiveData<Event2<Unit>> = loginDelegate.inactiveEvent
    val errorCodeEvent: LiveData<Event2<Int>> = loginDelegate.messageResId
    val dialogEvent: LiveData<Event2<Pair<String, String>>> = loginDelegate.errorDialog
    val messageEvent: LiveData<Event2<String>> = loginDelegate.toastMessage
    val isLoading: LiveData<Boolean>
        get() = loading

    /**
     * The name is set before forwarding so it is already updated by the time the delegate can
     * publish any result for this request.
     */
    override fun onTokenReceived(accessToken: String) {
        loginTypeName = resourceProvider.getString(SocialLoginType.FACEBOOK.socialName)
        // The closure calls this override again, so a retry also re-sets loginTypeName and
        // re-stores itself before forwarding.
        pendingAction = { onTokenReceived(accessToken) }
        loginDelegate.onTokenReceived(accessToken)
    }

    override fun onCredentialsSubmitted(accessToken: String, refreshToken: String) {
        loginTypeName = resourceProvider.getString(SocialLoginType.KAKAO.socialName)
        pendingAction = { onCredentialsSubmitted(accessToken, refreshToken) }
        loginDelegate.onCredentialsSubmitted(accessToken, refreshToken)
    }

    override fun onProviderSelected(token: String) {
        loginTypeName = resourceProvider.getString(SocialLoginType.GOOGLE.socialName)
        pendingAction = { onProviderSelected(token) }
        loginDelegate.onProviderSelected(token)
    }

    fun signup(loginResult: SocialLoginFlow.Signup) {
        // pendingAction also holds signup calls, so a retry after a failed signup repeats the
        // signup with the original, uncopied flow.
        pendingAction = { signup(loginResult) }
        viewModelScope.launch {
            signupState.value = AsyncState.Loading
            // Shadows the parameter with a copy whose first positional property is true and second
            // is the duplicated account's mobile number, or null when no duplicated account was
            // given.
            val loginResult = loginResult.copy(true, duplicatedAccount?.mobileTel)
            (loginResult as? SocialLoginResult)?.let {
                // Only when the Signup flow is also a SocialLoginResult is the name updated;
                // otherwise loginTypeName keeps its last value.
                loginTypeName = resourceProvider.getString(it.socialNameResId)
            }
            // Passes the duplicated account's terms agreement state, or null if there is none, and
            // null for the last argument.
            loginResult.signup(
                accountService,
                initPath,
                duplicatedAccount?.termsAgreementState,
                null,
            ).onSuccess {
                // The payload is null when the flow is not a SocialLoginResult, which is why the
                // state type is AsyncState<Int?>.
                signupState.value = AsyncState.Success(
                    (loginResult as? SocialLoginResult)?.socialNameResId,
                )
            }.onFailure {
                signupState.value = AsyncState.Failure(it)
            }
        }
    }

    override fun onAppleLoginResult(data: AppleLoginData) {
        loginTypeName = resourceProvider.getString(SocialLoginType.APPLE.socialName)
        pendingAction = { onAppleLoginResult(data) }
        loginDelegate.onAppleLoginResult(data)
    }

    override fun onLoginError(authCode: String) {
        loginTypeName = resourceProvider.getString(SocialLoginType.TOSS.socialName)
        pendingAction = { onLoginError(authCode) }
        loginDelegate.onLoginError(authCode)
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the retry closure so the tokens or Apple data it captured are no longer referenced
        // once the view model is cleared.
        pendingAction = null
    }
}

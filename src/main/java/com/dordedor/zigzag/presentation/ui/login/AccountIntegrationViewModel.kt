/*
 * Lets a user link an existing email account to a social login by confirming that account's
 * password, or sign up with the social login instead. On construction the email and the mobile
 * flag come from the integration case. Edits to `password` drive two streams: `buttonEnabled` is
 * recomputed on each emission, while `passwordValidation` stays blank until `passwordStep` reports
 * a failed attempt. `connectAccount` picks a provider handler from the case, and it reports
 * Loading, then Success or Failure, on `requestState`. `signup` reports on `signupState` in the
 * same way.
 */
package com.dordedor.zigzag.presentation.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.SocialLoginFlow
import com.dordedor.zigzag.domain.model.SocialLoginResult
import com.dordedor.zigzag.feature.login.domain.model.TermsAgreementState
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.AccountService
import com.dordedor.zigzag.util.TextFormatValidator
import kotlinx.coroutines.launch

class AccountIntegrationViewModel(
    private val userKey: String?,
    private val resourceProvider: ResourceProvider,
    private val accountService: AccountService,
    private val integrationType: SocialLoginFlow.AccountIntegration
) : DisposableViewModel() {
    val password = MutableLiveData<String>()

    /**
     * Each distinct password value emits Loading, which clears any validation message shown so
     * far. Only `showPasswordStep` emits Failed, and that is what makes the password get checked.
     */
    private val passwordStep = MediatorLiveData<SignupEvent>().apply {
        addSource(password.distinctUntilChanged()) { onPasswordChanged(it) }
    }
    /**
     * Any step event other than Loading re-checks the current password. For example, typing "abc"
     * gives Blank, and a later failed submit turns it into Invalid with the string resource
     * message.
     */
    val passwordValidation = MediatorLiveData<SignupValidationResult>().apply {
        addSource(passwordStep) {
            when (it) {
                SignupEvent.Loading -> value = SignupValidationResult.Blank
                else -> value = checkPasswordValidation(password)
            }
        }
        // Set after `addSource`, so the field starts Blank until `passwordStep` first emits.
        value = SignupValidationResult.Blank
    }
    val termsAgreed = MutableLiveData(false)

    /**
     * The source has no `distinctUntilChanged`, so every emission of `password` recomputes the
     * state, including repeats of the same text.
     */
    val buttonEnabled = MediatorLiveData<Boolean>().apply {
        addSource(password) { updateButtonState(it) }
    }

    private val _email = MutableLiveData("")
    val emailLiveData: LiveData<String> get() = _email

    val requestState = SingleLiveEvent<AsyncState<Unit>>()

    /**
     * True when the integration case reports that the account has no mobile number.
     */
    private val _mobileRequired = MutableLiveData(false)
    val mobileRequiredLiveData: LiveData<Boolean> get() = _mobileRequired

    val signupState = SingleLiveEvent<AsyncState<Int?>>()
    var socialName: String = ""
        private set

    /**
     * Each case listed carries the email and the mobile flag. A case that is not listed leaves the
     * email empty and the mobile flag false.
     */
    init {
        when (integrationType) {
            is SocialLoginResult.KakaoLoginCase.ConnectWithEmail ->
                applyEmailInfo(integrationType.email, integrationType.isMobileExist)

            is SocialLoginResult.AppleLoginCase.ConnectWithEmail ->
                applyEmailInfo(integrationType.email, integrationType.isMobileExist)

            is SocialLoginResult.GoogleLoginCase.ConnectWithEmail ->
                applyEmailInfo(integrationType.email, integrationType.isMobileExist)

            is SocialLoginResult.FacebookLoginCase.ConnectWithEmail ->
                applyEmailInfo(integrationType.email, integrationType.isMobileExist)

            is SocialLoginResult.TossLoginCase.ConnectWithEmail ->
                applyEmailInfo(integrationType.email, integrationType.isMobileExist)
        }
    }

    private fun applyEmailInfo(email: String, isMobileExist: Boolean) {
        _mobileRequired.value = !isMobileExist
        _email.value = email
    }

    /**
     * Sets Loading before the service call so observers see progress. Any `Exception` thrown by
     * the call is delivered as Failure rather than propagating.
     */
    private fun handleConnectApple(
        bundleId: String,
        email: String,
        password: String,
        code: String,
        termsAgreementState: TermsAgreementState? = null
    ) = viewModelScope.launch {
        requestState.value = AsyncState.Loading
        try {
            accountService.connectApple(bundleId, email, password, code, termsAgreementState)
            requestState.value = AsyncState.Success(Unit)
        } catch (e: Exception) {
            requestState.value = AsyncState.Failure(e)
        }
    }

    private fun handleConnectKakao(
        email: String,
        password: String,
        accessToken: String,
        refreshToken: String
    ) = viewModelScope.launch {
        requestState.value = AsyncState.Loading
        try {
            accountService.connectKakao(email, password, accessToken, refreshToken)
            requestState.value = AsyncState.Success(Unit)
        } catch (e: Exception) {
            requestState.value = AsyncState.Failure(e)
        }
    }

    private fun handleConnectGoogle(
        email: String,
        password: String,
        token: String,
        termsAgreementState: TermsAgreementState? = null
    ) = viewModelScope.launch {
        requestState.value = AsyncState.Loading
        try {
            accountService.connectGoogle(email, password, token, termsAgreementState)
            requestState.value = AsyncState.Success(Unit)
        } catch (e: Exception) {
            requestState.value = AsyncState.Failure(e)
        }
    }

    private fun handleConnectFacebook(
        email: String,
        password: String,
        accessToken: String,
        termsAgreementState: TermsAgreementState? = null
    ) = viewModelScope.launch {
        requestState.value = AsyncState.Loading
        try {
            accountService.connectFacebook(email, password, accessToken, termsAgreementState)
            requestState.value = AsyncState.Success(Unit)
        } catch (e: Exception) {
            requestState.value = AsyncState.Failure(e)
        }
    }

    private fun handleConnectToss(
        email: String,
        password: String,
        authCode: String
    ) = viewModelScope.launch {
        requestState.value = AsyncState.Loading
        try {
            // The fourth argument is fixed to false here. The other handlers pass no such flag.
            accountService.connectToss(email, password, authCode, false)
            requestState.value = AsyncState.Success(Unit)
        } catch (e: Exception) {
            requestState.value = AsyncState.Failure(e)
        }
    }

    /**
     * The argument is ignored, because `isPasswordValid` reads `password.value` directly.
     */
    private fun updateButtonState(password: String) {
        buttonEnabled.value = isPasswordValid()
    }

    private fun isPasswordValid(): Boolean =
        TextFormatValidator.isPasswordAtLeastSix(password.value.orEmpty())

    private fun onPasswordChanged(password: String) {
        passwordStep.value = SignupEvent.Loading
    }

    /**
     * Accepts only this view model's own `password` LiveData. Any other instance throws
     * `IllegalArgumentException`, so callers must pass `this.password`.
     */
    private fun checkPasswordValidation(password: LiveData<*>): SignupValidationResult =
        if (password == this.password) {
            if (isPasswordValid()) {
                SignupValidationResult.Valid
            } else {
                SignupValidationResult.Invalid(
                    message = resourceProvider.getString(R.string.email_login_input_invalid_password)
                )
            }
        } else {
            throw IllegalArgumentException()
        }

    fun connectAccount() {
        // `_email` starts as "", so this early return only happens if the value was later set to
        // null.
        val email = _email.value ?: return
        val password = password.value

        // A null or invalid password sends no request. It fires the Failed step instead, so the
        // validation message appears.
        if (password != null && isPasswordValid()) {
            // Only the cases listed start a request. Any other case does nothing and does not show
            // the password step either.
            when (integrationType) {
                is SocialLoginResult.KakaoLoginCase.ConnectWithEmail -> {
                    handleConnectKakao(
                        email, password, integrationType.accessToken, integrationType.refreshToken
                    )
                }

                is SocialLoginResult.AppleLoginCase.ConnectWithEmail -> {
                    handleConnectApple(
                        integrationType.bundleId, email, password, integrationType.code,
                        integrationType.termsAgreementState
                    )
                }

                is SocialLoginResult.GoogleLoginCase.ConnectWithEmail -> {
                    handleConnectGoogle(
                        email, password, integrationType.token, integrationType.termsAgreementState
                    )
                }
                is SocialLoginResult.FacebookLoginCase.ConnectWithEmail -> {
                    handleConnectFacebook(email, password,
                        integrationType.accessToken,
                        integrationType.termsAgreementState
                    )
                }
                is SocialLoginResult.TossLoginCase.ConnectWithEmail -> {
                    handleConnectToss(email, password, integrationType.authCode)
                }
            }
        } else {
            showPasswordStep()
        }
    }

    fun signup() = viewModelScope.launch {
        signupState.value = AsyncState.Loading

        // `convertToSignup(true)` gives the flow that performs the signup. The request terms come
        // from the original integration case, not from the converted flow.
        integrationType.convertToSignup(true).also { socialLoginFlow ->
            (socialLoginFlow as? SocialLoginResult)?.let {
                // Set before the request, so observers can read `socialName` once Success arrives.
                // It stays unchanged when the flow is not a `SocialLoginResult`.
                socialName = resourceProvider.getString(it.socialNameResId)
            }
            socialLoginFlow.signup(
                accountService,
                userKey,
                integrationType.termsAgreementState,
                null
            ).onSuccess {
                // The Success payload is the social name resource id, or null when the flow is not
                // a `SocialLoginResult`.
                signupState.value = AsyncState.Success((socialLoginFlow as? SocialLoginResult)?.socialNameResId)
            }.onFailure {
                signupState.value = AsyncState.Failure(it)
            }
        }
    }

    /**
     * Public, so the screen can force the validation message without going through
     * `connectAccount`.
     */
    fun showPasswordStep() {
        passwordStep.value = SignupEvent.Failed
    }
}

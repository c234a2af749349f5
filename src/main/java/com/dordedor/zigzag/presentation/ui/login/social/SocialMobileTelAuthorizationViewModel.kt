/*
 * Runs the phone-number step of a social signup: the user enters a mobile number, requests an
 * authentication token for it, types the token, verifies it, and on success the signup is
 * submitted. Each input feeds a private action MediatorLiveData of SignupEvent (Loading on edit,
 * Empty on focus loss, Failed on Next or on a well-formed token), which drives a public
 * SignupValidationResult state. The two states together decide verifyButtonEnabled. Changing the
 * number always clears the token. Signup outcomes come back through the handleSignUpResult
 * callback and leave as single-shot events.
 */
package com.dordedor.zigzag.presentation.ui.login.social

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.AccountError
import com.dordedor.zigzag.domain.model.SocialLoginFlow
import com.dordedor.zigzag.domain.model.SocialLoginResult
import com.dordedor.zigzag.extension.getErrorMessage
import com.dordedor.zigzag.extension.resolveErrorMessage
import com.dordedor.zigzag.feature.login.domain.model.TermsAgreementState
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.lifecycle.TriggerEvent
import com.dordedor.zigzag.presentation.ui.login.NavigationUriBuilder
import com.dordedor.zigzag.presentation.ui.login.SignupEvent
import com.dordedor.zigzag.presentation.ui.login.SignupValidationResult
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.AccountService
import com.dordedor.zigzag.util.TextFormatValidator
import com.dordedor.zigzag.util.nonEmptyOrNull
import com.pelribex.logger.ks_log.NavigationName2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import resource.getStringResource as resourceString
import app.state.AsyncState
import com.dordedor.zigzag.presentation.model.Result

/**
 * Holds the pending social signup, the terms agreement (may be null) and the services needed to
 * request and verify tokens and to finish the signup.
 */
class SocialMobileTelAuthorizationViewModel(
    private val navigationName: NavigationName2,
    private val signUpData: SocialLoginFlow.Signup,
    private val termsAgreementState: TermsAgreementState?,
    private val accountService: AccountService,
    private val resourceProvider: ResourceProvider,
) : DisposableViewModel() {

    /** 휴대폰번호 관련 뷰*/
    private val mobileTelInput = MutableLiveData<String>()
    val mobileTelInputView: LiveData<String> = mobileTelInput

    /**
     * MediatorLiveData only listens to its sources while it has an active observer, so this chain
     * runs only while mobileTelState or verifyButtonEnabled is observed.
     */
    private val mobileTelAction = MediatorLiveData<SignupEvent>().apply {
        addSource(mobileTelInputView, ::onMobileTelChangedAction)
    }
    /**
     * Starts Blank. Empty means the number passed local format checks. Valid is set only after the
     * server accepts a token request.
     */
    val mobileTelState = MediatorLiveData<SignupValidationResult>().apply {
        addSource(mobileTelAction, ::handleMobileTelAction)
        value = SignupValidationResult.Blank
    }
    /**
     * Recomputed on every input change from the current mobileTelInput value, which already holds
     * the emitted text.
     */
    val mobileTelValid: LiveData<Boolean> = mobileTelInputView.map(::checkMobileTelValid)
    /**
     * Starts true and becomes false only when a prefilled number passes both format checks.
     */
    private val mobileTelEditing = MutableLiveData(true)
    val mobileTelEditingView: LiveData<Boolean> = mobileTelEditing

    /** 인증번호 관련 뷰*/
    private val authTokenEnabledFlag = MutableLiveData(false)
    val authTokenEnabledView: LiveData<Boolean> = authTokenEnabledFlag

    /**
     * Writing null here on every number change keeps a token typed for an earlier number from
     * being kept.
     */
    val authTokenInput = MediatorLiveData<String?>().apply {
        addSource(mobileTelInputView, ::clearAuthTokenInput)
    }

    private val authTokenAction = MediatorLiveData<SignupEvent>().apply {
        addSource(authTokenInput, ::onAuthTokenChangedAction)
    }
    val authTokenState = MediatorLiveData<SignupValidationResult>().apply {
        addSource(authTokenAction, ::handleAuthTokenAction)
        value = SignupValidationResult.Blank
    }

    /**
     * Registered with observeForever in init, so it sees every token change even when no UI
     * observes authTokenState.
     */
    private val authTokenObserver = Observer<String?> {
        onAuthTokenTextChanged(it)
    }

    /**
     * Triggered once for each token request, before the network call starts.
     */
    val countdownTimer = TriggerEvent()
    val accountIntegrationEvent = SingleLiveEvent<SocialLoginFlow.AccountIntegration>()
    val duplicatedEvent = SingleLiveEvent<SocialLoginFlow.Duplicated>()
    val errorEvent = SingleLiveEvent<Throwable>()

    val messageEvent = SingleLiveEvent<String>()

    /**
     * Null until a token request succeeds, then holds the count returned by
     * requestMobileAuthentication. clearAllInputs resets it to null.
     */
    val remainingSeconds = MutableLiveData<Int?>(null)

    /**
     * True only when mobileTelState is Valid and the token passes the format check. Both sources
     * compute the same expression and ignore their argument. Every token edit resets
     * authTokenState to Blank, so each keystroke refreshes this value.
     */
    val verifyButtonEnabled = MediatorLiveData<Boolean>().apply {
        addSource(mobileTelState, ::refreshVerifyEnabledOnMobileTelState)
        addSource(authTokenState, ::refreshVerifyEnabledOnAuthTokenState)
    }

    val signUpResultEvent = SingleLiveEvent<AsyncState<String?>>()

    /**
     * Set true only while verifyMobileAuthenticationToken is waiting on the server. It returns to
     * false in finally, whether the call succeeds or fails.
     */
    private val verificationSuccessMutableFlow = MutableStateFlow(false)
    val verificationSuccessFlow: StateFlow<Boolean> = verificationSuccessMutableFlow.asStateFlow()

    /**
     * Receives Result.Failure for the four account-state error codes, from either the request call
     * or the verify call.
     */
    private val navigationEventMutable = SingleLiveEvent<Result<*>>()
    val navigationEvents: LiveData<Result<*>> = navigationEventMutable


    /**
     * The forever observer is attached before the prefill, so the prefilled number already flows
     * into authTokenInput and clears it.
     */
    init {
        authTokenInput.observeForever(authTokenObserver)
        prefillMobileTel()
    }

    /**
     * Emits Loading, copies the signup with the verified number (isOccupiedMobileTel is passed
     * through unchanged) and runs it. Duplicate and integration outcomes arrive through
     * handleSignUpResult. On success the inputs are cleared before Success is emitted.
     */
    private fun signUp(mobileTel: String, signup: SocialLoginFlow.Signup) = viewModelScope.launch {
        signUpResultEvent.value = AsyncState.Loading

        val withMobileTelSignup = signup.copy(
            isOccupiedMobileTel = signup.isOccupiedMobileTel, mobileTel = mobileTel
        )
        val result = withMobileTelSignup.signup(
            accountService = accountService,
            navigationUri = NavigationUriBuilder.buildNavigationUri(navigationName),
            termsAgreementState = termsAgreementState,
            handleSignUpResult = ::handleSignUpResult,
        )

        result.onFailure {
            signUpResultEvent.value = AsyncState.Failure(it)
        }

        result.onSuccess {
            clearAllInputs()
            signUpResultEvent.value = AsyncState.Success(it)
        }
    }

    /**
     * Picks the field by comparing the LiveData instance itself. Any other LiveData throws. The
     * prefix check runs first, so a number with a wrong prefix and a wrong length reports only the
     * prefix message.
     */
    private fun validateInput(data: LiveData<*>): SignupValidationResult {
        return when (data) {
            mobileTelInput -> {
                val number = mobileTelInput.value ?: ""
                when {
                    !TextFormatValidator.isValidMobilePrefix(number) -> SignupValidationResult.Invalid(
                        resourceProvider.resourceString(R.string.zigzag_login_input_invalid_front_of_mobile_tel)
                    )

                    !TextFormatValidator.isValidMobileLength(number) -> SignupValidationResult.Invalid(
                        resourceProvider.resourceString(R.string.zigzag_login_input_invalid_mobile_tel)
                    )

                    else -> SignupValidationResult.Empty
                }
            }

            authTokenInput -> {
                if (isAuthTokenValid()) {
                    SignupValidationResult.Empty
                } else {
                    SignupValidationResult.Invalid(
                        resourceProvider.resourceString(R.string.zigzag_login_input_invalid_authentication_token)
                    )
                }
            }

            else -> throw IllegalArgumentException()
        }
    }

    /**
     * The text is ignored. Any change, including the empty string written by clearAllInputs,
     * restarts validation.
     */
    private fun onMobileTelChangedAction(nothing: String) {
        mobileTelAction.value = SignupEvent.Loading
    }

    private fun handleMobileTelAction(action: SignupEvent) {
        when (action) {
            SignupEvent.Loading -> {
                mobileTelState.value = SignupValidationResult.Blank

                // Short input stays Blank and shows no error. For example, a 7-character entry
                // stays Blank, and validation runs once it reaches 10 characters. Because of the
                // reset above, editing the number after a successful request also drops Valid,
                // which disables the verify button.
                if ((mobileTelInput.value?.length ?: 0) >= 10) {
                    mobileTelState.value = validateInput(mobileTelInput)
                }
            }

            // On focus loss, validation runs only while the field is still Blank, so Pending,
            // Valid and Invalid are kept.
            SignupEvent.Empty -> {
                if (mobileTelState.value is SignupValidationResult.Blank) {
                    mobileTelState.value = validateInput(mobileTelInput)
                }
            }

            // Revalidates from Blank or Invalid and sends a token request only if the format
            // passes. When the state is Pending, neither branch runs, so a request already in
            // flight is not repeated.
            SignupEvent.Failed -> {
                val v = mobileTelState.value
                if (v is SignupValidationResult.Blank || v is SignupValidationResult.Invalid) {
                    mobileTelState.value = validateInput(mobileTelInput)
                }

                if (mobileTelState.value is SignupValidationResult.Empty) {
                    sendMobileAuthenticationToken()
                }
            }
        }
    }

    private fun clearAuthTokenInput(text: String) {
        authTokenInput.value = null
    }

    private fun onAuthTokenChangedAction(text: String?) {
        authTokenAction.value = SignupEvent.Loading
    }

    /**
     * Loading replaces any state, including the Pending set after a token request, with Blank.
     * Failed comes from onAuthTokenTextChanged once the token is well formed, so a complete token
     * clears an earlier Invalid message.
     */
    private fun handleAuthTokenAction(action: SignupEvent) {
        when (action) {
            SignupEvent.Loading -> {
                setAuthTokenState(SignupValidationResult.Blank)
            }

            SignupEvent.Empty -> {
                if (authTokenState.value is SignupValidationResult.Blank) {
                    authTokenState.value = validateInput(authTokenInput)
                }
            }

            SignupEvent.Failed -> {
                val v = authTokenState.value
                if (v is SignupValidationResult.Blank || v is SignupValidationResult.Invalid) {
                    authTokenState.value = validateInput(authTokenInput)
                }
            }
        }
    }

    private fun refreshVerifyEnabledOnMobileTelState(it: SignupValidationResult) {
        verifyButtonEnabled.value = (mobileTelState.value == SignupValidationResult.Valid
                && isAuthTokenValid())
    }

    private fun refreshVerifyEnabledOnAuthTokenState(it: SignupValidationResult) {
        verifyButtonEnabled.value = (mobileTelState.value == SignupValidationResult.Valid
                && isAuthTokenValid())
    }

    /**
     * Maps a failed signup result to an event. Duplicated uses the server-reported connection,
     * number and social name. AccountIntegration takes the server's number into a copy of the
     * signup. Any other result forwards the throwable. Inputs are cleared in every case.
     */
    private fun handleSignUpResult(
        e: Throwable,
        result: SocialLoginResult,
    ) {
        when (result) {
            is SocialLoginFlow.Duplicated -> {
                duplicatedEvent.value = signUpData.convertToDuplicated(
                    connectionInfo = result.connectionInfo,
                    mobileTel = result.mobileTel,
                    terms = termsAgreementState,
                    startSocialName = result.startSocialName,
                )
            }

            is SocialLoginFlow.AccountIntegration -> {
                accountIntegrationEvent.value = signUpData.copy(
                    isOccupiedMobileTel = signUpData.isOccupiedMobileTel, mobileTel = result.mobileTel
                ).convertToAccountIntegration(
                    email = result.email,
                    terms = termsAgreementState,
                )
            }

            else -> {
                errorEvent.value = e
            }
        }
        clearAllInputs()
    }

    /**
     * A prefilled number that passes both checks locks editing and enables the token field.
     * mobileTelState does not become Valid this way, so a token must still be requested through
     * Next.
     */
    private fun prefillMobileTel() {
        val mobileTel = signUpData.mobileTel ?: ""

        if (mobileTel.isNotEmpty()) {
            mobileTelInput.value = mobileTel

            if (TextFormatValidator.isValidMobileLength(mobileTel) && TextFormatValidator.isValidMobilePrefix(
                    mobileTel
                )
            ) {
                mobileTelEditing.value = false
                authTokenEnabledFlag.value = true
            }
        }
    }

    /**
     * A null token is checked as an empty string.
     */
    private fun isAuthTokenValid(): Boolean {
        return TextFormatValidator.isAuthenticationTokenValid(authTokenInput.value ?: "")
    }

    private fun isMobileTelValid(): Boolean {
        val mobileTel = mobileTelInput.value ?: ""

        return TextFormatValidator.isValidMobileLength(mobileTel) && TextFormatValidator.isValidMobilePrefix(
            mobileTel
        )
    }

    private fun checkMobileTelValid(text: String): Boolean {
        return isMobileTelValid()
    }

    /**
     * Writing the empty number also triggers the chain that nulls the token. The explicit null
     * here covers the case where that chain is inactive.
     */
    private fun clearAllInputs() {
        mobileTelInput.value = ""
        mobileTelState.value = SignupValidationResult.Blank
        mobileTelEditing.value = true

        authTokenInput.value = null
        remainingSeconds.value = null
        authTokenEnabledFlag.value = false
    }

    /**
     * Only a token that passes the format check raises Failed. Shorter input gets only the Loading
     * reset.
     */
    private fun onAuthTokenTextChanged(s: String?) {
        if (isAuthTokenValid()) {
            authTokenAction.value = SignupEvent.Failed
        }
    }

    /**
     * Returns without doing anything when no number has been set. On success, marks the number
     * Valid, enables and arms the token field and stores the remaining seconds. The four
     * account-state codes go to navigationEvents. Any other error is shown inline without its
     * error code.
     */
    fun sendMobileAuthenticationToken() {
        val mobileTel = mobileTelInput.value ?: return

        countdownTimer.trigger()

        mobileTelState.value = SignupValidationResult.Pending
        viewModelScope.launch {
            try {
                val remaining = accountService.requestMobileAuthentication(
                    mobileTel = mobileTel, purposeType = "ACCOUNT"
                )
                mobileTelState.value = SignupValidationResult.Valid
                authTokenEnabledFlag.value = true
                remainingSeconds.value = remaining
                authTokenState.value = SignupValidationResult.Pending
            } catch (e: ServerException) {
                when (e.code) {
                    AccountError.INACTIVE_USER_ACCOUNT.errorCode,
                    AccountError.INACTIVE_ACCOUNT.errorCode,
                    AccountError.NOT_FOUND_ACCOUNT.errorCode,
                    AccountError.TOO_MANY_REQUEST.errorCode,
                        -> {
                        navigationEventMutable.value = Result.Failure(e)
                    }

                    else -> {
                        mobileTelState.value = SignupValidationResult.Invalid(e.getErrorMessage(showErrorCode = false))
                    }
                }
            } catch (e: Exception) {
                mobileTelState.value = SignupValidationResult.Invalid(e.getErrorMessage(showErrorCode = false))
            }
        }
    }

    /**
     * Public so the screen can set the token state directly. The Loading branch also goes through
     * here.
     */
    fun setAuthTokenState(state: SignupValidationResult) {
        authTokenState.value = state
    }

    fun setMobileTel(mobileTelNumbers: String) {
        mobileTelInput.value = mobileTelNumbers
    }

    /**
     * Needs a non-empty number and token. The return@launch exits skip signUp, while finally still
     * clears the in-flight flag. Server errors are routed the same way as in
     * sendMobileAuthenticationToken. Signup starts from the original signUpData, with the verified
     * number.
     */
    fun verifyMobileAuthenticationToken() {
        val mobileTel = mobileTelInput.value?.nonEmptyOrNull() ?: return
        val token = authTokenInput.value?.nonEmptyOrNull() ?: return

        viewModelScope.launch {
            try {
                verificationSuccessMutableFlow.value = true
                accountService.verifyMobileAuthenticationToken(
                    mobileTel = mobileTel, token = token
                )
            } catch (e: ServerException) {
                when (e.code) {
                    AccountError.INACTIVE_USER_ACCOUNT.errorCode,
                    AccountError.INACTIVE_ACCOUNT.errorCode,
                    AccountError.NOT_FOUND_ACCOUNT.errorCode,
                    AccountError.TOO_MANY_REQUEST.errorCode,
                        -> {
                        navigationEventMutable.value = Result.Failure(e)
                    }

                    else -> {
                        setAuthTokenState(SignupValidationResult.Invalid(e.resolveErrorMessage()))
                    }
                }
                return@launch
            } catch (e: Exception) {
                setAuthTokenState(SignupValidationResult.Invalid(e.resolveErrorMessage()))
                return@launch
            } finally {
                verificationSuccessMutableFlow.value = false
            }
            signUp(mobileTel = mobileTel, signup = signUpData)
        }
    }

    fun onAuthTokenFocusLost() {
        authTokenAction.value = SignupEvent.Empty
    }

    fun onMobileTelFocusLost() {
        mobileTelAction.value = SignupEvent.Empty
    }

    /**
     * Once the number is Valid, Next requests a new token. Otherwise Failed validates the number
     * and sends only if the format passes.
     */
    fun onNextClick() {
        if (mobileTelState.value is SignupValidationResult.Valid) {
            sendMobileAuthenticationToken()
        } else {
            mobileTelAction.value = SignupEvent.Failed
        }
    }

    /**
     * Detaches the forever observer added in init, which would otherwise keep this ViewModel
     * referenced.
     */
    override fun onCleared() {
        super.onCleared()
        authTokenInput.removeObserver(authTokenObserver)
    }
}

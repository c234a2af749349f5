/*
 * Runs a find-account-by-phone flow: a mobile number is entered and format-checked, a verification
 * token is requested from the account service, and the entered token is then verified to look up
 * the account. Input LiveData feed private SignupEvent states through MediatorLiveData sources.
 * Each state is turned into a SignupValidationResult step for the number and for the token, and
 * both steps combine into the submit flag. Server outcomes come out as one-shot events, a loading
 * flow and a resend count, while the last request is kept as a pending action so that it can be
 * run again.
 */
package com.dordedor.zigzag.presentation.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.AccountError
import com.dordedor.zigzag.domain.model.EmailLoginResult
import com.dordedor.zigzag.domain.model.LoginFlow
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.getErrorMessage
import com.dordedor.zigzag.extension.resolveErrorMessage
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.lifecycle.TriggerEvent
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.AccountService
import com.dordedor.zigzag.util.TextFormatValidator
import com.dordedor.zigzag.util.nonEmptyOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import resource.getString
import com.dordedor.zigzag.presentation.model.Result

class FindEmailViewModel(
    private val accountService: AccountService,
    private val resourceProvider: ResourceProvider,
) : DisposableViewModel() {
    /**
     * Holds a closure that repeats the last send or verify request with its inputs read again at
     * call time; it is set at the start of each request and dropped in onCleared.
     */
    private var pendingAction: (() -> Unit)? = null

    fun getPendingAction() = pendingAction

    fun setPendingAction(action: (() -> Unit)?) {
        pendingAction = action
    }

    private val _mobileTelNumber = MutableLiveData<String>()
    val mobileTelNumber: LiveData<String> = _mobileTelNumber
    /**
     * Any change to the number, including the clear in resetState, pushes Loading here, which
     * restarts validation of the number step.
     */
    private val mobileTelStateData = MediatorLiveData<SignupEvent>().apply {
        addSource(mobileTelNumber, ::onMobileTelChanged)
    }

    val mobileTelStep = MediatorLiveData<SignupValidationResult>()

    /**
     * Its value is set to null whenever the number changes, through clearAuthToken in init, so a
     * token can never stay paired with a different number.
     */
    val authTokenInput = MediatorLiveData<String>()
    private val authTokenState = MediatorLiveData<SignupEvent>()
    val authTokenStep = MediatorLiveData<SignupValidationResult>()

    /**
     * Kept as a field so that onCleared can remove the same instance it registered with
     * observeForever.
     */
    private val authTokenObserver = Observer<String> {
        onAuthTokenObserved()
    }

    val isSubmitEnabled = MediatorLiveData<Boolean>()

    /**
     * The mapped value is ignored; the check reads _mobileTelNumber, which at that moment holds
     * the same string.
     */
    val isMobileTelValid = mobileTelNumber.map { checkMobileTelValid(it) }

    private val tokenRequestedEventTrigger = TriggerEvent()
    val tokenRequestedEvents = tokenRequestedEventTrigger as LiveData<Unit>

    private val duplicatedAccountEvent = SingleLiveEvent<LoginFlow.Duplicated>()
    val duplicatedAccount = duplicatedAccountEvent as LiveData<LoginFlow.Duplicated>

    private val accountNotFoundEventTrigger = TriggerEvent()
    val accountNotFoundEvents = accountNotFoundEventTrigger as LiveData<Unit>

    private val toastMessageEvent = SingleLiveEvent<String>()
    val toastMessage = toastMessageEvent as LiveData<String>

    val resendCount = MutableLiveData<Int?>(null)

    private val loadingState = MutableStateFlow(false)
    val loadingStateFlow = loadingState.asStateFlow()

    private val authErrorEvent = SingleLiveEvent<Result<Nothing>>()
    val authErrors = authErrorEvent as LiveData<Result<Nothing>>

    /**
     * Both steps start as Blank so that the Blank checks in the state handlers find a defined
     * value before any input arrives.
     */
    init {
        mobileTelStep.value = SignupValidationResult.Blank
        authTokenStep.value = SignupValidationResult.Blank

        mobileTelStep.addSource(mobileTelStateData, ::onMobileTelStateChanged)
        authTokenState.addSource(authTokenInput, ::onAuthTokenChanged)
        authTokenStep.addSource(authTokenState, ::onAuthTokenStateChanged)
        authTokenInput.addSource(mobileTelNumber, ::clearAuthToken)
        // observeForever keeps authTokenInput active, so its sources and onAuthTokenObserved run
        // even with no UI observer; it must be matched by removeObserver in onCleared.
        authTokenInput.observeForever(authTokenObserver)

        isSubmitEnabled.addSource(mobileTelStep, ::onMobileTelStepChanged)
        isSubmitEnabled.addSource(authTokenStep, ::onAuthTokenStepChanged)
    }

    private fun clearAuthToken(newToken: String?) {
        authTokenInput.value = null
    }

    private fun onMobileTelChanged(newToken: String?) {
        mobileTelStateData.value = SignupEvent.Loading
    }

    private fun onAuthTokenChanged(newToken: String?) {
        authTokenState.value = SignupEvent.Loading
    }

    /**
     * Loading comes from typing, Empty from resetMobileTelState and Failed from onNextClicked.
     * Empty from validateInput means "format ok, not yet sent", while Valid is set only after the
     * server accepts the send.
     */
    private fun onMobileTelStateChanged(value: SignupEvent) {
        when (value) {
            SignupEvent.Loading -> {
                mobileTelStep.value = SignupValidationResult.Blank
                // Validate only once at least 10 characters have been entered
                if ((_mobileTelNumber.value?.length ?: 0) >= 10) {
                    mobileTelStep.value = validateInput(_mobileTelNumber)
                }
            }

            SignupEvent.Empty -> {
                if (mobileTelStep.value is SignupValidationResult.Blank) {
                    mobileTelStep.value = validateInput(_mobileTelNumber)
                }
            }

            // Revalidates a Blank or Invalid step first. If the format then passes (Empty), the
            // token is requested right away, so pressing next on a well-formed number sends it.
            SignupEvent.Failed -> {
                if (mobileTelStep.value is SignupValidationResult.Blank || mobileTelStep.value is SignupValidationResult.Invalid) {
                    mobileTelStep.value = validateInput(_mobileTelNumber)
                }
                if (mobileTelStep.value is SignupValidationResult.Empty) {
                    sendMobileAuthenticationToken()
                }
            }
        }
    }

    /**
     * Loading resets the token step while typing. Failed, pushed by onAuthTokenObserved once the
     * token passes the validator, turns a Blank or Invalid step into Empty.
     */
    private fun onAuthTokenStateChanged(value: SignupEvent) {
        when (value) {
            SignupEvent.Loading -> {
                setAuthTokenStep(SignupValidationResult.Blank)
            }

            SignupEvent.Empty -> {
                if (authTokenStep.value is SignupValidationResult.Blank) {
                    authTokenStep.value = validateInput(authTokenInput)
                }
            }

            SignupEvent.Failed -> {
                if (authTokenStep.value is SignupValidationResult.Blank || authTokenStep.value is SignupValidationResult.Invalid) {
                    authTokenStep.value = validateInput(authTokenInput)
                }
            }
        }
    }

    /**
     * Both handlers ignore their argument and recompute from current values: submit needs a
     * server-confirmed number (Valid) and a token that passes the format check.
     */
    private fun onMobileTelStepChanged(step: SignupValidationResult) {
        isSubmitEnabled.value =
            mobileTelStep.value == SignupValidationResult.Valid && isAuthTokenValid()
    }

    private fun onAuthTokenStepChanged(step: SignupValidationResult) {
        isSubmitEnabled.value =
            mobileTelStep.value == SignupValidationResult.Valid && isAuthTokenValid()
    }

    private fun onAuthTokenObserved() {
        if (isAuthTokenValid()) {
            authTokenState.value = SignupEvent.Failed
        }
    }

    private fun checkMobileTelValid(token: String?) = hasValidMobileTel()

    private fun hasValidMobileTel(): Boolean {
        val tel = _mobileTelNumber.value ?: ""
        return TextFormatValidator.isValidMobileLength(tel) && TextFormatValidator.isValidMobilePrefix(
            tel,
        )
    }

    private fun isAuthTokenValid(): Boolean {
        val token = authTokenInput.value
        return TextFormatValidator.isAuthenticationTokenValid(token ?: "")
    }

    /**
     * Chooses the branch by which LiveData instance is passed, so it is only meant for
     * _mobileTelNumber and authTokenInput; anything else throws. The prefix is checked before the
     * length, so a number wrong in both ways gets the prefix message.
     */
    private fun validateInput(data: LiveData<*>): SignupValidationResult {
        return when (data) {
            _mobileTelNumber -> {
                if (TextFormatValidator
                        .isValidMobilePrefix(_mobileTelNumber.value ?: "").not()
                ) {
                    SignupValidationResult.Invalid(
                        resourceProvider.getString(R.string.zigzag_login_input_invalid_front_of_mobile_tel),
                    )
                } else if (TextFormatValidator
                        .isValidMobileLength(_mobileTelNumber.value ?: "").not()
                ) {
                    SignupValidationResult.Invalid(
                        resourceProvider.getString(R.string.zigzag_login_input_invalid_mobile_tel),
                    )
                } else {
                    SignupValidationResult.Empty
                }
            }

            authTokenInput -> {
                if (isAuthTokenValid()) {
                    SignupValidationResult.Empty
                } else {
                    SignupValidationResult.Invalid(
                        resourceProvider.getString(R.string.zigzag_login_input_invalid_authentication_token),
                    )
                }
            }

            else -> throw IllegalArgumentException()
        }
    }

    fun setAuthTokenStep(step: SignupValidationResult) {
        authTokenStep.value = step
    }

    /**
     * Setting the number starts the chain: Loading state, a Blank step, possible validation, and
     * clearing of the token input.
     */
    fun setMobileTelNumbers(mobileTelNumbers: String) {
        _mobileTelNumber.value = mobileTelNumbers
    }

    /**
     * Empty only revalidates when the token step is still Blank; any other step is left as it is.
     */
    fun resetAuthTokenState() {
        authTokenState.value = SignupEvent.Empty
    }

    fun resetMobileTelState() {
        mobileTelStateData.value = SignupEvent.Empty
    }

    /**
     * A Valid step means a token was already sent, so this resends it. Otherwise Failed forces
     * validation, which sends only if the format passes.
     */
    fun onNextClicked() {
        if (mobileTelStep.value is SignupValidationResult.Valid) {
            sendMobileAuthenticationToken()
        } else {
            mobileTelStateData.value = SignupEvent.Failed
        }
    }

    /**
     * Clearing the number to "" also nulls the token through the init source and keeps the step
     * Blank, since 0 characters is below the 10-character threshold.
     */
    fun resetState() {
        _mobileTelNumber.value = ""
        mobileTelStep.value = SignupValidationResult.Blank
        authTokenInput.value = null
        resendCount.value = null
    }

    /**
     * A null number stops here before any event fires, but an empty string still goes through to
     * the service call.
     */
    fun sendMobileAuthenticationToken() {
        val mobileNumber = _mobileTelNumber.value ?: return
        tokenRequestedEventTrigger.trigger()
        // Stored before the call so that a caller can run the same request again after an error
        // event.
        pendingAction = { sendMobileAuthenticationToken() }
        mobileTelStep.value = SignupValidationResult.Pending
        viewModelScope.launch {
            try {
                val count = accountService.requestMobileAuthentication(
                    mobileNumber,
                    "FIND_ACCOUNT",
                )
                mobileTelStep.value = SignupValidationResult.Valid
                resendCount.value = count
                authTokenStep.value = SignupValidationResult.Pending
            } catch (exception: ServerException) {
                // Account-state and rate-limit codes go out as authErrors for the screen to
                // handle; any other server code shows up inline as an invalid number step without
                // the error code.
                when (exception.code) {
                    AccountError.INACTIVE_USER_ACCOUNT.errorCode, AccountError.INACTIVE_ACCOUNT.errorCode, AccountError.NOT_FOUND_ACCOUNT.errorCode, AccountError.TOO_MANY_REQUEST.errorCode -> {
                        authErrorEvent.value = Result.Failure(exception)
                    }

                    else -> {
                        mobileTelStep.value =
                            SignupValidationResult.Invalid(exception.getErrorMessage(showErrorCode = false))
                    }
                }
            } catch (exception: Exception) {
                mobileTelStep.value =
                    SignupValidationResult.Invalid(exception.getErrorMessage(showErrorCode = false))
            }
        }
    }

    /**
     * Both inputs must be non-empty, otherwise nothing is sent and the loading flag is left
     * untouched.
     */
    fun verifyMobileAuthenticationToken() {
        val mobileNumber = _mobileTelNumber.value?.nonEmptyOrNull() ?: return
        val token = authTokenInput.value?.nonEmptyOrNull() ?: return
        pendingAction = { verifyMobileAuthenticationToken() }
        loadingState.value = true
        viewModelScope.launch {
            try {
                // The inner try maps failures to UI state, and the outer finally clears the
                // loading flag on every path, including exceptions the inner catches let through.
                try {
                    val account = accountService.findAccountWithMobileAuthentication(mobileNumber, token)
                    duplicatedAccountEvent.value = EmailLoginResult.Duplicated(
                        account.convertToSocialConnectionInfo(),
                        mobileNumber,
                    )
                    // After a match is emitted, the inputs are cleared so that returning to this
                    // screen starts fresh.
                    resetState()
                } catch (exception: ServerException) {
                    when (exception.code) {
                        AccountError.INACTIVE_USER_ACCOUNT.errorCode, AccountError.INACTIVE_ACCOUNT.errorCode, AccountError.TOO_MANY_REQUEST.errorCode -> {
                            authErrorEvent.value = Result.Failure(exception)
                        }

                        // No account is a distinct outcome from a bad token: it fires its own
                        // event and resets the inputs instead of marking the token invalid.
                        AccountError.NOT_FOUND_ACCOUNT.errorCode -> {
                            accountNotFoundEventTrigger.trigger()
                            resetState()
                        }

                        else -> {
                            setAuthTokenStep(SignupValidationResult.Invalid(exception.resolveErrorMessage()))
                        }
                    }
                } catch (exception: Exception) {
                    // NoDataException is shown as an invalid token; any other non-server failure
                    // is shown as a generic server error.
                    val message =
                        if (exception is NoDataException) resourceProvider.getString(com.dordedor.zigzag.R.string.sign_up_mobile_authorization_input_invalid_token) else resourceProvider.getString(
                            com.dordedor.zigzag.R.string.server_error,
                        )
                    setAuthTokenStep(
                        SignupValidationResult.Invalid(message),
                    )
                }
            } finally {
                loadingState.value = false
            }
        }
    }

    /**
     * Removes the forever observer so that the ViewModel is not kept alive after it is cleared,
     * and drops the retry closure, which captures this instance.
     */
    override fun onCleared() {
        super.onCleared()
        pendingAction = null
        authTokenInput.removeObserver(authTokenObserver)
    }
}

/*
 * Drives the email-code step that links a social account to an email: one call sends the code,
 * another verifies it and then connects the social type with the returned token. Code text flows
 * from authCode through authCodeState events into uiState, which holds the validation result the
 * screen shows. That chain runs only while uiState has an observer, since a MediatorLiveData
 * listens to its sources only while it is active. loading covers the verify-then-connect sequence,
 * and result carries the outcome of sending or connecting.
 */
package com.dordedor.zigzag.presentation.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.AccountError
import com.dordedor.zigzag.extension.resolveErrorMessage
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.AccountService
import com.dordedor.zigzag.util.TextFormatValidator
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.dordedor.zigzag.presentation.model.Result

class EmailAuthenticationViewModel(
    val email: String,
    val socialType: String,
    private val accountService: AccountService,
    private val resourceProvider: ResourceProvider
) : DisposableViewModel() {
    // Repeats the last started request
    var pendingCancel: (() -> Unit)? = null
        private set

    private val emailInput = MutableLiveData(email)
    /**
     * Reset to null whenever emailInput emits, which happens once when observeForever in init
     * makes authCode active.
     */
    val authCode = MediatorLiveData<String>()

    private val authCodeState = MediatorLiveData<SignupEvent>()
    val uiState = MediatorLiveData<SignupValidationResult>()

    /**
     * Runs on every authCode change for the view model's whole life; only a code that passes the
     * format check emits Failed.
     */
    private val authCodeObserver = Observer<String> {
        if (isAuthCodeValid()) {
            authCodeState.value = SignupEvent.Failed
        }
    }

    private val tooManyRequestsFlag = MutableLiveData<Boolean>()
    val tooManyRequests: LiveData<Boolean> = tooManyRequestsFlag

    private val loadingFlag = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingFlag.asStateFlow()

    /**
     * Stays null until a send request succeeds, then holds the number the service returns.
     */
    val attemptCount: MutableLiveData<Int?> = MutableLiveData(null)

    private val resultSource = SingleLiveEvent<Result<Unit>>()
    val result: LiveData<Result<Unit>> = resultSource

    init {
        uiState.value = SignupValidationResult.Blank

        authCode.addSource(emailInput) {
            authCode.value = null
        }

        // Any change to the code, including the reset to null, becomes Loading, which sets uiState
        // back to Blank.
        authCodeState.addSource(authCode) {
            authCodeState.value = SignupEvent.Loading
        }

        // Re-validates the auth code only while the ui state allows it
        uiState.addSource(authCodeState) { event ->
            when (event) {
                // Empty from clearAuthState re-resolves only a Blank state, so a Pending or
                // Invalid result is kept.
                SignupEvent.Empty -> {
                    if (uiState.value is SignupValidationResult.Blank) {
                        uiState.value = resolveAuthCodeState(authCode)
                    }
                }

                // For example, a code that now passes the check while uiState is Invalid resolves
                // to Empty, while a Pending state is left untouched.
                SignupEvent.Failed -> {
                    when (uiState.value) {
                        is SignupValidationResult.Invalid,
                        SignupValidationResult.Blank -> {
                            uiState.value = resolveAuthCodeState(authCode)
                        }

                        else -> {
                            // ignore it if not match the failed condition
                        }
                    }
                }

                SignupEvent.Loading -> {
                    setUiState(SignupValidationResult.Blank)
                }
            }
        }

        // Not tied to any lifecycle, so onCleared must remove it.
        authCode.observeForever(authCodeObserver)
    }

    fun clearAuthState() {
        authCodeState.value = SignupEvent.Empty
    }

    fun setUiState(state: SignupValidationResult) {
        uiState.value = state
    }

    /**
     * Leaves loading untouched; success moves uiState to Pending, and failures go to result rather
     * than uiState.
     */
    fun requestEmailAuthentication(): Job = viewModelScope.launch {
        try {
            attemptCount.value = accountService.requestEmailAuthentication(email, "CONNECT_SOCIAL")
            setUiState(SignupValidationResult.Pending)
        } catch (e: ServerException) {
            if (e.code == AccountError.EMAIL_AUTHENTICATION_TOO_MANY_REQUEST.errorCode) {
                tooManyRequestsFlag.value = true
            }

            resultSource.value = Result.Failure(e)
        } catch (e: Exception) {
            resultSource.value = Result.Failure(e)
        }
    }

    fun verifyEmailAuthentication() {
        // Storing the whole method means a repeat asks for a new token using whatever code is
        // current at that time.
        pendingCancel = ::verifyEmailAuthentication

        loadingFlag.value = true
        setUiState(SignupValidationResult.Pending)

        viewModelScope.launch {
            try {
                val token = accountService.verifyEmailAuthentication(
                    email,
                    authCode.value.orEmpty(),
                    "CONNECT_SOCIAL"
                )

                // Only launches a second coroutine and returns, so its failures are handled there,
                // not by this catch, and loading stays true until that coroutine ends.
                connectSocialWithEmailAuthentication(token)
            } catch (e: Exception) {
                loadingFlag.value = false
                setUiState(SignupValidationResult.Invalid(e.resolveErrorMessage()))
            }
        }
    }

    private fun connectSocialWithEmailAuthentication(token: String) {
        // Captures the token, so repeating this step reconnects without verifying the code again.
        pendingCancel = { connectSocialWithEmailAuthentication(token) }

        viewModelScope.launch {
            try {
                accountService.connectSocialWithEmailAuthentication(
                    token,
                    socialType
                )

                resultSource.value = Result.Success(Unit)
            } catch (e: Exception) {
                resultSource.value = Result.Failure(e)
            } finally {
                loadingFlag.value = false
                // Ends the Pending set by verifyEmailAuthentication once the request is over.
                if (uiState.value is SignupValidationResult.Pending) {
                    setUiState(SignupValidationResult.Blank)
                }
            }
        }
    }

    /**
     * Checks only the code's format locally, with no server call.
     */
    private fun isAuthCodeValid(): Boolean = TextFormatValidator.isAuthTokenValid(authCode.value.orEmpty())

    /**
     * Accepts only authCode and throws for any other LiveData; a valid format gives Empty,
     * otherwise Invalid with the localized message.
     */
    private fun resolveAuthCodeState(data: LiveData<*>): SignupValidationResult {
        if (data != authCode) {
            throw IllegalArgumentException()
        }

        return if (isAuthCodeValid()) {
            SignupValidationResult.Empty
        } else {
            SignupValidationResult.Invalid(resourceProvider.getString(R.string.zigzag_login_input_invalid_authentication_token))
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Drops the stored lambda, which holds a reference to this view model.
        pendingCancel = null
        authCode.removeObserver(authCodeObserver)
    }
}

/*
 * Drives a re-authentication screen: it loads the signed-in user's account, checks a typed input
 * for length, and sends a re-certification request by password, Apple code or social token. Each
 * request sets isLoading, then publishes its boolean answer to requestSuccess or a one-shot
 * message to errorMessage. Each distinct emailInput value clears uiState back to Blank, and
 * reset() makes uiState run the length check and show an error text if the input is too short.
 */
package com.dordedor.zigzag.presentation.ui.re_auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.SocialLoginType
import com.dordedor.zigzag.extension.getErrorMessage
import com.dordedor.zigzag.feature.login.domain.model.UserAccount
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.presentation.ui.login.SignupEvent
import com.dordedor.zigzag.presentation.ui.login.SignupValidationResult
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.AccountService
import com.dordedor.zigzag.util.TextFormatValidator
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import resource.resolveString

/**
 * accessPage is passed unchanged to every recertify call made by the request methods.
 */
class ReAuthenticationViewModel(
    private val accessPage: String
) : DisposableViewModel(), KoinComponent {

    private val stringResolver: ResourceProvider by inject()
    private val userService: AccountService by inject()
    private val loginConfig: AccountManager by inject()

    private val mutableRequestSuccess = MutableLiveData<Boolean>()
    val requestSuccess: LiveData<Boolean> = mutableRequestSuccess

    private val mutableUserAccount = MutableLiveData<UserAccount>()
    val userAccount: LiveData<UserAccount> = mutableUserAccount
    /**
     * Has no value until fetchUserAccount succeeds, because map only emits after userAccount gets
     * a value.
     */
    val emailAddress = userAccount.map { it.email }

    val emailInput = MutableLiveData<String>()

    /**
     * Internal trigger for uiState: Loading means the input changed, and Failed comes only from
     * reset().
     */
    private val requestState = MediatorLiveData<SignupEvent>()
    val uiState = MediatorLiveData<SignupValidationResult>().apply {
        value = SignupValidationResult.Blank
    }

    val dialogVisible = MutableLiveData(false)

    private val mutableLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = mutableLoading

    private val mutableErrorMessage = SingleLiveEvent<String>()
    val errorMessage: LiveData<String> = mutableErrorMessage

    /**
     * Gives no value before emailInput first emits.
     */
    val submitEnabled = MediatorLiveData<Boolean>()

    init {
        // When not logged in, userAccount and emailAddress never get a value.
        if (loginConfig.isLoggedIn()) {
            fetchUserAccount()
        }

        // distinctUntilChanged stops re-emitting the same text from clearing a shown error.
        requestState.addSource(emailInput.distinctUntilChanged()) {
            requestState.value = SignupEvent.Loading
        }

        uiState.addSource(requestState) { event ->
            uiState.value = when (event) {
                SignupEvent.Loading -> SignupValidationResult.Blank
                // Empty and Failed both run the length check, so uiState becomes Empty if the
                // input passes and Invalid with the error text if it does not.
                SignupEvent.Empty, SignupEvent.Failed -> checkPasswordState()
            }
        }

        // Watches emailInput without distinctUntilChanged, so the flag is recomputed on every
        // emission.
        submitEnabled.addSource(emailInput) { submitEnabled.value = isEmailValid() }
    }

    private fun fetchUserAccount() = viewModelScope.launch {
        runCatching {
            // Loading is set inside runCatching, and both result branches clear it again.
            mutableLoading.value = true
            userService.userAccount()
        }.onSuccess {
            mutableUserAccount.value = it
            mutableLoading.value = false
        }.onFailure {
            mutableLoading.value = false
            // Falls back to getErrorMessage() only when the throwable has no message.
            mutableErrorMessage.value = it.message ?: it.getErrorMessage()
        }
    }

    private fun isEmailValid() =
            TextFormatValidator.isPasswordAtLeastSix(emailInput.value ?: "")

    private fun checkPasswordState(): SignupValidationResult = when {
        // Here Empty is the passing state, not a blank field.
        isEmailValid() -> SignupValidationResult.Empty
        else -> SignupValidationResult.Invalid(
            stringResolver.resolveString(R.string.email_login_input_invalid_password)
        )
    }

    fun requestApple(code: String, bundleId: String) = viewModelScope.launch {
        runCatching {
            mutableLoading.value = true
            userService.recertifyApple(code, bundleId, accessPage)
        }.onSuccess {
            mutableRequestSuccess.value = it
            mutableLoading.value = false
        }.onFailure {
            mutableErrorMessage.value = it.message ?: it.getErrorMessage()
            mutableLoading.value = false
        }
    }

    fun requestPassword(password: String) = viewModelScope.launch {
        runCatching {
            mutableLoading.value = true
            userService.recertifyPassword(password, accessPage)
        }.onSuccess {
            mutableRequestSuccess.value = it
            mutableLoading.value = false
        }.onFailure {
            mutableErrorMessage.value = it.message ?: it.getErrorMessage()
            mutableLoading.value = false

        }
    }

    fun requestSns(type: SocialLoginType, token: String) = viewModelScope.launch {
        runCatching {
            mutableLoading.value = true
            // Other login types give false with no service call, so requestSuccess receives false
            // and errorMessage stays unchanged.
            when (type) {
                SocialLoginType.KAKAO -> userService.recertifyKakao(token, accessPage)
                SocialLoginType.FACEBOOK -> userService.recertifyFacebook(token, accessPage)
                SocialLoginType.GOOGLE -> userService.recertifyGoogle(token, accessPage)
                SocialLoginType.TOSS -> userService.recertifyToss(token, accessPage)
                else -> false
            }
        }.onSuccess {
            mutableRequestSuccess.value = it
            mutableLoading.value = false
        }.onFailure {
            mutableErrorMessage.value = it.message ?: it.getErrorMessage()
            mutableLoading.value = false
        }
    }

    fun reset() {
        // Pushing Failed through requestState makes uiState re-run checkPasswordState() on the
        // current input.
        requestState.value = SignupEvent.Failed
    }
}

/*
 * Drives an email and password login form. Each text input feeds its own chain of validation
 * events and also a shared enable flag, and login() runs the account call in viewModelScope and
 * publishes the outcome. Any email edit, or any password change that differs from the last value,
 * posts Loading, which resets that field's validation to Blank. A Failed event from the clear
 * methods makes the field re-check its current text. login() does nothing unless loginEnabled is
 * true, and it stores itself in retryAction so the same attempt can be repeated.
 */
package com.dordedor.zigzag.presentation.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.presentation.model.Result
import com.dordedor.zigzag.R
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.presentation.util.ResourceProvider
import resource.resolveString
import com.dordedor.zigzag.service.AccountService
import com.dordedor.zigzag.util.TextFormatValidator
import kotlinx.coroutines.launch

class EmailLoginViewModel(
    private val accountService: AccountService,
    private val resourceProvider: ResourceProvider
) : DisposableViewModel() {

    /**
     * Holds the latest login() attempt for replay. It is set only after login() passes its checks
     * and is dropped in onCleared.
     */
    var retryAction: (() -> Unit)? = null

    val emailInput = MutableLiveData("")
    /**
     * Sits between emailInput and emailValidation. Email edits post Loading here, and
     * clearEmailValidation posts Failed.
     */
    private val emailInputEvent = MediatorLiveData<SignupEvent>()
    /**
     * Starts as Blank so no error shows before input. validateInput sets Empty for a valid field
     * and Invalid, with a message, for a failing one.
     */
    val emailValidation: MediatorLiveData<SignupValidationResult> =
        MediatorLiveData<SignupValidationResult>().apply { value = SignupValidationResult.Blank }

    /**
     * Unlike emailInput this starts with a null value, which isPasswordValid and validateInput
     * treat as an empty string.
     */
    val passwordInput = MutableLiveData<String>()
    private val passwordInputEvent = MediatorLiveData<SignupEvent>()
    val passwordValidation: MediatorLiveData<SignupValidationResult> =
        MediatorLiveData<SignupValidationResult>().apply { value = SignupValidationResult.Blank }

    val rememberMe = MutableLiveData(false)

    /**
     * Backs loginResult. Each login() emits Result.Empty first, then Success or Failure once the
     * call returns.
     */
    private val loginResultEvents = SingleLiveEvent<Result<*>>()
    val loginResult: LiveData<Result<*>> = loginResultEvents

    /**
     * Has no initial value, so it stays null until an input emits, and login() treats null as
     * disabled.
     */
    val loginEnabled = MediatorLiveData<Boolean>()
    private val loading = MutableLiveData(false)
    val isLoadingState: LiveData<Boolean> = loading

    private fun isEmailValid(): Boolean {
        // Trims the text before the check, matching the trimmed id that login() sends.
        return TextFormatValidator.isValidEmail(emailInput.value.orEmpty().trim())
    }

    private fun isPasswordValid(): Boolean {
        return TextFormatValidator.isPasswordAtLeastSix(passwordInput.value.orEmpty())
    }

    /**
     * Picks a rule by which LiveData is passed, so any source other than the two inputs throws
     * IllegalArgumentException. Example: a five-character password fails isPasswordAtLeastSix and
     * yields Invalid with the invalid-password string.
     */
    private fun validateInput(data: LiveData<*>): SignupValidationResult {
        return when(data) {
            emailInput -> when (isEmailValid()) {
                true -> SignupValidationResult.Empty
                else -> SignupValidationResult.Invalid(
                    message = resourceProvider.resolveString(
                        R.string.email_login_input_invalid_email
                    )
                )
            }

            passwordInput -> when (isPasswordValid()) {
                true -> SignupValidationResult.Empty
                else -> SignupValidationResult.Invalid(
                    message = resourceProvider.resolveString(
                        R.string.email_login_input_invalid_password
                    )
                )
            }

            else -> throw IllegalArgumentException()
        }
    }

    fun login() {
        if (loginEnabled.value == true) {
            // Returns silently if either value is null. The email is trimmed before it is used as
            // the id.
            val id = emailInput.value?.trim() ?: return
            val password = passwordInput.value ?: return

            retryAction = { login() }

            // Emits Empty before launching, so observers see a reset before the new outcome
            // arrives.
            loginResultEvents.value = Result.Empty

            viewModelScope.launch {
                loading.value = true
                // Any Exception from accountService.login becomes Result.Failure, so loading is
                // reset on failure as well as on success.
                val result = try {
                    Result.Success(accountService.login(id, password))
                } catch (e: Exception) {
                    Result.Failure(e)
                }
                loading.value = false
                loginResultEvents.value = result
            }
        }
    }

    // Forces validation of the current email input
    fun clearEmailValidation() {
        emailInputEvent.value = SignupEvent.Failed
    }

    fun clearPasswordValidation() {
        // Posting Failed makes passwordValidation re-run validateInput on the current password
        // instead of showing Blank.
        passwordInputEvent.value = SignupEvent.Failed
    }

    init {
        // Each email emission becomes Loading, which hides the error while the user types.
        emailInputEvent.addSource(emailInput) {
            emailInputEvent.value = SignupEvent.Loading
        }
        emailValidation.addSource(emailInputEvent) {
            emailValidation.value =
                when (it) {
                    SignupEvent.Loading -> SignupValidationResult.Blank

                    // Both Empty and Failed run a real check against the current text.
                    SignupEvent.Empty,
                    SignupEvent.Failed -> validateInput(emailInput)
                }
        }

        // distinctUntilChanged drops a repeated identical password, so setting the same text again
        // does not blank the error. The email chain has no such filter.
        passwordInputEvent.addSource(passwordInput.distinctUntilChanged()) {
            passwordInputEvent.value = SignupEvent.Loading
        }
        passwordValidation.addSource(passwordInputEvent) {
            passwordValidation.value =
                when (it) {
                    SignupEvent.Loading -> SignupValidationResult.Blank

                    SignupEvent.Empty,
                    SignupEvent.Failed -> validateInput(passwordInput)
                }
        }

        loginEnabled.addSource(emailInput) {
            // The infix and evaluates both checks without short-circuiting. Both sources compute
            // the same result, whichever field changed.
            loginEnabled.value = isPasswordValid() and isEmailValid()
        }
        loginEnabled.addSource(passwordInput) {
            loginEnabled.value = isPasswordValid() and isEmailValid()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Dropping the lambda releases its reference to this ViewModel.
        retryAction = null
    }
}

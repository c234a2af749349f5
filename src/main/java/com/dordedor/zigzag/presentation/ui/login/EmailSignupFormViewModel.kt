/*
 * Backs an email signup form. Each edit to email or password resets that field's state to Blank,
 * and a reset call runs validation; for email, a well-formed address then goes on to an
 * asynchronous duplication check. Each field puts a trigger MediatorLiveData in front of its state
 * MediatorLiveData, so edits and validation requests reach the state through one path.
 * signupEnabled tracks only the local format rules, while onSignupClicked re-validates both fields
 * and, if enabled, launches signup, reporting progress through isLoading and results through
 * one-shot events.
 */
package com.dordedor.zigzag.presentation.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.model.SignupInput
import com.dordedor.zigzag.domain.model.AccountError
import com.dordedor.zigzag.domain.model.CheckDuplicationResult
import com.dordedor.zigzag.extension.resolveErrorMessage
import com.dordedor.zigzag.feature.login.domain.model.TermsAgreementState
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.AccountService
import com.dordedor.zigzag.util.TextFormatValidator
import com.pelribex.logger.ks_log.NavigationName2
import kotlinx.coroutines.launch
import resource.getStringResource

class EmailSignupFormViewModel(
    private val navigationName: NavigationName2,
    private val accountService: AccountService,
    private val referralCode: String?,
    private val termsAgreementState: TermsAgreementState,
    private val resourceProvider: ResourceProvider
) : DisposableViewModel() {

    /**
     * Set by signup to repeat the last attempt with the same email and password; null before the
     * first attempt and after onCleared.
     */
    var retryAction: (() -> Unit)? = null

    val email = MutableLiveData<String>()
    /**
     * Receives Loading on every email edit and Failed on each resetEmailValidation call;
     * emailState reacts to these values rather than to email directly.
     */
    private val emailValidationTrigger = MediatorLiveData<SignupEvent>()
    /**
     * Empty here means the format passed but the duplication check has not run yet, and Pending
     * means the check is in flight.
     */
    val emailState = MediatorLiveData<SignupValidationResult>().apply {
        value = SignupValidationResult.Blank
    }

    val password = MutableLiveData<String>()
    private val passwordValidationTrigger = MediatorLiveData<SignupEvent>()
    val passwordState = MediatorLiveData<SignupValidationResult>().apply {
        value = SignupValidationResult.Blank
    }

    val agreementChecked = MutableLiveData(false)

    private val mutableLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mutableLoading

    private val errorMessageEvent = SingleLiveEvent<String>()
    val errorMessage: LiveData<String> = errorMessageEvent

    private val signupCompletedEvent = SingleLiveEvent<String>()
    val signupCompleted: LiveData<String> = signupCompletedEvent

    private val accountErrorEvent = SingleLiveEvent<Int>()
    val accountErrorCode: LiveData<Int> = accountErrorEvent

    /**
     * Null until email or password first emits; only format rules count, so a duplicate email can
     * still leave this true.
     */
    val signupEnabled = MediatorLiveData<Boolean>()

    init {
        emailValidationTrigger.addSource(email) {
            emailValidationTrigger.value = SignupEvent.Loading
        }

        emailState.addSource(emailValidationTrigger) {
            when (it) {
                SignupEvent.Loading -> emailState.value = SignupValidationResult.Blank
                SignupEvent.Empty -> emailState.value = validateField(email)
                // Example: with state Blank and a well-formed email, validateField gives Empty,
                // which starts checkEmailDuplication and moves the state to Pending. If the state
                // is already Pending, Valid or Invalid, neither step runs, so repeated resets do
                // not re-query the server until the email changes.
                SignupEvent.Failed -> {
                    // validate from the idle state first, then check duplication once the format is valid
                    if (emailState.value is SignupValidationResult.Blank)
                        emailState.value = validateField(email)
                    if (emailState.value is SignupValidationResult.Empty)
                        checkEmailDuplication()
                }
            }
        }

        // distinctUntilChanged keeps a re-set of an identical password from clearing a result
        // already shown.
        passwordValidationTrigger.addSource(password.distinctUntilChanged()) {
            passwordValidationTrigger.value = SignupEvent.Loading
        }

        passwordState.addSource(passwordValidationTrigger) {
            when (it) {
                SignupEvent.Loading -> passwordState.value = SignupValidationResult.Blank
                SignupEvent.Empty -> passwordState.value = validateField(password)
                // Password has no server check, so Failed just runs the local rules.
                SignupEvent.Failed -> passwordState.value = validateField(password)
            }
        }

        signupEnabled.addSource(email) {
            // Recomputed from either source; the infix and evaluates both checks.
            signupEnabled.value = isEmailValid() and isPasswordValid()
        }

        signupEnabled.addSource(password) {
            signupEnabled.value = isEmailValid() and isPasswordValid()
        }
    }

    private fun checkEmailDuplication() {
        // With no email there is nothing to check, and the state is left as it is.
        val currentEmail = email.value ?: return
        emailState.value = SignupValidationResult.Pending
        viewModelScope.launch {
            when (val checkResult = accountService.checkDuplication(currentEmail)) {
                CheckDuplicationResult.NOT_FOUND -> {
                    // Drops the result if the email was edited while the request ran; that edit
                    // has already reset the state to Blank.
                    if (email.value == currentEmail)
                        emailState.value = SignupValidationResult.Valid
                }

                else -> {
                    if (email.value == currentEmail)
                        // Any result other than NOT_FOUND is shown with its own message.
                        emailState.value = SignupValidationResult.Invalid(checkResult.message)
                }
            }
        }
    }

    private fun showError(e: ServerException) {
        // A deleted account is reported through accountErrorCode with the value from
        // AccountErrorActivity.remainingDaysOf instead of a text message.
        if (AccountError.of(e.code) == AccountError.DELETED_ACCOUNT) {
            accountErrorEvent.value = AccountErrorActivity.remainingDaysOf(e)
            return
        }

        errorMessageEvent.value = e.resolveErrorMessage()
    }

    private fun isEmailValid(): Boolean {
        // Email is trimmed before the format check; the password is not.
        return TextFormatValidator.isValidEmail((email.value ?: "").trim())
    }

    private fun isPasswordValid(): Boolean {
        return TextFormatValidator.isValidPassword(password.value ?: "")
    }

    private fun signup(email: String, password: String) {
        // Stored before launching, so the retry exists even if this attempt fails.
        retryAction = { signup(email, password) }

        viewModelScope.launch {
            mutableLoading.value = true
            try {
                val input = SignupInput(
                    email,
                    password,
                    referralCode,
                    termsAgreementState.isEmailSmsReceptionAgreed,
                    termsAgreementState.isNightAdNotiAgreed,
                    termsAgreementState.isThirdProvideAgreed,
                    NavigationUriBuilder.buildNavigationUri(navigationName)
                )
                // The string returned by signUp is emitted as the completion event.
                signupCompletedEvent.value = accountService.signUp(input)
            } catch (e: ServerException) {
                showError(e)
            } catch (e: Exception) {
                // Any failure other than ServerException shows the generic server error text.
                errorMessageEvent.value = resourceProvider.getStringResource(R.string.server_error)
            } finally {
                // Runs on success and failure alike, so loading is always cleared.
                mutableLoading.value = false
            }
        }
    }

    /**
     * Picks the rules by comparing the argument with the email and password fields; any other
     * LiveData throws IllegalArgumentException.
     */
    private fun validateField(data: LiveData<*>): SignupValidationResult {
        when (data) {
            email -> {
                // Returns Empty rather than Valid because the caller still has to run the
                // duplication check.
                if (isEmailValid()) return SignupValidationResult.Empty

                return SignupValidationResult.Invalid(
                    resourceProvider.getStringResource(
                        R.string.email_login_input_invalid_email
                    )
                )
            }
            password -> {
                // Null counts as empty, so a password never typed yields the empty-password
                // message.
                val currentPassword = password.value.orEmpty()
                // The first failing rule wins, so only one message shows at a time.
                when {
                    currentPassword.isEmpty() -> return SignupValidationResult.Invalid(
                        resourceProvider.getStringResource(
                            R.string.email_signup_form_input_invalid_password_empty
                        )
                    )
                    TextFormatValidator.isPasswordAtLeastEight(currentPassword).not() -> return SignupValidationResult.Invalid(
                        resourceProvider.getStringResource(
                            R.string.email_signup_form_input_invalid_password_minimum_characters
                        )
                    )
                    TextFormatValidator.isValidPassword(currentPassword).not() -> {
                        return SignupValidationResult.Invalid(
                            resourceProvider.getStringResource(
                                R.string.email_signup_form_input_invalid_password_invalid_format
                            )
                        )
                    }
                }

                return SignupValidationResult.Valid
            }
            else -> throw IllegalArgumentException()
        }
    }

    fun onSignupClicked() {
        resetEmailValidation()
        resetPasswordValidation()
        // Validation runs first, so field errors appear even when the press does not start a
        // signup.
        if (signupEnabled.value == true)
            signup(email.value ?: return, password.value ?: return)
    }

    fun resetEmailValidation() {
        emailValidationTrigger.value = SignupEvent.Failed
    }

    fun resetPasswordValidation() {
        passwordValidationTrigger.value = SignupEvent.Failed
    }

    override fun onCleared() {
        super.onCleared()
        // The stored lambda captures this view model and the entered password; clearing it
        // releases them.
        retryAction = null
    }
}

/*
 * Runs the email step of a social signup form: it tracks the typed address, shows a format error
 * only after a submit, and asks the server whether the address is free. Each change to email
 * resets emailState to Loading and recomputes nextEnabled, and each emailState change rewrites
 * emailValidation. onSubmit sets emailState to Empty, which triggers format validation, and then,
 * only if nextEnabled is true, launches the availability check in viewModelScope. The result goes
 * out either through duplicationCheckEmail on success or through signupResult on failure.
 */
package com.dordedor.zigzag.presentation.ui.login.social

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.SocialLoginFlow
import com.dordedor.zigzag.domain.model.SocialLoginResult
import com.dordedor.zigzag.domain.usecase.user.IsAvailableEmailUseCase
import com.dordedor.zigzag.extension.getErrorMessage
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.presentation.ui.login.SignupEvent
import com.dordedor.zigzag.presentation.ui.login.SignupValidationResult
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.util.TextFormatValidator
import kotlinx.coroutines.launch

class SocialSignupFormViewModel(
    connectData: SocialLoginFlow.InputEmail,
    private val resourceProvider: ResourceProvider,
    private val isAvailableEmail: IsAvailableEmailUseCase
) : DisposableViewModel() {

    /**
     * This is kept so that server errors can be mapped by duplicationErrorHandling in
     * checkEmailDuplication.
     */
    private val inputEmail = connectData

    /** 이메일 */
    val email = MutableLiveData<String>()
    private val emailState = MediatorLiveData<SignupEvent>()
    val emailStateLiveData = emailState as LiveData<SignupEvent>
    /**
     * The form starts as Blank, so no message shows before the user types or submits.
     */
    val emailValidation = MediatorLiveData<SignupValidationResult>().apply { value = SignupValidationResult.Blank }

    // 다음 버튼 활성화 여부
    val nextEnabled = MediatorLiveData<Boolean>()


    /**
     * This one-shot event emits the address that passed the availability check.
     */
    val duplicationCheckEmail = SingleLiveEvent<String>()

    private val signupResult = SingleLiveEvent<SocialLoginResult>()
    val signupResultLiveData: LiveData<SocialLoginResult> = signupResult

    init {
        // Every edit sets Loading, which drives emailValidation back to Blank, so an old error
        // disappears while the user types.
        emailState.addSource(email) { emailState.value = SignupEvent.Loading }
        emailValidation.addSource(emailStateLiveData) {
            when (it) {
                SignupEvent.Loading -> {
                    emailValidation.value = SignupValidationResult.Blank
                }
                // Nothing here sets Failed; it would show the validation as Empty does.
                SignupEvent.Empty, SignupEvent.Failed -> {
                    emailValidation.value = createEmailValidation()
                }
            }
        }
        // By the time this runs, email.value already holds the new text, so the default argument
        // of isEmailValid sees it.
        nextEnabled.addSource(email) { nextEnabled.value = isEmailValid() }
    }

    fun isEmailValid(s: String? = email.value): Boolean {
        val email = s.orEmpty().trim()
        val validator = TextFormatValidator
        return validator.isValidEmail(email)
    }

    /**
     * Empty here means a well-formed address with no message; Invalid carries the localized error
     * text.
     */
    private fun createEmailValidation(): SignupValidationResult {
        if (isEmailValid()) {
            return SignupValidationResult.Empty
        } else {
            return SignupValidationResult.Invalid(resourceProvider.getString(R.string.zigzag_login_input_invalid_email))
        }
    }

    fun setEmailStateIdle() {
        emailState.value = SignupEvent.Empty
    }

    private fun checkEmailDuplication() {
        // If no email was ever entered, the method returns before Pending is set and no request is
        // made.
        val email = email.value ?: return

        emailValidation.value = SignupValidationResult.Pending

        viewModelScope.launch {
            runCatching { isAvailableEmail(email) }
                .onFailure { e ->
                    when (e) {
                        is ServerException -> signupResult.value = inputEmail.duplicationErrorHandling(e)
                        else -> signupResult.value = SocialLoginResult.Failure(e.getErrorMessage())
                    }
                }
                .onSuccess {
                    // If the user edited the address while the request was running, the stale
                    // success is dropped, so Valid never shows for a different address; the
                    // failure branch has no such check.
                    if (this@SocialSignupFormViewModel.email.value != email) {
                        return@launch
                    }
                    emailValidation.value = SignupValidationResult.Valid
                    duplicationCheckEmail.value = email
                }
        }
    }

    fun onSubmit() {
        // This runs before the guard so that a malformed address still gets its error message even
        // when the button state blocks the request.
        setEmailStateIdle()

        // A null value, meaning email never changed, counts as disabled.
        if (nextEnabled.value != true) {
            return
        }

        checkEmailDuplication()
    }
}

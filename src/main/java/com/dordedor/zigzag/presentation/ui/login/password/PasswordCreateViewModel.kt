/*
 * Validates a password and its confirmation as the user types, then submits the password to the
 * account service. Each input feeds a check mediator that turns edits into SignupEvent.Loading and
 * reset calls into Failed. A state mediator then maps Loading to a Blank result, and Failed or
 * Empty to a full validation. submit revalidates both fields and drives one SingleLiveEvent
 * through Empty and then Success or Failure, which isLoading, submitResult and error each read.
 * These chains only run while their state LiveData is observed, since a MediatorLiveData follows
 * its sources only when active.
 */
package com.dordedor.zigzag.presentation.ui.login.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.presentation.model.Result
import com.dordedor.zigzag.R
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.lifecycle.TriggerEvent
import com.dordedor.zigzag.presentation.ui.login.SignupEvent
import com.dordedor.zigzag.presentation.ui.login.SignupValidationResult
import com.dordedor.zigzag.presentation.ui.login.isSuccessState
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.AccountService
import com.dordedor.zigzag.util.TextFormatValidator
import kotlinx.coroutines.launch

class PasswordCreateViewModel(
    private val accountService: AccountService,
    private val resourceProvider: ResourceProvider
) : DisposableViewModel() {
    val emptyState: EmptyStateHolder = EmptyStateHolder
    val passwordInput: MutableLiveData<String> = MutableLiveData()
    /**
     * Sits between the raw password text and passwordState, so edits and resetPassword share one
     * path into validation.
     */
    private val passwordCheck: MediatorLiveData<SignupEvent> = MediatorLiveData()
    val passwordState: MediatorLiveData<SignupValidationResult> = MediatorLiveData<SignupValidationResult>().apply {
        value = SignupValidationResult.Blank
    }

    val confirmInput: MutableLiveData<String> = MutableLiveData()
    private val confirmCheck: MediatorLiveData<SignupEvent> = MediatorLiveData()
    val confirmState: MediatorLiveData<SignupValidationResult> = MediatorLiveData<SignupValidationResult>().apply {
        value = SignupValidationResult.Blank
    }

    private val submitEvent: SingleLiveEvent<Result<*>> = SingleLiveEvent()
    /**
     * Forwards only successful submissions; failures go to error, and Result.Empty reaches only
     * isLoading.
     */
    val submitResult: LiveData<Result<*>> = MediatorLiveData<Result<*>>().apply {
        addSource(submitEvent) { result ->
            if (result is Result.Success<*>) {
                value = result
            }
        }
    }
    val error: LiveData<Throwable> = MediatorLiveData<Throwable>().apply {
        addSource(submitEvent) { result ->
            (result as? Result.Failure)?.throwable?.let {
                value = it
            }
        }
    }

    private val progressTracker: TriggerEvent = TriggerEvent()
    val completion: LiveData<Unit> = progressTracker
    /**
     * True from the Empty set in submit until the result arrives after createPassword; false for
     * Success or Failure.
     */
    val isLoading: LiveData<Boolean> = submitEvent.map { it is Result.Empty }

    init {
        // distinctUntilChanged stops a re-emitted identical string from clearing an error that is
        // already shown.
        passwordCheck.addSource(passwordInput.distinctUntilChanged()) { onPasswordChanged(it) }
        passwordState.addSource(passwordCheck) { onPasswordStateChanged(it) }
        confirmCheck.addSource(confirmInput.distinctUntilChanged()) { onConfirmChanged(it) }
        confirmState.addSource(confirmCheck) { onConfirmStateChanged(it) }
    }

    private fun onPasswordChanged(ignore: String) {
        passwordCheck.value = SignupEvent.Loading
    }

    private fun onPasswordStateChanged(state: SignupEvent) {
        passwordState.value = when (state) {
            SignupEvent.Loading -> {
                // Changing the password can make an entered confirmation match or stop matching,
                // so the confirmation is rechecked now, while the password's own message stays
                // cleared until its next reset.
                confirmInput.value
                    .takeIf { it.orEmpty().isNotEmpty() }
                    ?.let {
                        confirmState.value = confirmValidation()
                    }
                SignupValidationResult.Blank
            }
            SignupEvent.Empty, SignupEvent.Failed -> passwordValidation()
        }
    }

    private fun onConfirmChanged(input: String) {
        confirmCheck.value = SignupEvent.Loading
    }

    private fun onConfirmStateChanged(state: SignupEvent) {
        confirmState.value = when (state) {
            SignupEvent.Loading -> SignupValidationResult.Blank
            SignupEvent.Empty, SignupEvent.Failed -> confirmValidation()
        }
    }

    /**
     * Emptiness is checked before equality, so an empty confirmation gets the empty message even
     * when the password is empty too; for example, password "abcdefgh1" with confirm "abcdefgh2"
     * gives the not-equal message, and equal non-empty strings give Valid.
     */
    private fun confirmValidation(): SignupValidationResult {
        val password = passwordInput.value ?: ""
        val confirm = confirmInput.value ?: ""
        return when {
            confirm.isEmpty() -> SignupValidationResult.Invalid(
                resourceProvider.getString(
                    R.string.password_input_invalid_empty
                )
            )
            password != confirm -> SignupValidationResult.Invalid(
                resourceProvider.getString(
                    R.string.password_input_invalid_not_equal
                )
            )
            else -> SignupValidationResult.Valid
        }
    }

    /**
     * The order decides which single message is shown: empty first, then the minimum-length check,
     * then the format check, so a password failing both later checks reports only the length
     * message.
     */
    private fun passwordValidation(): SignupValidationResult {
        val password = passwordInput.value ?: ""
        return when {
            password.isEmpty() -> SignupValidationResult.Invalid(
                resourceProvider.getString(
                    R.string.password_input_invalid_empty
                )
            )
            !TextFormatValidator.isPasswordAtLeastEight(password) -> SignupValidationResult.Invalid(
                resourceProvider.getString(
                    R.string.password_input_invalid_minimum_characters
                )
            )
            !TextFormatValidator.isValidPassword(password) -> SignupValidationResult.Invalid(
                resourceProvider.getString(
                    R.string.password_input_invalid_format
                )
            )
            else -> SignupValidationResult.Valid
        }
    }

    /**
     * Writes both states directly, bypassing the check mediators, so every field shows its message
     * on submit even if it was never edited or reset.
     */
    private fun validateAll(): Boolean {
        passwordState.value = passwordValidation()
        confirmState.value = confirmValidation()

        return isSuccessState(passwordState.value) &&
            isSuccessState(confirmState.value)
    }

    fun submit() {
        if (validateAll()) {
            val password = passwordInput.value ?: return
            // Setting Empty before launching turns isLoading on; the coroutine belongs to
            // viewModelScope and is cancelled with the ViewModel.
            submitEvent.value = Result.Empty
            viewModelScope.launch {
                val next = try {
                    accountService.createPassword(password)
                    Result.Success(true)
                } catch (e: Exception) {
                    Result.Failure(e)
                }
                submitEvent.value = next
            }
        }
    }

    /**
     * completion exposes this same TriggerEvent, so its observers are notified on each call.
     */
    fun resetProgress() {
        progressTracker.trigger()
    }

    /**
     * Failed makes onConfirmStateChanged run the full confirmation check, unlike the Loading sent
     * on each edit, which only blanks the state.
     */
    fun resetConfirm() {
        confirmCheck.value = SignupEvent.Failed
    }

    /**
     * Failed makes onPasswordStateChanged run passwordValidation, unlike the Loading sent on each
     * edit.
     */
    fun resetPassword() {
        passwordCheck.value = SignupEvent.Failed
    }

    object EmptyStateHolder {}
}

/*
 * Validates an old password, a new password and its confirmation, and changes the password through
 * AccountService once all three pass. Each input feeds a private state MediatorLiveData: a
 * distinct edit sets it to Loading, which blanks that field's shown result, and the clear methods
 * set it to Failed, which runs that field's check. A Loading new password also rechecks a
 * non-empty confirmation. complete() validates everything before launching the update, and its
 * outcome goes through one SingleLiveEvent that is split into isLoading, result and error.
 */
package com.dordedor.zigzag.presentation.ui.login.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.extension.filterLiveData
import com.dordedor.zigzag.extension.mapNotNull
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
import resource.getString
import com.dordedor.zigzag.presentation.model.Result

class PasswordChangeViewModel(
    private val accountService: AccountService,
    private val resourceProvider: ResourceProvider
) : DisposableViewModel() {

    val tracker: Tracker = Tracker

    val oldPasswordInput = MutableLiveData<String>()
    /**
     * Drives the validation below: Loading blanks the shown result, while Empty and Failed both
     * run the field's check.
     */
    private val oldPasswordState = MediatorLiveData<SignupEvent>()
    val oldPasswordValidation = MediatorLiveData<SignupValidationResult>().apply {
        value = SignupValidationResult.Blank
    }

    val newPasswordInput = MutableLiveData<String>()
    private val newPasswordState = MediatorLiveData<SignupEvent>()
    val newPasswordValidation = MediatorLiveData<SignupValidationResult>().apply {
        value = SignupValidationResult.Blank
    }

    val confirmPasswordInput = MutableLiveData<String>()
    private val confirmPasswordState = MediatorLiveData<SignupEvent>()
    val confirmValidation = MediatorLiveData<SignupValidationResult>().apply {
        value = SignupValidationResult.Blank
    }

    private val resultSource = SingleLiveEvent<Result<*>>()
    /**
     * True only while the value is Result.Empty, which complete() sets just before the request, so
     * a Success or Failure turns it back to false.
     */
    val isLoading = resultSource.map { it.isLoadingResult() }
    /**
     * Passes only Success values; a Failure reaches observers through error instead.
     */
    val result = resultSource.filterLiveData { it is Result.Success<*> }
    /**
     * Only a Failure yields a throwable, so Empty and Success values are dropped here.
     */
    val error = resultSource.mapNotNull { (it as? Result.Failure)?.throwable }

    private val actionTrigger = TriggerEvent()
    val finished: LiveData<Unit> = actionTrigger

    init {
        // distinctUntilChanged stops a repeated identical value from blanking a result that was
        // already shown.
        oldPasswordState.addSource(oldPasswordInput.distinctUntilChanged()) {
            oldPasswordState.value = SignupEvent.Loading
        }
        oldPasswordValidation.addSource(oldPasswordState) { state ->
            oldPasswordValidation.value = when (state) {
                SignupEvent.Empty,
                SignupEvent.Failed -> validateOldPassword()
                SignupEvent.Loading -> SignupValidationResult.Blank
            }
        }

        newPasswordState.addSource(newPasswordInput.distinctUntilChanged()) {
            newPasswordState.value = SignupEvent.Loading
        }
        newPasswordValidation.addSource(newPasswordState) { state ->
            newPasswordValidation.value = when (state) {
                SignupEvent.Empty,
                SignupEvent.Failed -> validateNewPassword()

                SignupEvent.Loading -> {
                    // A changed new password invalidates an already entered confirmation
                    if (confirmPasswordInput.value?.isNotEmpty() == true) {
                        confirmValidation.value = validateConfirmPassword()
                    }

                    SignupValidationResult.Blank
                }
            }
        }

        confirmPasswordState.addSource(confirmPasswordInput.distinctUntilChanged()) {
            confirmPasswordState.value = SignupEvent.Loading
        }
        confirmValidation.addSource(confirmPasswordState) { state ->
            confirmValidation.value = when (state) {
                SignupEvent.Empty,
                SignupEvent.Failed -> validateConfirmPassword()
                SignupEvent.Loading -> SignupValidationResult.Blank
            }
        }
    }

    /**
     * Checks in order and returns the first failure: with new "abcdefgh" and confirm "" the empty
     * message wins, and with confirm "abcdefg" the not-equal message. Format is not checked here,
     * since a match means it equals the checked new password.
     */
    private fun validateConfirmPassword(): SignupValidationResult {
        val newPassword = newPasswordInput.value ?: ""
        val password = confirmPasswordInput.value ?: ""

        if (password.isEmpty()) {
            return SignupValidationResult.Invalid(
                resourceProvider.getString(R.string.password_input_invalid_empty)
            )
        }

        if (newPassword != password) {
            return SignupValidationResult.Invalid(
                resourceProvider.getString(R.string.password_input_invalid_not_equal)
            )
        }

        return SignupValidationResult.Valid
    }

    /**
     * The first failing check decides the message, so a five-character password gets the
     * minimum-characters message even if its format would also fail.
     */
    private fun validateNewPassword(): SignupValidationResult {
        val password = newPasswordInput.value ?: ""

        if (password.isEmpty()) {
            return SignupValidationResult.Invalid(
                resourceProvider.getString(R.string.password_input_invalid_empty)
            )
        }

        if (!TextFormatValidator.isPasswordAtLeastEight(password)) {
            return SignupValidationResult.Invalid(
                resourceProvider.getString(R.string.password_input_invalid_minimum_characters)
            )
        }

        if (!TextFormatValidator.isValidPassword(password)) {
            return SignupValidationResult.Invalid(
                resourceProvider.getString(R.string.password_input_invalid_format)
            )
        }

        return SignupValidationResult.Valid
    }

    /**
     * The old password needs only to be non-empty and pass the six-character check, so "12345" is
     * rejected and no format check applies.
     */
    private fun validateOldPassword(): SignupValidationResult {
        val password = oldPasswordInput.value ?: ""

        if (password.isEmpty()) {
            return SignupValidationResult.Invalid(
                resourceProvider.getString(R.string.password_input_invalid_empty)
            )
        }

        if (!TextFormatValidator.isPasswordAtLeastSix(password)) {
            return SignupValidationResult.Invalid(
                resourceProvider.getString(R.string.password_input_invalid_minimum_characters_old)
            )
        }

        return SignupValidationResult.Valid
    }

    private fun Result<*>.isLoadingResult(): Boolean {
        return this is Result.Empty
    }

    /**
     * All three fields are assigned before any result is tested, so every field shows its error at
     * once instead of stopping at the first invalid one.
     */
    private fun validateAll(): Boolean {
        oldPasswordValidation.value = validateOldPassword()
        newPasswordValidation.value = validateNewPassword()
        confirmValidation.value = validateConfirmPassword()

        return isSuccessState(oldPasswordValidation.value)
                && isSuccessState(newPasswordValidation.value)
                && isSuccessState(confirmValidation.value)
    }

    fun complete() {
        if (validateAll().not()) {
            return
        }
        // validateAll treats null as empty and rejects it, so these returns only satisfy
        // nullability after validation has passed.
        val oldPasswordInput = oldPasswordInput.value ?: return
        val newPasswordInput = newPasswordInput.value ?: return

        // Setting Empty first makes isLoading true before the coroutine starts.
        resultSource.value = Result.Empty
        viewModelScope.launch {
            // Any Exception from updatePassword becomes a Failure, so it reaches observers through
            // error instead of escaping the coroutine.
            resultSource.value = try {
                accountService.updatePassword(oldPasswordInput, newPasswordInput)
                Result.Success(true)
            } catch (e: Exception) {
                Result.Failure(e)
            }
        }
    }

    /**
     * Fires finished; nothing in this class links it to the update's result, so the caller decides
     * when to call it.
     */
    fun triggerAction() {
        actionTrigger.trigger()
    }

    /**
     * Failed runs the confirmation check at once, so an empty or mismatching field shows its
     * message after these calls.
     */
    fun clearConfirmPasswordState() {
        confirmPasswordState.value = SignupEvent.Failed
    }

    fun clearNewPasswordState() {
        newPasswordState.value = SignupEvent.Failed
    }

    fun clearOldPasswordState() {
        oldPasswordState.value = SignupEvent.Failed
    }

    /**
     * Focusing the new password hides its shown error while the user edits; leaving the field
     * (clearNewPasswordState) runs the check again.
     */
    fun onNewPasswordFocused() {
        // Sets the result directly without touching newPasswordState, so the next distinct edit or
        // clearNewPasswordState decides what is shown next.
        newPasswordValidation.value = SignupValidationResult.Blank
    }

    object Tracker
}

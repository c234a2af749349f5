package com.dordedor.zigzag.presentation.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.domain.repository.AccountRepository
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.util.TextFormatValidator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The find-password screen (FindPasswordFragment): the user gives the account's email and the
 * server sends the password-reset link there. An email that is no email is checked in the field
 * instead of being sent.
 */
class FindPasswordViewModel(
    /** The email last signed in with on this device, if any; the field starts with it. */
    val lastLoginEmail: String?,
    private val accountRepository: AccountRepository,
) : ViewModel() {

    private val emailActionData = SingleLiveEvent<EmailAction>()
    val emailAction: LiveData<EmailAction> = emailActionData

    private val sendingStateData = SingleLiveEvent<AsyncState<String>>()

    /** Loading, then the address the link went to, or the error. */
    val sendingState: LiveData<AsyncState<String>> = sendingStateData

    /** Asks the field to check its text (after an autofill, for example). */
    fun checkEmailFormat() {
        emailActionData.value = EmailAction.Validate
    }

    fun isValidEmailFormat(email: String?): Boolean = TextFormatValidator.isValidEmail(email.orEmpty().trim())

    /** The send button: the reset link goes to this email, if it is one. */
    fun sendPasswordResetEmail(email: String?) {
        val address = email.orEmpty().trim()
        if (!isValidEmailFormat(address)) {
            emailActionData.value = EmailAction.Validate
            return
        }
        viewModelScope.launch {
            sendingStateData.value = AsyncState.Loading
            sendingStateData.value = try {
                accountRepository.resetPassword(address)
                AsyncState.Success(address)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AsyncState.Failure(e)
            }
        }
    }
}

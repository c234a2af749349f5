/*
 * Drives a login screen's account lookup and two-factor mobile login by exposing a StateFlow of
 * screen state and a channel of one-shot events. findAccount moves the state through Loading to
 * FoundAccount, NotFoundAccount or Fail, and sends an event for the first two. loginMobileWith2FA
 * stores itself as retryAction, sets Loading, sends a success or failure event, then returns the
 * state to Idle. The cases that also implement AuthEvent can be used both as state values and as
 * events.
 */
package com.dordedor.zigzag.presentation.ui.login.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.AccountError
import com.dordedor.zigzag.domain.model.LoginFlow
import com.dordedor.zigzag.domain.usecase.user.FindAccountWithAuthenticationUseCase
import com.dordedor.zigzag.extension.getErrorMessage
import com.dordedor.zigzag.service.AccountService
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AuthenticationWebViewModel(
    private val findAccountWithKmcAuth: FindAccountWithAuthenticationUseCase,
    private val accountService: AccountService
) : ViewModel() {
    sealed class AuthState {
        object Idle : AuthState()

        object Loading : AuthState()

        data class FoundAccount(val userAccount: LoginFlow.Duplicated) : AuthState(), AuthEvent


        data class Fail(val message: String, val authKey: String) : AuthState()

        object LoginSucceeded : AuthState(), AuthEvent

        object NotFoundAccount : AuthState(), AuthEvent


        data class MobileWith2FAFail(val exception: Throwable) : AuthState(), AuthEvent
    }

    var retryAction: (() -> Unit)? = null
        private set

    private val mutableState = MutableStateFlow<AuthState>(AuthState.Idle)
    val state: StateFlow<AuthState> = mutableState.asStateFlow()


    interface AuthEvent
    /**
     * With RENDEZVOUS, send suspends until a collector receives. If nothing collects, the
     * launching coroutine stays suspended, and any state update after the send waits with it.
     */
    private val eventChannel = Channel<AuthEvent>(Channel.RENDEZVOUS)
    val events: Flow<AuthEvent> = eventChannel.receiveAsFlow()

    fun findAccount(authKey: String?) = viewModelScope.launch {
        // A null key ends the coroutine without touching the state.
        if (authKey == null) return@launch
        mutableState.update { AuthState.Loading }

        runCatching {
            findAccountWithKmcAuth.invoke(authKey)
        }.onSuccess {
            val state = AuthState.FoundAccount(it.convertToDuplicated())
            mutableState.update { state }
            eventChannel.send(state)
        }.onFailure { t ->
            if ((t as? ServerException)?.code == AccountError.NOT_FOUND_ACCOUNT.errorCode) {
                // The send happens before the update, so the state changes only after a
                // collector takes the event.
                eventChannel.send(AuthState.NotFoundAccount)
                mutableState.update { AuthState.NotFoundAccount }
            } else {
                // Any other failure, including a ServerException with a different code, becomes
                // Fail. Fail carries the key so the screen can retry the lookup with it.
                mutableState.update { AuthState.Fail(t.getErrorMessage(), authKey) }
            }
        }
    }

    fun loginMobileWith2FA(mobileTel: String, token: String, type: String) {
        // The closure captures the same three arguments, so calling it repeats the whole login,
        // including storing a fresh retryAction.
        retryAction = { loginMobileWith2FA(mobileTel, token, type) }
        viewModelScope.launch {
            mutableState.update { AuthState.Loading }
            runCatching {
                accountService.loginMobileWith2FA(mobileTel, token, type)
            }.onSuccess {
                eventChannel.send(AuthState.LoginSucceeded)
            }.onFailure { e ->
                eventChannel.send(AuthState.MobileWith2FAFail(e))
            }
            // This runs only after the event send returns, so Idle follows Loading once the event
            // has been received.
            mutableState.update { AuthState.Idle }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Dropping the closure releases the captured arguments when the view model is cleared.
        retryAction = null
    }
}

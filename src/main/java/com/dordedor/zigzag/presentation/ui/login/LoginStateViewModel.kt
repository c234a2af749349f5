package com.dordedor.zigzag.presentation.ui.login

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import kotlinx.parcelize.Parcelize

class LoginStateViewModel(val loginStateKey: Boolean = false) : ViewModel() {
    private val event = SingleLiveEvent<LoginState>()
    /**
     * Exposed as read-only LiveData so only setState can emit a state.
     */
    val state: LiveData<LoginState> = event

    fun setState(state: LoginState) {
        // Uses setValue, so this must be called on the main thread.
        event.value = state
    }

    /**
     * 로그인, 회원가입, 계정통합 여부에 따라 LoginState 를 구분한다.
     */
    @Parcelize
    enum class LoginState : Parcelable {
        LOGIN, SIGNUP, NEED_SIGNUP, INTEGRATION, CANCEL, RESET_PASSWORD
    }

    companion object {
        const val LOGIN_STATE_KEY = "KEY_LOGIN_STATE"
    }
}

package com.dordedor.zigzag.presentation.ui.login

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import kotlinx.parcelize.Parcelize

class LoginStateViewModel(val loginStateKey: Boolean = false) : ViewModel() {
    private val event = SingleLiveEvent<LoginState>()
    /**
     * Mutable: besides updateLoginState, fragments set its value directly (a cancel).
     */
    val loginState: MutableLiveData<LoginState> = event

    fun updateLoginState(state: LoginState) {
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

/*
 * Exposes the splash visibility as a read-only StateFlow that only setVisible can change.
 */
package com.dordedor.zigzag.presentation.ui.splash

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * 자체 스플래시를 표시할지 여부에 대한 ViewModel
 * [visible]의 처음 값은 false
 */
class SplashViewModel : ViewModel() {

    private val _visible = MutableStateFlow(false)

    val visible: StateFlow<Boolean>
        get() = _visible.asStateFlow()

    fun setVisible(isVisible: Boolean) {
        // StateFlow skips values equal to the current one, so repeating the same visibility emits
        // nothing new.
        _visible.update { isVisible }
    }
}

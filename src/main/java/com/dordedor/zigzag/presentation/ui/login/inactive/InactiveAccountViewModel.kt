/*
 * Holds the state of reactivating an inactive account for the UI as a read-only state flow that
 * starts Empty. activateAccount runs in the view model's scope, sets Loading, then sets Success or
 * a Failure created from the thrown error; updateFailure replaces the state with a copy of a given
 * failure.
 */
package com.dordedor.zigzag.presentation.ui.login.inactive

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.presentation.model.Result
import com.dordedor.zigzag.service.AccountService
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InactiveAccountViewModel(private val accountService: AccountService) : ViewModel() {
    private val mutableState = MutableStateFlow<Result<Unit>>(Result.Empty)
    val uiState = mutableState.asStateFlow()

    /**
     * Returns the launched job so the caller can join or cancel it.
     */
    fun activateAccount(): Job =
        viewModelScope.launch {
            mutableState.update { Result.Loading }
            runCatching {
                accountService.activateInactiveAccount()
            }.onSuccess {
                mutableState.update { Result.Success(Unit) }
            }.onFailure { throwable ->
                mutableState.update { Result.Failure.create(throwable) }
            }
        }

    fun updateFailure(failure: Result.Failure) {
        mutableState.update { failure.copy() }
    }
}

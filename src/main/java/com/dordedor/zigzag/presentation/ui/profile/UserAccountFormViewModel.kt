/*
 * Backs a profile form that shows and edits the user's account. On creation it starts a load
 * through accountResult, which wraps accountService.userAccount(). Only successful results are
 * copied into accountData, and every label, hint, notice and editable field value is derived from
 * accountData. accountChanged fires only when a later account differs from the first one seen.
 * updateUserName sends the edited full name, patches accountData locally on success, and reports
 * the outcome through the single-shot messages event.
 */
package com.dordedor.zigzag.presentation.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.extension.resolveErrorMessage
import com.dordedor.zigzag.feature.login.domain.model.UserAccount
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.lifecycle.TriggerEvent
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.AccountService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import resource.getString
import app.state.AsyncState

class UserAccountFormViewModel(
    private val resources: ResourceProvider,
    private val accountService: AccountService,
) : DisposableViewModel() {
    /**
     * Last account seen by updateAccount; it stays null until the first value arrives, so the
     * initial load can be told apart from later changes.
     */
    private var currentAccount: UserAccount? = null

    val messages: SingleLiveEvent<String> = SingleLiveEvent()
    val loader: TriggerEvent = TriggerEvent()

    /**
     * Each load() call, from init or refresh, runs the service call and publishes its AsyncState
     * here.
     */
    private val accountResult = StateLiveData<UserAccount> { accountService.userAccount() }

    val accountData: MediatorLiveData<UserAccount> = MediatorLiveData<UserAccount>().apply {
        // Loading and Failure states are dropped, so accountData keeps the last successful account
        // when a refresh fails.
        addSource(accountResult) { pushServerMessage(this, it) }
    }

    val accountChanged: MediatorLiveData<Unit> = MediatorLiveData<Unit>().apply {
        // Example: a first load of A only stores A; a later copy B that differs from A emits Unit;
        // a reload equal to the stored account emits nothing.
        addSource(accountData) { updateAccount(this@UserAccountFormViewModel, this, it) }
    }

    val authenticated: LiveData<Boolean?> = accountData.map { it.authenticated }
    val retryable: LiveData<Boolean> = accountData.map(UserAccount::isIdentityAuthenticationRetryable)
    /**
     * Always the negation of retryable, for bindings that need the opposite flag.
     */
    val notRetryable: LiveData<Boolean> = accountData.map { !it.isIdentityAuthenticationRetryable }
    val noticeText: LiveData<String> = accountData.map { buildNotice(this, it) }
    val subText: LiveData<String> = accountData.map { buildSubText(this, it) }
    val nameLabel: LiveData<String> = accountData.map { buildNameLabel(this, it) }
    val phoneLabel: LiveData<String> = accountData.map { buildPhoneLabel(this, it) }
    val nameHint: LiveData<String> = accountData.map { buildNameHint(this, it) }
    val phoneHint: LiveData<String> = accountData.map { buildPhoneHint(this, it) }
    val isLoading: LiveData<Boolean> = accountResult.map { it is AsyncState.Loading }
    /**
     * False while the load has failed or before any account exists; it is recomputed only when
     * accountResult changes, not when accountData alone changes.
     */
    val submittable: LiveData<Boolean> =
        accountResult.map { it !is AsyncState.Failure && accountData.value != null }
    val errorType: LiveData<ErrorType?> = accountResult.map { state ->
        if (state is AsyncState.Failure) {
            // Network failures are reported as NETWORK, and every other throwable as SERVER.
            if (state.throwable.isNetworkError) ErrorType.NETWORK else ErrorType.SERVER
        } else {
            null
        }
    }

    /**
     * These fields are writable MediatorLiveData, so edited text can sit in value, which
     * updateUserName reads; any new accountData value overwrites them with the account's stored
     * values.
     */
    val fullNameField: MediatorLiveData<String?> =
        MediatorLiveData<String?>().apply { addSource(accountData) { pushFullName(this, it) } }
    val mobileTelField: MediatorLiveData<String?> =
        MediatorLiveData<String?>().apply { addSource(accountData) { pushMobileTel(this, it) } }

    init {
        // Loading starts as soon as the ViewModel is built, so observers get state without calling
        // refresh.
        refresh()
    }

    private fun emitMessage(message: String) {
        messages.value = message
    }

    fun resetLoader() {
        loader.trigger()
    }

    fun refresh() {
        accountResult.load()
    }

    fun updateUserName() {
        // The name is read before launching, so later edits do not change what is sent; a null
        // field is sent as an empty string.
        val fullName = fullNameField.value.orEmpty()
        viewModelScope.launch {
            // catch handles only failures from the service flow, turning them into a user message;
            // each value the flow emits counts as one success.
            accountService.updateFullName(fullName)
                .catch { error ->
                    emitMessage(error.resolveErrorMessage())
                }
                .collect {
                    // If no account has loaded yet, accountData stays null. Otherwise this new
                    // value also drives updateAccount, so accountChanged fires, and it re-pushes
                    // fullNameField.
                    accountData.value = accountData.value?.copy(fullName = fullName)
                    emitMessage(resources.getString(R.string.user_account_form_full_name_changed))
                }
        }
    }

    private companion object {
        /**
         * These helpers are static and receive the ViewModel or target LiveData explicitly, so the
         * initializers above reference no instance lambdas.
         */
        private fun pushServerMessage(
            data: MediatorLiveData<UserAccount>,
            state: AsyncState<UserAccount>,
        ) {
            (state as? AsyncState.Success)?.let { data.value = it.value }
        }

        // Signals every account change after the first loaded value.
        private fun updateAccount(
            viewModel: UserAccountFormViewModel,
            data: MediatorLiveData<Unit>,
            account: UserAccount,
        ) {
            if (viewModel.currentAccount == null) {
                viewModel.currentAccount = account
            } else if (viewModel.currentAccount != account) {
                viewModel.currentAccount = account
                data.value = Unit
            }
        }

        private fun buildNotice(viewModel: UserAccountFormViewModel, account: UserAccount): String =
            viewModel.resources.getString(
                if (account.getShouldAuthenticate()) {
                    R.string.user_account_form_notice_need_auth
                } else {
                    R.string.user_account_form_notice_update
                },
            )

        private fun buildSubText(viewModel: UserAccountFormViewModel, account: UserAccount): String =
            viewModel.resources.getString(
                if (account.getShouldAuthenticate()) {
                    R.string.user_account_form_sub_text_need_auth
                } else {
                    R.string.user_account_form_sub_text_update
                },
            )

        private fun buildNameLabel(viewModel: UserAccountFormViewModel, account: UserAccount): String =
            viewModel.resources.getString(
                if (account.fullName.isNullOrEmpty() && !account.mobileTel.isNullOrEmpty()) {
                    R.string.user_account_form_label_name_verify
                } else {
                    R.string.name
                },
            )

        private fun buildPhoneLabel(viewModel: UserAccountFormViewModel, account: UserAccount): String =
            viewModel.resources.getString(
                if (!account.fullName.isNullOrEmpty() && account.mobileTel.isNullOrEmpty()) {
                    R.string.user_account_form_label_phone_verify
                } else {
                    R.string.mobile_tel
                },
            )

        private fun buildNameHint(viewModel: UserAccountFormViewModel, account: UserAccount): String =
            viewModel.resources.getString(
                if (account.isMissingFullNameAndMobileTel()) {
                    R.string.user_account_form_hint_name_placeholder
                } else {
                    R.string.user_account_form_hint_need_auth
                },
            )

        private fun buildPhoneHint(viewModel: UserAccountFormViewModel, account: UserAccount): String =
            viewModel.resources.getString(
                if (account.isMissingFullNameAndMobileTel()) {
                    R.string.user_account_form_hint_phone_placeholder
                } else {
                    R.string.user_account_form_hint_need_auth
                },
            )

        private fun pushFullName(data: MediatorLiveData<String?>, account: UserAccount) {
            // A null fullName is passed through as null; the empty fallback is applied later, in
            // updateUserName.
            data.value = account.fullName
        }

        private fun pushMobileTel(data: MediatorLiveData<String?>, account: UserAccount) {
            data.value = account.mobileTel
        }
    }
}

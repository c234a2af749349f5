package com.dordedor.zigzag.service

import android.content.Context
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.EPickProfile
import com.dordedor.zigzag.domain.model.SignInUpChannel
import com.dordedor.zigzag.domain.model.SocialLoginType
import com.dordedor.zigzag.domain.repository.AccountRepository
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.util.handleFailure
import events.EventHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountService(
    private val context: Context,
    private val preferenceStore: ZigZagPreference,
    private val loginPreferenceStore: AppPreferenceStore,
    private val accountManager: AccountManager,
    private val marketingService: MarketingEvents,
    private val accountRepository: AccountRepository
) {

    suspend fun disconnectGoogle() {
        runCatching {
            // A false reply becomes ServerException, and getOrThrow rethrows it, so callers see
            // every failure as an exception.
            if (!accountRepository.disconnectGoogle()) throw ServerException()
        }.getOrThrow()
    }

    suspend fun disconnectKakao() {
        runCatching {
            if (!accountRepository.disconnectKakao()) throw ServerException()
        }.getOrThrow()
    }

    suspend fun disconnectToss() {
        runCatching {
            if (!accountRepository.disconnectToss()) throw ServerException()
        }.getOrThrow()
    }

    /**
     * Gives null both when logged out and when the fetch fails.
     */
    suspend fun fetchEPickProfile(): EPickProfile? = runCatching {
        if (!accountManager.isLoggedIn()) return@runCatching null
        accountRepository.fetchEPickProfile()
    }.getOrNull()

    /**
     * Each call starts a new IO scope and returns its Job, so the work is not cancelled with the
     * caller. Nothing is fetched when logged out.
     */
    fun fetchFullName() = CoroutineScope(Dispatchers.IO).launch {
        if (!accountManager.isLoggedIn()) return@launch
        // Failures are passed on to the shared handler instead of being thrown.
        runCatching {
            val account = accountRepository.userAccount()
            // The name is stored before notifying, so listeners read the new value. A null name is
            // stored as an empty string.
            preferenceStore.zigzagLoginFullName = account.fullName.orEmpty()
            notifyAccountChanged()
            EventHub.accountUpdated.onNext(ZigZag.event)
        }.also { handleFailure(it) }
    }

    suspend fun findAccountWithMobileAuthentication(
        mobileTel: String,
        authenticationCode: String
    ) = accountRepository.findAccountWithMobileAuthentication(mobileTel, authenticationCode)

    /**
     * If the repository throws, nothing below runs. loggedIn is emitted only after processing and
     * logging.
     */
    suspend fun login(email: String, password: String) = accountRepository.login(email, password)
        .also { account ->
            processLogin(account, SocialLoginType.EMAIL)
            SignInUpChannel.EMAIL.apply {
                logSignInChannel(this)
                marketingService.logLogin(this)
            }

            EventHub.loggedIn.onNext(ZigZag.event)
        }
}

package com.dordedor.zigzag.service

import android.content.Context
import co.ab180.airbridge.Airbridge
import com.braze.Braze
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.SignInUpChannel
import com.dordedor.zigzag.domain.model.SocialLoginType
import com.dordedor.zigzag.domain.repository.AccountRepository
import com.dordedor.zigzag.feature.login.domain.model.UserAccount
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.pelribex.logger.ks_log.AnalyticsLogger
import events.EventHub
import java.util.Locale

class AccountService(
    private val context: Context,
    private val preferenceStore: ZigZagPreference,
    private val loginPreferenceStore: AppPreferenceStore,
    private val accountManager: AccountManager,
    private val marketingService: MarketingEvents,
    private val accountRepository: AccountRepository
) {

    /**
     * Writes both preference stores and clears the account manager before firing the login
     * signals, so the new values are already stored when the signals go out.
     */
    private suspend fun processLogin(account: UserAccount, type: SocialLoginType?) {
        preferenceStore.setZigzagLoginId(account.email)
        preferenceStore.setZigzagLoginUuid(account.uuid)
        preferenceStore.setZigzagLoginFullName(account.fullName ?: "")
        if (type != null) {
            preferenceStore.setLastLoginType(type.name)
        }
        preferenceStore.setHasEverLoggedIn(true)
        // No marketing agreement counts as not agreed.
        preferenceStore.setOfferwallAgree(account.marketingAgreement?.offerwallAgreed ?: false)
        loginPreferenceStore.saveKakaoProviderId(account.kakaoAccount?.providerId)
        loginPreferenceStore.saveThirdProvideAgreed(account.marketingAgreement?.thirdProvideAgreed)
        loginPreferenceStore.savePreferences(null)
        clearAccount()
        // Notify listeners that the logged-in account changed
        EventHub.signalR.onNext(ZigZag.SIGNAL)
        EventHub.loginSignal.onNext(ZigZag.SIGNAL)
        // An empty uuid skips the Braze user change, but it still reaches setAccessToken below as
        // an empty string, not null.
        if (account.uuid.isNotEmpty()) {
            setUserTag(account.uuid)
        }
        setAccessToken(account.uuid)
    }

    private fun clearAccount() {
        accountManager.clear()
    }

    private fun logSignInChannel(channel: SignInUpChannel) {
        AnalyticsLogger.logSignIn(channel.toUblChannel())
    }

    private fun logSignUpChannel(channel: SignInUpChannel) {
        AnalyticsLogger.logSignUp(channel.toUblChannel())
    }

    /**
     * Only null clears the Airbridge user; any other string, even an empty one, becomes the user
     * ID.
     */
    private fun setAccessToken(accessToken: String?) {
        if (accessToken == null) {
            Airbridge.clearUser()
            return
        }
        Airbridge.setUserID(accessToken)
    }

    private fun setUserTag(userTag: String) {
        val brazeInstance = Braze.getInstance(context)
        brazeInstance.changeUser(userTag)
        // Locale.US keeps the value "PRODUCTION" whatever the device locale is.
        brazeInstance.currentUser?.setCustomUserAttribute("stage", "production".uppercase(Locale.US))
        // Sends the user change now instead of waiting for the next batch.
        brazeInstance.requestImmediateDataFlush()
    }

    @Throws(ServerException::class)
    suspend fun createPassword(password: String) {
        accountRepository.createPassword(password)
    }

    suspend fun disconnectApple() {
        runCatching {
            // A false result becomes a ServerException; repository exceptions are rethrown
            // unchanged.
            val isSucceed = accountRepository.disconnectApple()
            if (!isSucceed) throw ServerException()
        }.getOrThrow()
    }

    suspend fun disconnectFacebook() {
        runCatching {
            val isSucceed = accountRepository.disconnectFacebook()
            if (!isSucceed) throw ServerException()
        }.getOrThrow()
    }
}

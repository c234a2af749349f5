package com.dordedor.zigzag.service

import android.content.Context
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.SignInUpChannel
import com.dordedor.zigzag.domain.model.SocialLoginType
import com.dordedor.zigzag.domain.repository.AccountRepository
import com.dordedor.zigzag.feature.login.domain.model.LoginTossResult
import com.dordedor.zigzag.service.marketing.MarketingEvents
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
){

    suspend fun loginWithToss(authCode: String): Result<LoginTossResult> {
        // Any exception from the repository or from local processing becomes a failed Result
        // instead of being thrown.
        return runCatching {
            val loginTossResult = accountRepository.loginWithToss(authCode)
            processLogin(loginTossResult.userAccount, SocialLoginType.TOSS)

            SignInUpChannel.TOSS.run {
                logSignInChannel(this)
                marketingService.logLogin(this)
            }

            // This is emitted last, after login state is stored and logged.
            EventHub.loginSignal.onNext(ZigZag.SIGNAL)

            loginTossResult
        }
    }

    suspend fun recertifyPassword(newPassword: String, confirmPassword: String): Boolean {
        return accountRepository.setRecertificationPassword(newPassword, confirmPassword)
    }

    suspend fun recertifyFacebook(uid: String, accessToken: String): Boolean {
        return accountRepository.setRecertificationFacebook(uid, accessToken)
    }

    suspend fun recertifyGoogle(uid: String, accessToken: String): Boolean {
        return accountRepository.setRecertificationGoogle(uid, accessToken)
    }

    suspend fun recertifyApple(uid: String, accessToken: String, userName: String): Boolean {
        return accountRepository.setRecertificationApple(uid, accessToken, userName)
    }

    suspend fun recertifyKakao(uid: String, accessToken: String): Boolean {
        return accountRepository.setRecertificationKakao(uid, accessToken)
    }

    suspend fun recertifyToss(code: String, codeVerifier: String): Boolean {
        return accountRepository.setRecertificationToss(code, codeVerifier)
    }

    @Throws(ServerException::class)
    suspend fun requestEmailAuthentication(email: String, appKey: String): Int {
        return accountRepository.requestEmailAuthentication(email, appKey)
    }

    @Throws(ServerException::class)
    suspend fun requestMobileAuthentication(phoneNumber: String, certificationNumber: String?): Int {
        return accountRepository.requestMobileAuthentication(phoneNumber, certificationNumber)
    }

    /**
     * Each call starts its own IO scope, so the returned Job is not tied to any caller's
     * lifecycle. Local state is cleared only after the server logout succeeds. onComplete runs on
     * an IO thread with null on success, or with the exception if either step fails.
     */
    fun logout(onComplete: ((throwable: Throwable?) -> Unit)? = null) = CoroutineScope(Dispatchers.IO).launch {
        try {
            accountRepository.logout()
            processLogout()
            onComplete?.invoke(null)
        } catch(e: Exception) {
            onComplete?.invoke(e)
        }
    }

    suspend fun processLogout() {
        accountManager.clear()

        preferenceStore.setZigzagLoginId("")
        preferenceStore.setZigzagLoginUuid("")
        preferenceStore.setZigzagLoginFullName("")
        preferenceStore.setOfferwallAgree(false)

        loginPreferenceStore.clearLoginPreferences(null)
        loginPreferenceStore.clearSessionPreferences(null)
        loginPreferenceStore.readPreferences(null)

        clearAccount()

        // These signals fire only after the stored login data and account are cleared, so
        // subscribers that read them see the logged-out state.
        EventHub.logoutSignal.onNext(ZigZag.SIGNAL)
        EventHub.userSignal.onNext(ZigZag.SIGNAL)
        EventHub.accountSignal.onNext(ZigZag.SIGNAL)

        setUserTag("zz_${preferenceStore.userUuid}")
        setAccessToken(null)

        marketingService.logSignOut()
    }

    suspend fun setOfferwallAgreed(isAgreed: Boolean): Result<Boolean> {
        // The local flag and account are updated only when the server call succeeds. A failure
        // leaves both unchanged and comes back as a failed Result.
        return runCatching {
            accountRepository.setOfferwallAgreed(isAgreed)
        }.onSuccess {
            preferenceStore.setOfferwallAgree(isAgreed)
            clearAccount()
        }
    }
}

package com.dordedor.zigzag.service

import android.content.Context
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.data.model.SignupInput
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.CheckDuplicationResult
import com.dordedor.zigzag.domain.model.SignInUpChannel
import com.dordedor.zigzag.domain.model.SocialLoginType
import com.dordedor.zigzag.domain.repository.AccountRepository
import com.dordedor.zigzag.feature.login.domain.model.TermsAgreementState
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.util.NetworkConnectivity
import com.dordedor.zigzag.util.TextFormatValidator
import events.EventHub

class AccountService(
    private val context: Context,
    private val preferenceStore: ZigZagPreference,
    private val loginPreferenceStore: AppPreferenceStore,
    private val accountManager: AccountManager,
    private val marketingService: MarketingEvents,
    private val accountRepository: AccountRepository,
) {

    suspend fun activateInactiveAccount() {
        // The activation is logged only on success. Any failure is still rethrown to the caller.
        runCatching {
            accountRepository.activateInactiveAccount()
        }.onSuccess {
            marketingService.logActivateAccount()
        }.getOrThrow()
    }

    /**
     * Local agreement and clearAccount run only after the server call succeeds. A failure is
     * rethrown, leaving local state untouched.
     */
    suspend fun setThirdProvideAgreed(isAgreed: Boolean): Boolean {
        return runCatching {
            accountRepository.setThirdProvideAgreed(isAgreed)
        }.onSuccess {
            loginPreferenceStore.setThirdProvideAgreed(isAgreed)
            clearAccount()
        }.getOrThrow()
    }

    suspend fun signUp(input: SignupInput): String {
        // A null or empty number is rejected before any request is sent.
        if (input.mobileTel.isNullOrEmpty()) {
            throw IllegalArgumentException("Invalid mobileTel")
        }
        val response = accountRepository.signUp(input)
        processLogin(response.userAccount, SocialLoginType.EMAIL)
        logSignUpChannel(SignInUpChannel.EMAIL)
        marketingService.logSignUp(SignInUpChannel.EMAIL)
        // Signalled only after processLogin and logging, so listeners react after the new login
        // has been processed.
        EventHub.signalQ.onNext(ZigZag.ACCOUNT_CHANGED)
        return response.message
    }

    suspend fun signUpApple(
        code: String,
        mobileTel: String?,
        email: String?,
        initPath: String?,
        isOccupiedMobileTel: Boolean,
        termsAgreementState: TermsAgreementState
    ): String {
        val response = accountRepository.run {
            signupApple(code, mobileTel, email, initPath, isOccupiedMobileTel, termsAgreementState)
        }
        processLogin(response.userAccount, SocialLoginType.APPLE)
        logSignUpChannel(SignInUpChannel.APPLE)
        marketingService.logSignUp(SignInUpChannel.APPLE)
        EventHub.signalQ.onNext(ZigZag.ACCOUNT_CHANGED)
        return response.message
    }

    suspend fun checkDuplication(email: String?): CheckDuplicationResult {
        // 重複をチェックする前にまずネットワーク状態を確認する必要がある。
        if (!NetworkConnectivity.isNetworkConnected(context)) {
            return CheckDuplicationResult.NETWORK_ERROR
        }

        val encodedEmail = TextFormatValidator.encodeEmail(email)
        // An empty encoded result is treated as an invalid email, so no request is made.
        if (encodedEmail.isEmpty()) {
            return CheckDuplicationResult.INVALID_EMAIL_ERROR
        }

        // Any repository failure becomes SERVER_ERROR instead of being thrown.
        return runCatching {
            accountRepository.checkDuplication(encodedEmail)
        }.getOrDefault(CheckDuplicationResult.SERVER_ERROR)
    }

    suspend fun checkVerifyReCertification(code: String): Boolean {
        return accountRepository.run {
            getVerifyReCertification(code)
        }
    }

}

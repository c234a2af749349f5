package com.dordedor.zigzag.service

import android.content.Context
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.SignInUpChannel
import com.dordedor.zigzag.domain.model.SocialLoginType
import com.dordedor.zigzag.domain.repository.AccountRepository
import com.dordedor.zigzag.feature.login.domain.model.TermsAgreementState
import com.dordedor.zigzag.feature.login.domain.model.UserAccount
import com.dordedor.zigzag.service.marketing.MarketingEvents
import events.EventHub

class AccountService(
    private val context: Context,
    private val preferenceStore: ZigZagPreference,
    private val loginPreferenceStore: AppPreferenceStore,
    private val marketingService: MarketingEvents,
    private val accountRepository: AccountRepository
) {

    suspend fun signUpToss(
        authCode: String,
        isOccupiedMobileTel: Boolean?,
        initPath: String?
    ): String? {
        // If this call throws, nothing below runs, so no login is stored, nothing is logged and no
        // sign-up event is published.
        val result = accountRepository.signupToss(
            authCode,
            isOccupiedMobileTel,
            initPath
        )
        val userAccount = result.userAccount
        processLogin(userAccount, SocialLoginType.TOSS)
        logSignUpChannel(SignInUpChannel.TOSS)
        marketingService.logSignUp(SignInUpChannel.TOSS)
        // Published only after processLogin and both logging calls have returned.
        EventHub.signUpEvent.onNext(ZigZag.instance)
        // The message comes from the server result and may be null.
        return result.message
    }

    suspend fun connectApple(
        bundleId: String,
        email: String,
        password: String,
        code: String,
        termsAgreementState: TermsAgreementState?
    ): UserAccount {
        // Unlike the sign-up methods, this path counts as a login and publishes loginEvent, not
        // signUpEvent.
        return accountRepository.connectApple(bundleId, email, password, code, termsAgreementState)
            .run {
                processLogin(this, SocialLoginType.APPLE)
                logSignInChannel(SignInUpChannel.APPLE)
                marketingService.logLogin(SignInUpChannel.APPLE)
                EventHub.loginEvent.onNext(ZigZag.instance)
                // The same account the repository returned is handed back to the caller.
                this
            }
    }

    suspend fun signupFacebook(
        accessToken: String,
        mobileTel: String?,
        email: String?,
        initPath: String?,
        isOccupiedMobileTel: Boolean,
        termsAgreementState: TermsAgreementState
    ): String? {
        val result = accountRepository.signupFacebook(
            accessToken = accessToken,
            mobileTel = mobileTel,
            email = email,
            initPath = initPath,
            isOccupiedMobileTel = isOccupiedMobileTel,
            state = termsAgreementState
        )
        val userAccount = result.userAccount
        processLogin(userAccount, SocialLoginType.FACEBOOK)
        logSignUpChannel(SignInUpChannel.FACEBOOK)
        marketingService.logSignUp(SignInUpChannel.FACEBOOK)
        EventHub.signUpEvent.onNext(ZigZag.instance)
        return result.message
    }

    suspend fun connectAppleInLoggedIn(
        bundleId: String,
        code: String,
        disconnectOtherAccount: Boolean
    ) {
        // getOrThrow rethrows whatever was caught, so callers get repository errors and the
        // ServerException below unchanged.
        runCatching {
            val result = accountRepository.connectAppleInLoggedIn(
                bundleId = bundleId,
                code = code,
                disconnectOtherAccount = disconnectOtherAccount
            )
            // A false result from the server is treated as a failure.
            if (!result) {
                throw ServerException()
            }
        }.getOrThrow()
    }

}

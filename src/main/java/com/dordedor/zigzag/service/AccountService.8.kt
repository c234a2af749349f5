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

/**
 * Wraps account repository calls and, on success, stores the login and emits analytics, marketing
 * and EventHub signals.
 */
class AccountService(
    private val context: Context,
    private val preferenceStore: ZigZagPreference,
    private val loginPreferenceStore: AppPreferenceStore,
    private val marketingService: MarketingEvents,
    private val accountRepository: AccountRepository
) {
    suspend fun signupGoogle(
        token: String,
        mobileTel: String?,
        initPath: String?,
        isOccupiedMobileTel: Boolean,
        termsAgreementState: TermsAgreementState
    ): String {
        val signupGoogleResult = accountRepository.signupGoogle(
            token,
            mobileTel,
            initPath,
            isOccupiedMobileTel,
            termsAgreementState
        )

        // Logging and the signup signal follow this call, so if the repository call or
        // processLogin throws, nothing is logged and no signal fires.
        processLogin(signupGoogleResult.userAccount, SocialLoginType.GOOGLE)

        logSignUpChannel(SignInUpChannel.GOOGLE)
        marketingService.logSignUp(SignInUpChannel.GOOGLE)

        EventHub.signupSignal.onNext(ZigZag.EVENT)

        return signupGoogleResult.message
    }

    suspend fun connectFacebook(
        email: String,
        password: String,
        accessToken: String,
        termsAgreementState: TermsAgreementState?
    ): UserAccount {
        val userAccount = accountRepository.connectFacebook(
            email,
            password,
            accessToken,
            termsAgreementState
        )

        // Linking an existing account counts as a sign-in, not a sign-up: it logs the login
        // channel and emits loginSignal.
        processLogin(userAccount, SocialLoginType.FACEBOOK)

        logSignInChannel(SignInUpChannel.FACEBOOK)
        marketingService.logLogin(SignInUpChannel.FACEBOOK)

        EventHub.loginSignal.onNext(ZigZag.EVENT)

        return userAccount
    }

    suspend fun connectFacebookInLoggedIn(accessToken: String, disconnectOtherAccount: Boolean) {
        // A false result is turned into ServerException, so a normal return always means the
        // server accepted the link.
        if (!accountRepository.connectFacebookInLoggedIn(
                accessToken = accessToken,
                disconnectOtherAccount = disconnectOtherAccount
            )
        ) {
            throw ServerException()
        }
    }

    suspend fun signupKakao(
        accessToken: String,
        initPath: String?,
        isOccupiedMobileTel: Boolean,
        mobileTel: String?
    ): String {
        val signupKakaoResult = accountRepository.signupKakao(
            accessToken = accessToken,
            initPath = initPath,
            isOccupiedMobileTel = isOccupiedMobileTel,
            mobileTel = mobileTel
        )
        processLogin(signupKakaoResult.userAccount, SocialLoginType.KAKAO)

        logSignUpChannel(SignInUpChannel.KAKAO)
        marketingService.logSignUp(SignInUpChannel.KAKAO)
        // Only the Kakao flow reports friend status, taken from the newly returned account.
        marketingService.logKakaoFriendsStatus(signupKakaoResult.userAccount.kakaoAccount)

        EventHub.signupSignal.onNext(ZigZag.EVENT)

        return signupKakaoResult.message
    }

}

package com.dordedor.zigzag.service

import android.content.Context
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.SignInUpChannel
import com.dordedor.zigzag.domain.model.SocialLoginType
import com.dordedor.zigzag.domain.repository.AccountRepository
import com.dordedor.zigzag.feature.login.domain.model.UserAccount
import com.dordedor.zigzag.feature.login.domain.model.UserAccountAndIsCreated
import com.dordedor.zigzag.service.marketing.MarketingEvents
import events.EventHub

/**
 * Runs social logins and, on success, records the login, logs the channel and broadcasts an
 * EventHub signal.
 */
class AccountService(
    private val context: Context,
    private val preferenceStore: ZigZagPreference,
    private val loginPreferenceStore: AppPreferenceStore,
    private val marketingService: MarketingEvents,
    private val accountRepository: AccountRepository,
) {
    suspend fun loginWithFacebook(accessToken: String): Result<UserAccount> {
        // Exceptions from the repository call and from every follow-up step come back as a failed
        // Result, so a throw during logging also reports failure.
        return runCatching {
            accountRepository.loginWithFacebook(accessToken).also { account ->
                processLogin(account, SocialLoginType.FACEBOOK)
                SignInUpChannel.FACEBOOK.let {
                    logSignInChannel(it)
                    marketingService.logLogin(it)
                }
                // Emitted last, so it only fires once processLogin and channel logging have
                // finished without throwing.
                EventHub.loginEvent().onNext(ZigZag.SIGNAL)
            }
        }
    }

    suspend fun loginWithGoogle(token: String): Result<UserAccount> {
        return runCatching {
            accountRepository.loginWithGoogle(token).also { account ->
                processLogin(account, SocialLoginType.GOOGLE)
                SignInUpChannel.GOOGLE.let {
                    logSignInChannel(it)
                    marketingService.logLogin(it)
                }
                EventHub.loginEvent().onNext(ZigZag.SIGNAL)
            }
        }
    }

    /**
     * Returns the created flag so callers can tell a sign-up from a sign-in.
     */
    suspend fun loginWithKakao(
        accessToken: String,
        refreshToken: String,
        initPath: String?,
    ): Result<UserAccountAndIsCreated> {
        return runCatching {
            accountRepository.loginWithKakao(
                accessToken,
                refreshToken,
                initPath,
                false
            ).also { account ->
                processLogin(account.userAccount, SocialLoginType.KAKAO)
                // A newly created account counts as a sign-up, an existing one as a sign-in
                if (account.isCreated) {
                    // A new account emits only signUpEvent, never loginEvent.
                    SignInUpChannel.KAKAO.let {
                        logSignUpChannel(it)
                        marketingService.logSignUp(it)
                        marketingService.logKakaoFriendsStatus(account.userAccount.kakaoAccount)
                        EventHub.signUpEvent().onNext(ZigZag.SIGNAL)
                    }
                } else {
                    SignInUpChannel.KAKAO.let {
                        logSignInChannel(it)
                        marketingService.logLogin(it)
                        marketingService.logBasicAirbridgeEvent()
                    }
                    EventHub.loginEvent().onNext(ZigZag.SIGNAL)
                }
            }
        }
    }
}

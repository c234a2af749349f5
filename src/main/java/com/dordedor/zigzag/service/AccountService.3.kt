package com.dordedor.zigzag.service

import android.content.Context
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.SignInUpChannel
import com.dordedor.zigzag.domain.model.SocialLoginType
import com.dordedor.zigzag.domain.repository.AccountRepository
import com.dordedor.zigzag.feature.login.domain.model.UserAccount
import com.dordedor.zigzag.service.marketing.MarketingEvents
import events.EventHub

class AccountService(
    private val context: Context,
    private val preferenceStore: ZigZagPreference,
    private val loginPreferenceStore: AppPreferenceStore,
    private val marketingService: MarketingEvents,
    private val accountRepository: AccountRepository,
) {
    suspend fun loginMobile(mobileTel: String, token: String): Result<UserAccount> {
        return runCatching {
            accountRepository.loginMobile(mobileTel, token)
        }
            .onSuccess {
                // Runs only after the repository call returned; an exception thrown here is not
                // caught and reaches the caller.
                processLogin(it, SocialLoginType.MOBILE)

                logSignInChannel(SignInUpChannel.MOBILE)
                marketingService.logLogin(channel = SignInUpChannel.MOBILE)

                // Emitted last, after the login was processed and logged.
                EventHub.getSignalO().onNext(ZigZag.I)
            }
    }

    suspend fun loginMobileWith2FA(mobileTel: String, authenticatedKey: String, type: String): Result<UserAccount> {
        // An unknown type fails the result instead of throwing to the caller
        return runCatching {
            // Matched exactly and case-sensitively against these three strings.
            when (type) {
                "PASSWORD" -> accountRepository.loginMobileWithPassword(mobileTel, authenticatedKey)
                "EMAIL" -> accountRepository.loginMobileWithEmail(mobileTel, authenticatedKey)
                "AUTHENTICATION" -> accountRepository.loginMobileWithAuthentication(mobileTel, authenticatedKey)
                else -> throw IllegalArgumentException("Invalid type")
            }
        }
            .onSuccess {
                processLogin(it, SocialLoginType.MOBILE)
                logSignInChannel(SignInUpChannel.MOBILE)
                marketingService.logLogin(channel = SignInUpChannel.MOBILE)
                EventHub.getSignalO().onNext(ZigZag.I)
            }
    }

    /**
     * Everything after the repository call runs inside runCatching, so a failure in processing,
     * logging or the signal turns the result into a failure, whereas in the mobile logins it is
     * thrown to the caller.
     */
    suspend fun loginWithApple(bundleId: String, code: String) = runCatching {
        val account = accountRepository.loginWithApple(bundleId, code)
        processLogin(account, SocialLoginType.APPLE)

        logSignInChannel(SignInUpChannel.APPLE)
        marketingService.logLogin(channel = SignInUpChannel.APPLE)

        EventHub.getSignalO().onNext(ZigZag.I)

        account
    }
}

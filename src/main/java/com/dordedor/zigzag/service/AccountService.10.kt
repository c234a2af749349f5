package com.dordedor.zigzag.service

import android.content.Context
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.FoundEmailInfo
import com.dordedor.zigzag.domain.model.SignInUpChannel
import com.dordedor.zigzag.domain.model.SocialLoginType
import com.dordedor.zigzag.domain.repository.AccountRepository
import com.dordedor.zigzag.feature.login.domain.model.UserAccount
import com.dordedor.zigzag.service.log.CrashLogger
import com.dordedor.zigzag.service.marketing.MarketingEvents
import events.EventHub
import javax.inject.Inject

class AccountService @Inject constructor(
    private val context: Context,
    private val preferenceStore: ZigZagPreference,
    private val loginPreferenceStore: AppPreferenceStore,
    private val accountRepository: AccountRepository,
    private val marketingService: MarketingEvents,
) {

    suspend fun connectKakaoInLoggedIn(accessToken: String, refreshToken: String, disconnectOtherAccount: Boolean) {
        runCatching {
            // A false result from the repository becomes a ServerException, so callers get a
            // thrown error for a refused connection just as for a failed call.
            if (accountRepository.connectKakaoInLoggedIn(accessToken, refreshToken, disconnectOtherAccount).not())
                throw ServerException()
        }.onSuccess {
            // Runs only after the connect call returned true. This block sits outside runCatching,
            // so anything it throws goes straight to the caller.
            userAccount()
        }.getOrThrow()
    }

    suspend fun verifyMobileAuthenticationToken(token: String, mobileTel: String): FoundEmailInfo {
        return accountRepository.verifyMobileAuthenticationToken(token, mobileTel)
    }

    suspend fun connectSocialWithEmailAuthentication(authenticatedKey: String, socialType: String): UserAccount {
        return runCatching {
            accountRepository.connectSocialWithEmailAuthentication(authenticatedKey, socialType)
        }.onSuccess { account ->
            // socialType names both the login type and the sign-up channel; unknown values become null
            val loginType = try {
                SocialLoginType.valueOf(socialType)
            } catch (e: IllegalArgumentException) {
                null
            }
            val signUpChannel = try {
                SignInUpChannel.valueOf(socialType)
            } catch (e: IllegalArgumentException) {
                null
            }
            processLogin(account = account, type = loginType)
            // An unknown channel does not block the login, which was already processed above. Only
            // channel logging is skipped and a non-fatal message is recorded instead.
            when (signUpChannel) {
                null -> CrashLogger.logNonFatalMessage("Unexpected signUpChannel when connecting social with email authentication. socialType: $socialType")
                else -> {
                    logSignInChannel(channel = signUpChannel)
                    marketingService.logLogin(channel = signUpChannel)
                }
            }
            // Posted last, so listeners see the login only after processLogin and logging have
            // finished without throwing.
            EventHub.loginEvent().onNext(ZigZag.LOGGED_IN)
        }.getOrThrow()
    }

    suspend fun connectToss(email: String, password: String, authCode: String, disconnectOtherAccount: Boolean): UserAccount {
        // If the repository throws, login processing, logging and the login event are all skipped.
        return accountRepository.connectToss(email, password, authCode, disconnectOtherAccount).also { account ->
            processLogin(account = account, type = SocialLoginType.TOSS)
            logSignInChannel(channel = SignInUpChannel.TOSS)
            marketingService.logLogin(channel = SignInUpChannel.TOSS)
            EventHub.loginEvent().onNext(ZigZag.LOGGED_IN)
        }
    }

    suspend fun connectTossInLoggedIn(authCode: String, disconnectOtherAccount: Boolean) {
        runCatching {
            if (accountRepository.connectTossInLoggedIn(authCode, disconnectOtherAccount).not())
                throw ServerException()
        }.getOrThrow()
    }
}

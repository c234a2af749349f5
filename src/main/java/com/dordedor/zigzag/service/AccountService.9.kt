package com.dordedor.zigzag.service

import android.content.Context
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.model.UpdateUserAccountInput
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
    private val accountRepository: AccountRepository,
) {

    @Throws(ServerException::class)
    suspend fun updatePassword(oldPassword: String, newPassword: String) {
        accountRepository.updatePassword(oldPassword, newPassword)
    }

    suspend fun connectGoogleInLoggedIn(
        token: String,
        disconnectOtherAccount: Boolean,
    ) {
        runCatching {
            val isSuccess =
                accountRepository.connectGoogleInLoggedIn(token, disconnectOtherAccount)
            // The repository signals failure by returning false, which is turned into a
            // ServerException here.
            if (isSuccess.not()) {
                throw ServerException()
            }
        }.getOrThrow()
    }

    fun updateFullName(fullName: String) =
        accountRepository.updateUserAccount(UpdateUserAccountInput(fullName))

    /**
     * Copies the fetched account into both preference stores and then calls clearAccount(); a
     * failed fetch throws before anything is written.
     */
    suspend fun userAccount(): UserAccount {
        val account = accountRepository.userAccount()
        preferenceStore.setZigzagLoginId(account.email)
        preferenceStore.setZigzagLoginUuid(account.uuid)
        // A null full name is stored as an empty string, and a missing marketing agreement stores
        // the offerwall flag as false.
        preferenceStore.setZigzagLoginFullName(account.fullName.orEmpty())
        preferenceStore.setOfferwallAgree(account.marketingAgreement?.offerwallAgreed ?: false)
        // The Kakao provider id and third-party agreement are passed through as they are, null
        // included.
        loginPreferenceStore.setKakaoProviderId(account.kakaoAccount?.providerId)
        loginPreferenceStore.setThirdProvideAgreed(account.marketingAgreement?.thirdProvideAgreed)
        clearAccount()
        return account
    }

    suspend fun connectKakao(
        email: String,
        password: String,
        accessToken: String,
        refreshToken: String,
    ): UserAccount = runCatching {
        // The steps run in order: the login is processed before logging and the account event. If
        // one throws, the later steps are skipped and the error reaches the caller.
        accountRepository.connectKakao(email, password, accessToken, refreshToken)
            .also { processLogin(it, SocialLoginType.KAKAO) }
            .also { logSignInChannel(SignInUpChannel.KAKAO) }
            .also { marketingService.logLogin(SignInUpChannel.KAKAO) }
            .also { marketingService.logBasicAirbridgeEvent() }
            .also { EventHub.accountEventSubject().onNext(ZigZag.accountEvent) }
    }.getOrThrow()

    suspend fun connectGoogle(
        email: String,
        password: String,
        token: String,
        termsAgreementState: TermsAgreementState?,
    ): UserAccount {
        return accountRepository.connectGoogle(
            email,
            password,
            token,
            termsAgreementState,
        ).also {
            // The account event is published last, after the Google login is processed and logged.
            processLogin(it, SocialLoginType.GOOGLE)
        }.also {
            logSignInChannel(SignInUpChannel.GOOGLE)
        }.also {
            marketingService.logLogin(SignInUpChannel.GOOGLE)
        }.also { EventHub.accountEventSubject().onNext(ZigZag.accountEvent) }
    }

    suspend fun verifyEmailAuthentication(
        email: String,
        authCode: String,
        authToken: String,
    ): String = accountRepository.verifyEmailAuthentication(email, authCode, authToken)

}

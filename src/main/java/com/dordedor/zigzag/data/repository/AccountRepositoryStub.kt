package com.dordedor.zigzag.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.model.SignupInput
import com.dordedor.zigzag.data.model.UpdateUserAccountInput
import com.dordedor.zigzag.domain.repository.AccountRepository
import com.dordedor.zigzag.feature.login.domain.model.TermsAgreementState
import com.dordedor.zigzag.feature.login.domain.model.UserAccountAndIsCreated

/**
 * Every member forwards to repositoryImpl with the same arguments and adds no checks, caching or
 * error handling, so behaviour, exceptions included, is that of AccountRepositoryImpl.
 */
@StabilityInferred(parameters = 0)
class AccountRepositoryStub(private val repositoryImpl: AccountRepositoryImpl) : AccountRepository {

    @Throws(ServerException::class)
    override suspend fun activateInactiveAccount() {
        repositoryImpl.activateInactiveAccount()
    }

    /**
     * Not suspend, unlike most members, so it can be called outside a coroutine; whatever
     * repositoryImpl returns is handed back without being awaited.
     */
    override fun authorizeMobileToken(mobileTel: String, token: String) = repositoryImpl.authorizeMobileToken(mobileTel, token)

    override suspend fun checkDuplication(value: String) = repositoryImpl.checkDuplication(value)

    @Throws(ServerException::class)
    override suspend fun createPassword(password: String) {
        repositoryImpl.createPassword(password)
    }

    override suspend fun findAccountWithAuthentication(token: String) = repositoryImpl.findAccountWithAuthentication(token)

    /**
     * Positional forwarding: both arguments are Strings, so swapping mobileTel and token would
     * still compile. Keep the order in step with repositoryImpl's parameters.
     */
    override suspend fun findAccountWithMobileAuthentication(mobileTel: String, token: String) =
        repositoryImpl.findAccountWithMobileAuthentication(mobileTel, token)

    override suspend fun findEmail(mobileTel: String) = repositoryImpl.findEmail(mobileTel)

    override suspend fun getVerifyReCertification(token: String) = repositoryImpl.getVerifyReCertification(token)

    override suspend fun isAvailableEmail(email: String) = repositoryImpl.isAvailableEmail(email)

    override suspend fun login(email: String, password: String) = repositoryImpl.login(email, password)

    override suspend fun loginMobile(mobileTel: String, password: String) = repositoryImpl.loginMobile(mobileTel, password)

    override suspend fun loginMobileWithAuthentication(mobileTel: String, token: String) =
        repositoryImpl.loginMobileWithAuthentication(mobileTel, token)

    override suspend fun loginMobileWithEmail(email: String, password: String) = repositoryImpl.loginMobileWithEmail(email, password)

    override suspend fun loginMobileWithPassword(mobileTel: String, password: String) = repositoryImpl.loginMobileWithPassword(mobileTel, password)

    /**
     * The explicit return type pins the override to UserAccountAndIsCreated. Email and marketing
     * may be null and pass through unchanged.
     */
    override suspend fun loginWithKakao(accessToken: String, userId: String, email: String?, marketing: Boolean?): UserAccountAndIsCreated =
        repositoryImpl.loginWithKakao(accessToken, userId, email, marketing)

    override suspend fun loginWithToss(accessToken: String) = repositoryImpl.loginWithToss(accessToken)

    /**
     * Expression body, so the return type follows repositoryImpl.logout() rather than being forced
     * to Unit.
     */
    @Throws(ServerException::class)
    override suspend fun logout() = repositoryImpl.logout()

    @Throws(ServerException::class)
    override suspend fun requestEmailAuthentication(email: String, type: String) = repositoryImpl.requestEmailAuthentication(email, type)

    @Throws(ServerException::class)
    override suspend fun requestMobileAuthentication(mobileTel: String, token: String?) = repositoryImpl.requestMobileAuthentication(mobileTel, token)

    @Throws(ServerException::class)
    override suspend fun resetPassword(email: String) = repositoryImpl.resetPassword(email)

    override suspend fun setOfferwallAgreed(agreed: Boolean) = repositoryImpl.setOfferwallAgreed(agreed)

    /**
     * Forwarded by position: the override matches the interface by parameter types and position
     * (the social account services name these parameters differently), so position is what binds.
     */
    override suspend fun setRecertificationApple(authCode: String, identityToken: String, userId: String) =
        repositoryImpl.setRecertificationApple(authCode, identityToken, userId)

    override suspend fun setRecertificationFacebook(accessToken: String, userId: String) =
        repositoryImpl.setRecertificationFacebook(accessToken, userId)

    override suspend fun setRecertificationGoogle(idToken: String, userId: String) =
        repositoryImpl.setRecertificationGoogle(idToken, userId)

    override suspend fun setRecertificationKakao(accessToken: String, userId: String) =
        repositoryImpl.setRecertificationKakao(accessToken, userId)

    override suspend fun setRecertificationPassword(email: String, password: String) =
        repositoryImpl.setRecertificationPassword(email, password)

    override suspend fun setRecertificationToss(accessToken: String, userId: String) =
        repositoryImpl.setRecertificationToss(accessToken, userId)

    override suspend fun setThirdProvideAgreed(agreed: Boolean) = repositoryImpl.setThirdProvideAgreed(agreed)

    override suspend fun signUp(input: SignupInput) = repositoryImpl.signUp(input)

    /**
     * TermsAgreementState is required here, while the connect methods accept null. Nullable
     * profile fields are forwarded without defaults.
     */
    override suspend fun signupApple(
        authCode: String,
        identityToken: String?,
        email: String?,
        name: String?,
        marketing: Boolean?,
        state: TermsAgreementState
    ) = repositoryImpl.signupApple(
        authCode,
        identityToken,
        email,
        name,
        marketing,
        state
    )

    override suspend fun signupFacebook(
        accessToken: String,
        userId: String?,
        email: String?,
        name: String?,
        agreed: Boolean?,
        state: TermsAgreementState
    ) = repositoryImpl.signupFacebook(accessToken, userId, email, name, agreed, state)

    /**
     * Positional, like every forward here: userId and email are both String?, so their order must
     * match repositoryImpl.signupGoogle exactly.
     */
    override suspend fun signupGoogle(idToken: String, userId: String?, email: String?, agreed: Boolean?, state: TermsAgreementState) =
        repositoryImpl.signupGoogle(idToken, userId, email, agreed, state)

    override suspend fun signupKakao(accessToken: String, userId: String?, agreed: Boolean?, email: String?) =
        repositoryImpl.signupKakao(accessToken, userId, agreed, email)

    override suspend fun signupToss(accessToken: String, agreed: Boolean?, email: String?) =
        repositoryImpl.signupToss(accessToken, agreed, email)

    @Throws(ServerException::class)
    override suspend fun updatePassword(password: String, newPassword: String) {
        repositoryImpl.updatePassword(password, newPassword)
    }

    override suspend fun updateSocialLoginButtonList() {
        repositoryImpl.updateSocialLoginButtonList()
    }

    /**
     * Three String arguments are passed by position, so a mismatch with repositoryImpl's parameter
     * order would still compile.
     */
    override suspend fun verifyEmailAuthentication(email: String, token: String, code: String) =
        repositoryImpl.verifyEmailAuthentication(email, token, code)

    override suspend fun verifyMobileAuthenticationToken(mobileTel: String, token: String) =
        repositoryImpl.verifyMobileAuthenticationToken(mobileTel, token)

    /**
     * Not suspend; the value from repositoryImpl is passed straight through.
     */
    override fun updateUserAccount(input: UpdateUserAccountInput) = repositoryImpl.updateUserAccount(input)

    override suspend fun userAccount() = repositoryImpl.userAccount()

    override suspend fun getAvailablePoint() = repositoryImpl.getAvailablePoint()
    override suspend fun fetchEPickProfile() = repositoryImpl.fetchEPickProfile()

    override suspend fun connectApple(
        authCode: String,
        identityToken: String,
        email: String,
        name: String,
        state: TermsAgreementState?
    ) = repositoryImpl.connectApple(authCode, identityToken, email, name, state)

    override suspend fun connectAppleInLoggedIn(authCode: String, identityToken: String, agreed: Boolean) =
        repositoryImpl.connectAppleInLoggedIn(authCode, identityToken, agreed)

    override suspend fun connectFacebook(accessToken: String, userId: String, email: String, state: TermsAgreementState?) =
        repositoryImpl.connectFacebook(accessToken, userId, email, state)

    override suspend fun connectFacebookInLoggedIn(accessToken: String, agreed: Boolean) =
        repositoryImpl.connectFacebookInLoggedIn(accessToken, agreed)

    override suspend fun connectGoogle(idToken: String, userId: String, email: String, state: TermsAgreementState?) =
        repositoryImpl.connectGoogle(idToken, userId, email, state)

    override suspend fun connectGoogleInLoggedIn(idToken: String, agreed: Boolean) = repositoryImpl.connectGoogleInLoggedIn(idToken, agreed)

    override suspend fun connectKakao(accessToken: String, userId: String, email: String, name: String) =
        repositoryImpl.connectKakao(accessToken, userId, email, name)

    override suspend fun connectKakaoInLoggedIn(accessToken: String, userId: String, agreed: Boolean) =
        repositoryImpl.connectKakaoInLoggedIn(accessToken, userId, agreed)

    override suspend fun connectSocialWithEmailAuthentication(email: String, token: String) =
        repositoryImpl.connectSocialWithEmailAuthentication(email, token)

    override suspend fun connectToss(accessToken: String, userId: String, email: String, agreed: Boolean) =
        repositoryImpl.connectToss(accessToken, userId, email, agreed)

    /**
     * Positional, like every forward here; accessToken must stay first to match repositoryImpl.
     */
    override suspend fun connectTossInLoggedIn(accessToken: String, agreed: Boolean) =
        repositoryImpl.connectTossInLoggedIn(accessToken, agreed)

    override suspend fun disconnectApple() = repositoryImpl.disconnectApple()

    override suspend fun disconnectFacebook() = repositoryImpl.disconnectFacebook()

    override suspend fun disconnectGoogle() = repositoryImpl.disconnectGoogle()

    override suspend fun disconnectKakao() = repositoryImpl.disconnectKakao()

    override suspend fun disconnectToss() = repositoryImpl.disconnectToss()

    /**
     * Non-suspending counterpart of the suspend updateSocialLoginButtonList; it returns
     * repositoryImpl's value as is.
     */
    override fun getSocialLoginButtonList() = repositoryImpl.getSocialLoginButtonList()

    override suspend fun loginWithApple(authCode: String, identityToken: String) =
        repositoryImpl.loginWithApple(authCode, identityToken)

    override suspend fun loginWithFacebook(accessToken: String) = repositoryImpl.loginWithFacebook(accessToken)

    override suspend fun loginWithGoogle(idToken: String) = repositoryImpl.loginWithGoogle(idToken)

}

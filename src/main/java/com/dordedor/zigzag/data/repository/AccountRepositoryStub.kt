/*
 * Implements AccountRepository by handing each call, with its arguments in the same order, to the
 * wrapped AccountRepositoryImpl and returning whatever that call returns. The class keeps no state
 * of its own, so results, thrown exceptions and any needed call order all come from
 * repositoryImpl. Expression-bodied overrides take their return type from the matching
 * repositoryImpl method. Block-bodied ones (activateInactiveAccount, createPassword,
 * updatePassword, updateSocialLoginButtonList) drop that result and return Unit.
 * authorizeMobileToken, updateUserAccount and getSocialLoginButtonList are not suspend functions,
 * so calling them does not itself suspend.
 */
package com.dordedor.zigzag.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.model.SignupInput
import com.dordedor.zigzag.data.model.UpdateUserAccountInput
import com.dordedor.zigzag.domain.repository.AccountRepository
import com.dordedor.zigzag.feature.login.domain.model.TermsAgreementState
import com.dordedor.zigzag.feature.login.domain.model.UserAccountAndIsCreated

/**
 * repositoryImpl is the only field and is never reassigned, so two calls on this class reach the
 * same AccountRepositoryImpl instance, and any state between calls lives there.
 */
@StabilityInferred(parameters = 0)
class AccountRepositoryStub(private val repositoryImpl: AccountRepositoryImpl) : AccountRepository {

    @Throws(ServerException::class)
    override suspend fun activateInactiveAccount() {
        repositoryImpl.activateInactiveAccount()
    }

    /**
     * Not a suspend function, so it can be called outside a coroutine; its return type is inferred
     * from repositoryImpl.authorizeMobileToken.
     */
    override fun authorizeMobileToken(mobileTel: String, token: String) = repositoryImpl.authorizeMobileToken(mobileTel, token)

    override suspend fun checkDuplication(email: String) = repositoryImpl.checkDuplication(email)

    /**
     * The block body makes the result Unit whatever repositoryImpl.createPassword returns, so
     * callers learn of failure only through a thrown exception.
     */
    @Throws(ServerException::class)
    override suspend fun createPassword(password: String) {
        repositoryImpl.createPassword(password)
    }

    override suspend fun findAccountWithAuthentication(authenticatedKey: String) = repositoryImpl.findAccountWithAuthentication(authenticatedKey)

    override suspend fun findAccountWithMobileAuthentication(mobileTel: String, token: String) =
        repositoryImpl.findAccountWithMobileAuthentication(mobileTel, token)

    override suspend fun findEmail(mobileTel: String) = repositoryImpl.findEmail(mobileTel)

    /**
     * accessPage is handed on unchanged; the setRecertification* calls below take the same kind of
     * accessPage argument last.
     */
    override suspend fun getVerifyReCertification(accessPage: String) = repositoryImpl.getVerifyReCertification(accessPage)

    override suspend fun isAvailableEmail(email: String) = repositoryImpl.isAvailableEmail(email)

    override suspend fun login(email: String, password: String) = repositoryImpl.login(email, password)

    override suspend fun loginMobile(mobileTel: String, token: String) = repositoryImpl.loginMobile(mobileTel, token)

    override suspend fun loginMobileWithAuthentication(mobileTel: String, authenticatedKey: String) =
        repositoryImpl.loginMobileWithAuthentication(mobileTel, authenticatedKey)

    /**
     * Both this and loginMobileWithPassword take two Strings (mobileTel, authenticatedKey), so a
     * swapped argument would still compile; only the order keeps them right.
     */
    override suspend fun loginMobileWithEmail(mobileTel: String, authenticatedKey: String) = repositoryImpl.loginMobileWithEmail(mobileTel, authenticatedKey)

    override suspend fun loginMobileWithPassword(mobileTel: String, authenticatedKey: String) = repositoryImpl.loginMobileWithPassword(mobileTel, authenticatedKey)

    /**
     * The explicit return type pins the override to UserAccountAndIsCreated. initPath and
     * isOccupiedMobileTel may be null and pass through unchanged.
     */
    override suspend fun loginWithKakao(accessToken: String, refreshToken: String, initPath: String?, isOccupiedMobileTel: Boolean?): UserAccountAndIsCreated =
        repositoryImpl.loginWithKakao(accessToken, refreshToken, initPath, isOccupiedMobileTel)

    override suspend fun loginWithToss(authCode: String) = repositoryImpl.loginWithToss(authCode)

    /**
     * Unlike the block-bodied overrides, this expression body passes repositoryImpl.logout's
     * result back to the caller.
     */
    @Throws(ServerException::class)
    override suspend fun logout() = repositoryImpl.logout()

    @Throws(ServerException::class)
    override suspend fun requestEmailAuthentication(email: String, purposeType: String) = repositoryImpl.requestEmailAuthentication(email, purposeType)

    /**
     * purposeType is nullable here but not in requestEmailAuthentication; a null is passed through
     * as is.
     */
    @Throws(ServerException::class)
    override suspend fun requestMobileAuthentication(mobileTel: String, purposeType: String?) = repositoryImpl.requestMobileAuthentication(mobileTel, purposeType)

    @Throws(ServerException::class)
    override suspend fun resetPassword(email: String) = repositoryImpl.resetPassword(email)

    override suspend fun setOfferwallAgreed(agreed: Boolean) = repositoryImpl.setOfferwallAgreed(agreed)

    /**
     * Forwarded by position: the override matches the interface by parameter types and position,
     * so position is what binds.
     */
    override suspend fun setRecertificationApple(code: String, bundleId: String, accessPage: String) =
        repositoryImpl.setRecertificationApple(code, bundleId, accessPage)

    override suspend fun setRecertificationFacebook(accessToken: String, accessPage: String) =
        repositoryImpl.setRecertificationFacebook(accessToken, accessPage)

    override suspend fun setRecertificationGoogle(accessToken: String, accessPage: String) =
        repositoryImpl.setRecertificationGoogle(accessToken, accessPage)

    override suspend fun setRecertificationKakao(accessToken: String, accessPage: String) =
        repositoryImpl.setRecertificationKakao(accessToken, accessPage)

    override suspend fun setRecertificationPassword(password: String, accessPage: String) =
        repositoryImpl.setRecertificationPassword(password, accessPage)

    override suspend fun setRecertificationToss(authCode: String, accessPage: String) =
        repositoryImpl.setRecertificationToss(authCode, accessPage)

    override suspend fun setThirdProvideAgreed(agreed: Boolean) = repositoryImpl.setThirdProvideAgreed(agreed)

    override suspend fun signUp(input: SignupInput) = repositoryImpl.signUp(input)

    /**
     * mobileTel, email and initPath are all String?, so only their position binds them to the
     * matching repositoryImpl.signupApple parameters.
     */
    override suspend fun signupApple(
        code: String,
        mobileTel: String?,
        email: String?,
        initPath: String?,
        isOccupiedMobileTel: Boolean?,
        state: TermsAgreementState
    ) = repositoryImpl.signupApple(
        code,
        mobileTel,
        email,
        initPath,
        isOccupiedMobileTel,
        state
    )

    /**
     * Same argument order as signupApple, with accessToken in place of code.
     */
    override suspend fun signupFacebook(
        accessToken: String,
        mobileTel: String?,
        email: String?,
        initPath: String?,
        isOccupiedMobileTel: Boolean?,
        state: TermsAgreementState
    ) = repositoryImpl.signupFacebook(accessToken, mobileTel, email, initPath, isOccupiedMobileTel, state)

    /**
     * Positional, like every forward here: mobileTel and initPath are both String?, so their order
     * must match repositoryImpl.signupGoogle exactly.
     */
    override suspend fun signupGoogle(token: String, mobileTel: String?, initPath: String?, isOccupiedMobileTel: Boolean?, state: TermsAgreementState) =
        repositoryImpl.signupGoogle(token, mobileTel, initPath, isOccupiedMobileTel, state)

    /**
     * The order differs from the other signup methods: initPath and isOccupiedMobileTel come
     * before mobileTel, and the forward keeps that order.
     */
    override suspend fun signupKakao(accessToken: String, initPath: String?, isOccupiedMobileTel: Boolean?, mobileTel: String?) =
        repositoryImpl.signupKakao(accessToken, initPath, isOccupiedMobileTel, mobileTel)

    /**
     * isOccupiedMobileTel comes before initPath here, and there is no mobileTel parameter.
     */
    override suspend fun signupToss(authCode: String, isOccupiedMobileTel: Boolean?, initPath: String?) =
        repositoryImpl.signupToss(authCode, isOccupiedMobileTel, initPath)

    /**
     * As with createPassword, the block body drops repositoryImpl's result and returns Unit.
     */
    @Throws(ServerException::class)
    override suspend fun updatePassword(oldPassword: String, newPassword: String) {
        repositoryImpl.updatePassword(oldPassword, newPassword)
    }

    /**
     * Returns Unit even if the impl returns a value; getSocialLoginButtonList below reads from
     * repositoryImpl as well.
     */
    override suspend fun updateSocialLoginButtonList() {
        repositoryImpl.updateSocialLoginButtonList()
    }

    /**
     * All three parameters are Strings, so email, token and purposeType must stay in this order to
     * reach the right impl parameters.
     */
    override suspend fun verifyEmailAuthentication(email: String, token: String, purposeType: String) =
        repositoryImpl.verifyEmailAuthentication(email, token, purposeType)

    override suspend fun verifyMobileAuthenticationToken(mobileTel: String, token: String) =
        repositoryImpl.verifyMobileAuthenticationToken(mobileTel, token)

    /**
     * Not a suspend function; the return type is whatever repositoryImpl.updateUserAccount gives.
     */
    override fun updateUserAccount(input: UpdateUserAccountInput) = repositoryImpl.updateUserAccount(input)

    override suspend fun userAccount() = repositoryImpl.userAccount()

    /**
     * Neither this nor fetchEPickProfile takes arguments; both pass the impl's result through.
     */
    override suspend fun getAvailablePoint() = repositoryImpl.getAvailablePoint()
    override suspend fun fetchEPickProfile() = repositoryImpl.fetchEPickProfile()

    /**
     * state is nullable in the connect methods, while the signup methods require a
     * TermsAgreementState.
     */
    override suspend fun connectApple(
        bundleId: String,
        email: String,
        password: String,
        code: String,
        state: TermsAgreementState?
    ) = repositoryImpl.connectApple(bundleId, email, password, code, state)

    /**
     * The *InLoggedIn variants take no email or password, only the provider credential and the
     * disconnectOtherAccount flag, which is passed on unchanged.
     */
    override suspend fun connectAppleInLoggedIn(bundleId: String, code: String, disconnectOtherAccount: Boolean) =
        repositoryImpl.connectAppleInLoggedIn(bundleId, code, disconnectOtherAccount)

    override suspend fun connectFacebook(email: String, password: String, accessToken: String, state: TermsAgreementState?) =
        repositoryImpl.connectFacebook(email, password, accessToken, state)

    override suspend fun connectFacebookInLoggedIn(accessToken: String, disconnectOtherAccount: Boolean) =
        repositoryImpl.connectFacebookInLoggedIn(accessToken, disconnectOtherAccount)

    override suspend fun connectGoogle(email: String, password: String, token: String, state: TermsAgreementState?) =
        repositoryImpl.connectGoogle(email, password, token, state)

    override suspend fun connectGoogleInLoggedIn(token: String, disconnectOtherAccount: Boolean) = repositoryImpl.connectGoogleInLoggedIn(token, disconnectOtherAccount)

    /**
     * Unlike the other connect methods, this one takes two tokens and neither a state nor a
     * disconnectOtherAccount flag; its four Strings are forwarded by position.
     */
    override suspend fun connectKakao(email: String, password: String, accessToken: String, refreshToken: String) =
        repositoryImpl.connectKakao(email, password, accessToken, refreshToken)

    override suspend fun connectKakaoInLoggedIn(accessToken: String, refreshToken: String, disconnectOtherAccount: Boolean) =
        repositoryImpl.connectKakaoInLoggedIn(accessToken, refreshToken, disconnectOtherAccount)

    override suspend fun connectSocialWithEmailAuthentication(authenticatedKey: String, socialType: String) =
        repositoryImpl.connectSocialWithEmailAuthentication(authenticatedKey, socialType)

    /**
     * Unlike connectApple, connectFacebook and connectGoogle, this connect call takes a
     * disconnectOtherAccount flag and no state.
     */
    override suspend fun connectToss(email: String, password: String, authCode: String, disconnectOtherAccount: Boolean) =
        repositoryImpl.connectToss(email, password, authCode, disconnectOtherAccount)

    /**
     * Positional, like every forward here; authCode must stay first to match repositoryImpl.
     */
    override suspend fun connectTossInLoggedIn(authCode: String, disconnectOtherAccount: Boolean) =
        repositoryImpl.connectTossInLoggedIn(authCode, disconnectOtherAccount)

    /**
     * The disconnect methods take no arguments, so the impl alone decides which account each one
     * applies to.
     */
    override suspend fun disconnectApple() = repositoryImpl.disconnectApple()

    override suspend fun disconnectFacebook() = repositoryImpl.disconnectFacebook()

    override suspend fun disconnectGoogle() = repositoryImpl.disconnectGoogle()

    override suspend fun disconnectKakao() = repositoryImpl.disconnectKakao()

    override suspend fun disconnectToss() = repositoryImpl.disconnectToss()

    /**
     * Not a suspend function, in contrast to updateSocialLoginButtonList above.
     */
    override fun getSocialLoginButtonList() = repositoryImpl.getSocialLoginButtonList()

    override suspend fun loginWithApple(bundleId: String, code: String) =
        repositoryImpl.loginWithApple(bundleId, code)

    override suspend fun loginWithFacebook(accessToken: String) = repositoryImpl.loginWithFacebook(accessToken)

    override suspend fun loginWithGoogle(token: String) = repositoryImpl.loginWithGoogle(token)

}

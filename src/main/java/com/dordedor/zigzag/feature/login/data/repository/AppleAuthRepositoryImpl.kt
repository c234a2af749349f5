/*
 * Turns Apple sign-in calls into GraphQL request bodies and passes them to AppleAuthDatasource,
 * with one datasource call per method. Each method packs its arguments into an input model, wraps
 * it in the matching query class, serializes it with toRequestBody and sends it. A null response
 * from the datasource is turned into NoDataException, so callers get a value or an exception,
 * never null. The repository keeps no state beyond the datasource it is given.
 */
package com.dordedor.zigzag.feature.login.data.repository

import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.feature.login.data.datasource.AppleAuthDatasource
import com.dordedor.zigzag.feature.login.data.model.request.ConnectAppleUserAccountInput
import com.dordedor.zigzag.feature.login.data.model.request.ConnectAppleWithAuthInput
import com.dordedor.zigzag.feature.login.data.model.request.LoginAppleInput
import com.dordedor.zigzag.feature.login.data.model.request.RecertificationAppleInput
import com.dordedor.zigzag.feature.login.data.model.request.SignupAppleInput
import com.dordedor.zigzag.feature.login.data.query.ConnectAppleQuery
import com.dordedor.zigzag.feature.login.data.query.ConnectAppleUserAccountQuery
import com.dordedor.zigzag.feature.login.data.query.DisconnectAppleUserAccountQuery
import com.dordedor.zigzag.feature.login.data.query.LoginAppleQuery
import com.dordedor.zigzag.feature.login.data.query.RecertificationAppleQuery
import com.dordedor.zigzag.feature.login.data.query.SignUpAppleQuery
import com.dordedor.zigzag.feature.login.domain.model.SignupSocialResult
import com.dordedor.zigzag.feature.login.domain.model.TermsAgreementState
import com.dordedor.zigzag.feature.login.domain.model.UserAccount
import app.login.social.AppleAccountService

class AppleAuthRepositoryImpl(
    private val remoteDataSource: AppleAuthDatasource,
) : AppleAccountService {

    override suspend fun connectApple(
        bundleId: String,
        email: String,
        password: String,
        code: String,
        agreements: TermsAgreementState?,
    ): UserAccount {
        // A null agreements leaves all three consent flags null in the input; for example,
        // agreements = null gives emailSmsReceptionAgreed = null rather than false.
        val input = ConnectAppleWithAuthInput(
            bundleId = bundleId,
            email = email,
            password = password,
            code = code,
            emailSmsReceptionAgreed = agreements?.isEmailSmsReceptionAgreed,
            nightlyAdNotiAgreed = agreements?.isNightAdNotiAgreed,
            thirdProvideAgreed = agreements?.isThirdProvideAgreed,
        )
        // Here the datasource yields the UserAccount directly, so no unwrapping is needed, unlike
        // loginWithApple.
        return remoteDataSource.connectApple(ConnectAppleQuery(input).toRequestBody()) ?: throw NoDataException()
    }

    override suspend fun loginWithApple(
        bundleId: String,
        code: String,
    ): UserAccount {
        val input = LoginAppleInput(
            bundleId = bundleId,
            code = code,
        )
        // loginApple returns a wrapper; the null check runs on that wrapper first, then only its
        // userAccount is handed back.
        return (remoteDataSource.loginApple(LoginAppleQuery(input).toRequestBody()) ?: throw NoDataException()).userAccount
    }

    override suspend fun signupApple(
        code: String,
        mobileTel: String?,
        email: String?,
        initPath: String?,
        isOccupiedMobileTel: Boolean?,
        termsAgreementState: TermsAgreementState,
    ): SignupSocialResult.SignupSocialData {
        // The consent flags come from termsAgreementState, which cannot be null here.
        val input = SignupAppleInput(
            code = code,
            mobileTel = mobileTel,
            emailSmsReceptionAgreed = termsAgreementState.isEmailSmsReceptionAgreed,
            nightlyAdNotiAgreed = termsAgreementState.isNightAdNotiAgreed,
            thirdProvideAgreed = termsAgreementState.isThirdProvideAgreed,
            email = email,
            initPath = initPath,
            isOccupiedMobileTel = isOccupiedMobileTel
        )

        // Returns the signup data as the datasource gives it, with no unwrapping.
        return remoteDataSource.signUpApple(SignUpAppleQuery(input).toRequestBody()) ?: throw NoDataException()
    }

    /**
     * disconnectOtherAccount is forwarded unchanged in the input; this method makes no decision
     * based on it.
     */
    override suspend fun connectAppleInLoggedIn(bundleId: String, code: String, disconnectOtherAccount: Boolean): Boolean {
        val input = ConnectAppleUserAccountInput(
            code = code,
            bundleId = bundleId,
            disconnectOtherAccount = disconnectOtherAccount
        )
        return remoteDataSource.connectAppleInLoggedIn(ConnectAppleUserAccountQuery(input).toRequestBody())
            ?: throw NoDataException()
    }

    /**
     * The call takes no arguments, so the shared INSTANCE query is sent.
     */
    override suspend fun disconnectApple(): Boolean {
        return remoteDataSource.disconnectAppleUserAccount(
            DisconnectAppleUserAccountQuery.INSTANCE.toRequestBody()
        ) ?: throw NoDataException()
    }

    /**
     * Arguments go to RecertificationAppleInput by position as code, bundleId, accessPage, so
     * their order must match that constructor. The response's result field is returned, and a null
     * response or a null result both throw NoDataException.
     */
    override suspend fun setRecertificationApple(code: String, bundleId: String, accessPage: String): Boolean {
        return remoteDataSource.setRecertificationApple(
            RecertificationAppleQuery(
                RecertificationAppleInput(
                    code,
                    bundleId,
                    accessPage
                )
            ).toRequestBody()
        )?.result ?: throw NoDataException()
    }

}

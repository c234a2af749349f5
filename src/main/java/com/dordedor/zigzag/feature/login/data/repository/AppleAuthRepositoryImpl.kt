package com.dordedor.zigzag.feature.login.data.repository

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
        userId: String,
        authCode: String,
        identityToken: String,
        email: String,
        agreements: TermsAgreementState?,
    ): UserAccount {
        // A null agreements leaves all three consent flags null instead of defaulting them to
        // false.
        val input = ConnectAppleWithAuthInput(
            userId = userId,
            authCode = authCode,
            identityToken = identityToken,
            email = email,
            isEmailSmsReceptionAgreed = agreements?.isEmailSmsReceptionAgreed,
            isNightAdNotiAgreed = agreements?.isNightAdNotiAgreed,
            isThirdProvideAgreed = agreements?.isThirdProvideAgreed,
        )
        // Unlike loginWithApple, the data source already returns the UserAccount here, so nothing
        // is unwrapped.
        return remoteDataSource.connectApple(ConnectAppleQuery(input).toRequestBody())
    }

    override suspend fun loginWithApple(
        bundleId: String,
        code: String,
    ): UserAccount {
        val input = LoginAppleInput(
            bundleId = bundleId,
            code = code,
        )
        // Only the account is kept; any other fields of the login response are dropped.
        return remoteDataSource.loginApple(LoginAppleQuery(input).toRequestBody()).userAccount
    }

    override suspend fun signupApple(
        userId: String,
        mailAddress: String?,
        certName: String?,
        userPhone: String?,
        termsAgreement: Boolean?,
        termsAgreementState: TermsAgreementState,
    ): SignupSocialResult.SignupSocialData {
        // certName is sent as userName and termsAgreement as smsFlag. The consent flags come from
        // termsAgreementState, which cannot be null here.
        val input = SignupAppleInput(
            userId = userId,
            mailAddress = mailAddress,
            isEmailSmsReceptionAgreed = termsAgreementState.isEmailSmsReceptionAgreed,
            isNightAdNotiAgreed = termsAgreementState.isNightAdNotiAgreed,
            isThirdProvideAgreed = termsAgreementState.isThirdProvideAgreed,
            userName = certName,
            userPhone = userPhone,
            smsFlag = termsAgreement
        )

        return remoteDataSource.signUpApple(SignUpAppleQuery(input).toRequestBody())
    }

    override suspend fun connectAppleInLoggedIn(code: String, userId: String, isForSocialPlatformSignupChecking: Boolean): Boolean {
        val input = ConnectAppleUserAccountInput(
            code = code,
            bundleId = userId,
            isForSocialPlatformSignupChecking = isForSocialPlatformSignupChecking
        )
        return remoteDataSource.connectAppleInLoggedIn(ConnectAppleUserAccountQuery(input).toRequestBody())
    }

    override suspend fun disconnectApple(): Boolean {
        // The disconnect query takes no input, so it is sent without constructing anything.
        return remoteDataSource.disconnectAppleUserAccount(
            DisconnectAppleUserAccountQuery.toRequestBody()
        )
    }

    override suspend fun setRecertificationApple(code: String, bundleId: String, accessPage: String): Boolean {
        // Only the response's result flag reaches the caller.
        return remoteDataSource.setRecertificationApple(
            RecertificationAppleQuery(
                RecertificationAppleInput(
                    code,
                    bundleId,
                    accessPage
                )
            ).toRequestBody()
        ).result
    }

}

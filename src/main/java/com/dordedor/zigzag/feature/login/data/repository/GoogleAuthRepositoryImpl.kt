package com.dordedor.zigzag.feature.login.data.repository

import app.login.social.GoogleAccountService
import com.dordedor.zigzag.feature.login.data.datasource.GoogleAuthDatasource
import com.dordedor.zigzag.feature.login.data.model.request.ConnectGoogleUserAccountInput
import com.dordedor.zigzag.feature.login.data.model.request.ConnectGoogleWithAuthInput
import com.dordedor.zigzag.feature.login.data.model.request.LoginGoogleInput
import com.dordedor.zigzag.feature.login.data.model.request.RecertificationSocialInput
import com.dordedor.zigzag.feature.login.data.model.request.SignupGoogleInput
import com.dordedor.zigzag.feature.login.data.query.ConnectGoogleQuery
import com.dordedor.zigzag.feature.login.data.query.ConnectGoogleUserAccountQuery
import com.dordedor.zigzag.feature.login.data.query.DisconnectGoogleUserAccountQuery
import com.dordedor.zigzag.feature.login.data.query.LoginGoogleQuery
import com.dordedor.zigzag.feature.login.data.query.RecertificationGoogleQuery
import com.dordedor.zigzag.feature.login.data.query.SignupGoogleQuery
import com.dordedor.zigzag.feature.login.domain.model.SignupSocialResult
import com.dordedor.zigzag.feature.login.domain.model.TermsAgreementState
import com.dordedor.zigzag.feature.login.domain.model.UserAccount

/**
 * Each GoogleAccountService call maps onto exactly one datasource call, with no caching or retries
 * here.
 */
internal class GoogleAuthRepositoryImpl(
    private val remoteDataSource: GoogleAuthDatasource
): GoogleAccountService {
    /**
     * A null state sends null for all three agreement flags instead of false. A non-null state
     * copies them unchanged.
     */
    override suspend fun connectGoogle(
        googleId: String,
        accessToken: String,
        authCode: String,
        state: TermsAgreementState?
    ): UserAccount = remoteDataSource.connectGoogle(
        body = ConnectGoogleQuery(
            ConnectGoogleWithAuthInput(
                googleId = googleId,
                accessToken = accessToken,
                authCode = authCode,
                isEmailSmsReceptionAgreed = state?.isEmailSmsReceptionAgreed,
                isNightAdNotiAgreed = state?.isNightAdNotiAgreed,
                isThirdProvideAgreed = state?.isThirdProvideAgreed
            )
        ).toRequestBody()
    )

    /**
     * isAgreed is sent as given. Nothing here derives it from a TermsAgreementState.
     */
    override suspend fun connectGoogleInLoggedIn(accessToken: String, isAgreed: Boolean): Boolean = remoteDataSource.connectGoogleInLoggedIn(
        ConnectGoogleUserAccountQuery(
            ConnectGoogleUserAccountInput(
                accessToken = accessToken,
                isAgreed = isAgreed
            )
        ).toRequestBody()
    )

    /**
     * The disconnect query takes no arguments. The datasource's Boolean is returned unchanged.
     */
    override suspend fun disconnectGoogle(): Boolean = remoteDataSource.disconnectGoogleUserAccount(
        body = DisconnectGoogleUserAccountQuery.toRequestBody()
    )

    /**
     * Unlike the other calls, login sends its value in a field named token rather than
     * accessToken. Only userAccount of the response is returned.
     */
    override suspend fun loginWithGoogle(token: String): UserAccount = remoteDataSource.loginGoogle(
        body = LoginGoogleQuery(
            loginGoogleInput = LoginGoogleInput(
                token = token
            )
        ).toRequestBody()
    ).userAccount

    /**
     * Only the result flag of the response is returned. accessPage is forwarded unchanged.
     */
    override suspend fun setRecertificationGoogle(accessToken: String, accessPage: String): Boolean =
        remoteDataSource.setRecertificationGoogle(
            body = RecertificationGoogleQuery(
                recertificationSocialInput = RecertificationSocialInput(
                    accessToken = accessToken,
                    accessPage = accessPage
                )
            ).toRequestBody()
        ).result

    /**
     * State is required, so the agreement flags always come from it. Unlike the Facebook signup,
     * this input has no referrer field.
     */
    override suspend fun signupGoogle(
        accessToken: String,
        email: String?,
        phoneNumber: String?,
        marketingAgreed: Boolean?,
        state: TermsAgreementState,
    ): SignupSocialResult.SignupSocialData = remoteDataSource.signupGoogle(
        body = SignupGoogleQuery(
            SignupGoogleInput(
                accessToken = accessToken,
                email = email,
                isEmailSmsReceptionAgreed = state.isEmailSmsReceptionAgreed,
                isNightAdNotiAgreed = state.isNightAdNotiAgreed,
                isThirdProvideAgreed = state.isThirdProvideAgreed,
                phoneNumber = phoneNumber,
                marketingAgreed = marketingAgreed
            )
        ).toRequestBody()
    )
}

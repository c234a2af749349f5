/*
 * Maps each GoogleAccountService operation onto one GoogleAuthDatasource call by building an input
 * object, wrapping it in the matching query and sending its toRequestBody form. A null reply
 * becomes NoDataException, while exceptions raised by the datasource pass through uncaught. Every
 * token argument travels in a field named token, except in recertification, where the shared
 * RecertificationSocialInput names it accessToken. No state is kept beyond the datasource, so this
 * code requires no call order.
 */
package com.dordedor.zigzag.feature.login.data.repository

import app.login.social.GoogleAccountService
import com.dordedor.zigzag.domain.exception.NoDataException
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
 * Internal implementation reached through GoogleAccountService; the datasource is its only
 * dependency and is set once in the constructor.
 */
internal class GoogleAuthRepositoryImpl(
    private val remoteDataSource: GoogleAuthDatasource
): GoogleAccountService {
    /**
     * A null state sends all three agreement flags as null rather than false, so state = null
     * gives emailSmsReceptionAgreed, nightlyAdNotiAgreed and thirdProvideAgreed all null. A
     * non-null state has each flag read from it. The email and password go out beside the token,
     * and the UserAccount reply is returned unchanged.
     */
    override suspend fun connectGoogle(
        email: String,
        password: String,
        token: String,
        state: TermsAgreementState?
    ): UserAccount = remoteDataSource.connectGoogle(
        ConnectGoogleQuery(
            ConnectGoogleWithAuthInput(
                email = email,
                password = password,
                token = token,
                emailSmsReceptionAgreed = state?.isEmailSmsReceptionAgreed,
                nightlyAdNotiAgreed = state?.isNightAdNotiAgreed,
                thirdProvideAgreed = state?.isThirdProvideAgreed
            )
        ).toRequestBody()
    ) ?: throw NoDataException()

    /**
     * disconnectOtherAccount is sent as given. Nothing here derives it from a TermsAgreementState.
     */
    override suspend fun connectGoogleInLoggedIn(token: String, disconnectOtherAccount: Boolean): Boolean = remoteDataSource.connectGoogleInLoggedIn(
        ConnectGoogleUserAccountQuery(
            ConnectGoogleUserAccountInput(
                token = token,
                disconnectOtherAccount = disconnectOtherAccount
            )
        ).toRequestBody()
    ) ?: throw NoDataException()

    /**
     * Sends the parameterless DisconnectGoogleUserAccountQuery.INSTANCE as its body. A true or
     * false reply is returned as is, and only null becomes NoDataException.
     */
    override suspend fun disconnectGoogle(): Boolean = remoteDataSource.disconnectGoogleUserAccount(
        DisconnectGoogleUserAccountQuery.INSTANCE.toRequestBody()
    ) ?: throw NoDataException()

    /**
     * Login sends its value in a field named token, as the connect calls do. Only userAccount of
     * the response is returned.
     */
    override suspend fun loginWithGoogle(token: String): UserAccount = (remoteDataSource.loginGoogle(
        LoginGoogleQuery(
            input = LoginGoogleInput(
                token = token
            )
        ).toRequestBody()
    ) ?: throw NoDataException()).userAccount

    /**
     * The Google parameter is named accessToken here, unlike the token used elsewhere, and
     * together with accessPage it is passed through without validation. The response is
     * null-checked first, and then only its result Boolean is returned.
     */
    override suspend fun setRecertificationGoogle(accessToken: String, accessPage: String): Boolean =
        (remoteDataSource.setRecertificationGoogle(
            RecertificationGoogleQuery(
                input = RecertificationSocialInput(
                    accessToken = accessToken,
                    accessPage = accessPage
                )
            ).toRequestBody()
        ) ?: throw NoDataException()).result

    /**
     * State is required, so the agreement flags always come from it. Unlike the Facebook signup,
     * this input has no email field.
     */
    override suspend fun signupGoogle(
        token: String,
        mobileTel: String?,
        initPath: String?,
        isOccupiedMobileTel: Boolean?,
        state: TermsAgreementState,
    ): SignupSocialResult.SignupSocialData = remoteDataSource.signupGoogle(
        SignupGoogleQuery(
            SignupGoogleInput(
                token = token,
                mobileTel = mobileTel,
                emailSmsReceptionAgreed = state.isEmailSmsReceptionAgreed,
                nightlyAdNotiAgreed = state.isNightAdNotiAgreed,
                thirdProvideAgreed = state.isThirdProvideAgreed,
                initPath = initPath,
                isOccupiedMobileTel = isOccupiedMobileTel
            )
        ).toRequestBody()
    ) ?: throw NoDataException()
}

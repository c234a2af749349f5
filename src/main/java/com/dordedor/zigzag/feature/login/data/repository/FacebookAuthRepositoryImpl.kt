/*
 * Turns each FacebookAccountService operation into a single call on the injected
 * FacebookAuthDatasource. Each method packs its arguments into an input object, wraps that in the
 * matching query, converts it with toRequestBody and hands it to the datasource. A null reply is
 * treated as missing data and raises NoDataException, so callers only ever receive a non-null
 * result. Exceptions thrown by the datasource itself propagate unchanged, because nothing here
 * catches them. The class holds no state besides the datasource reference, so this code needs no
 * particular order of calls.
 */
package com.dordedor.zigzag.feature.login.data.repository

import app.login.social.FacebookAccountService
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.feature.login.data.datasource.FacebookAuthDatasource
import com.dordedor.zigzag.feature.login.data.model.request.ConnectFacebookUserAccountInput
import com.dordedor.zigzag.feature.login.data.model.request.ConnectFacebookWithAuthInput
import com.dordedor.zigzag.feature.login.data.model.request.LoginFacebookInput
import com.dordedor.zigzag.feature.login.data.model.request.RecertificationSocialInput
import com.dordedor.zigzag.feature.login.data.model.request.SignupFacebookInput
import com.dordedor.zigzag.feature.login.data.query.ConnectFacebookQuery
import com.dordedor.zigzag.feature.login.data.query.ConnectFacebookUserAccountQuery
import com.dordedor.zigzag.feature.login.data.query.DisconnectFacebookUserAccountQuery
import com.dordedor.zigzag.feature.login.data.query.LoginFacebookQuery
import com.dordedor.zigzag.feature.login.data.query.RecertificationFacebookQuery
import com.dordedor.zigzag.feature.login.data.query.SignupFacebookQuery
import com.dordedor.zigzag.feature.login.domain.model.SignupSocialResult
import com.dordedor.zigzag.feature.login.domain.model.TermsAgreementState
import com.dordedor.zigzag.feature.login.domain.model.UserAccount

/**
 * Internal, so other code reaches it through FacebookAccountService; remoteDataSource is its only
 * field and is fixed at construction.
 */
internal class FacebookAuthRepositoryImpl(
    private val remoteDataSource: FacebookAuthDatasource
): FacebookAccountService {
    /**
     * Sends email, password and accessToken together, with the input passed positionally to the
     * query. When state is null, the safe calls send all three agreement flags as null rather than
     * false: connectFacebook(e, p, t, null) gives emailSmsReceptionAgreed = null,
     * nightlyAdNotiAgreed = null and thirdProvideAgreed = null. The UserAccount reply is returned
     * as is.
     */
    override suspend fun connectFacebook(
        email: String,
        password: String,
        accessToken: String,
        state: TermsAgreementState?
    ): UserAccount = remoteDataSource.connectFacebook(
        ConnectFacebookQuery(
            ConnectFacebookWithAuthInput(
                email = email,
                password = password,
                accessToken = accessToken,
                emailSmsReceptionAgreed = state?.isEmailSmsReceptionAgreed,
                nightlyAdNotiAgreed = state?.isNightAdNotiAgreed,
                thirdProvideAgreed = state?.isThirdProvideAgreed
            )
        ).toRequestBody()
    ) ?: throw NoDataException()

    /**
     * disconnectOtherAccount is sent as given, and the datasource's Boolean is returned unchanged.
     */
    override suspend fun connectFacebookInLoggedIn(accessToken: String, disconnectOtherAccount: Boolean): Boolean = remoteDataSource.connectFacebookInLoggedIn(
        ConnectFacebookUserAccountQuery(
            input = ConnectFacebookUserAccountInput(
                accessToken = accessToken,
                disconnectOtherAccount = disconnectOtherAccount
            )
        ).toRequestBody()
    ) ?: throw NoDataException()

    /**
     * Takes no input: the shared DisconnectFacebookUserAccountQuery.INSTANCE becomes the body. A
     * true or false reply is returned unchanged, and only null turns into NoDataException.
     */
    override suspend fun disconnectFacebook(): Boolean =
        remoteDataSource.disconnectFacebookUserAccount(DisconnectFacebookUserAccountQuery.INSTANCE.toRequestBody())
            ?: throw NoDataException()

    /**
     * The parentheses make the null check apply to the whole response, so NoDataException is
     * thrown before userAccount is read. Every other field of the response is dropped.
     */
    override suspend fun loginWithFacebook(accessToken: String): UserAccount = (remoteDataSource.loginFacebook(
        LoginFacebookQuery(
            input = LoginFacebookInput(
                accessToken = accessToken
            )
        ).toRequestBody()
    ) ?: throw NoDataException()).userAccount

    /**
     * accessToken and accessPage go into RecertificationSocialInput, the same input type the
     * Google repository uses, without any checks here. After the same null check as login, only
     * the response's result flag is returned.
     */
    override suspend fun setRecertificationFacebook(accessToken: String, accessPage: String): Boolean =
        (remoteDataSource.setRecertificationFacebook(
            RecertificationFacebookQuery(
                input = RecertificationSocialInput(
                    accessToken = accessToken,
                    accessPage = accessPage
                )
            ).toRequestBody()
        ) ?: throw NoDataException()).result

    /**
     * Unlike connectFacebook, state is required here, so the three agreement flags always come
     * from it. Mobile number, email, initPath and isOccupiedMobileTel pass through as given, null
     * included.
     */
    override suspend fun signupFacebook(
        accessToken: String,
        mobileTel: String?,
        email: String?,
        initPath: String?,
        isOccupiedMobileTel: Boolean?,
        state: TermsAgreementState,
    ): SignupSocialResult.SignupSocialData = remoteDataSource.signupFacebook(
        SignupFacebookQuery(
            input = SignupFacebookInput(
                accessToken = accessToken,
                mobileTel = mobileTel,
                email = email,
                emailSmsReceptionAgreed = state.isEmailSmsReceptionAgreed,
                nightlyAdNotiAgreed = state.isNightAdNotiAgreed,
                thirdProvideAgreed = state.isThirdProvideAgreed,
                initPath = initPath,
                isOccupiedMobileTel = isOccupiedMobileTel
            )
        ).toRequestBody()
    ) ?: throw NoDataException()
}

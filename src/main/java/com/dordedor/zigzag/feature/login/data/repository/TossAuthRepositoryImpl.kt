package com.dordedor.zigzag.feature.login.data.repository

import app.login.social.TossAccountService
import com.dordedor.zigzag.feature.login.data.datasource.TossAuthDatasource
import com.dordedor.zigzag.feature.login.data.model.request.ConnectTossUserAccountInput
import com.dordedor.zigzag.feature.login.data.model.request.ConnectTossWithAuthInput
import com.dordedor.zigzag.feature.login.data.model.request.LoginTossInput
import com.dordedor.zigzag.feature.login.data.model.request.RecertificationTossInput
import com.dordedor.zigzag.feature.login.data.model.request.SignupTossInput
import com.dordedor.zigzag.feature.login.data.query.ConnectTossUserAccountQuery
import com.dordedor.zigzag.feature.login.data.query.ConnectTossWithAuthQuery
import com.dordedor.zigzag.feature.login.data.query.DisconnectTossUserAccountQuery
import com.dordedor.zigzag.feature.login.data.query.LoginTossQuery
import com.dordedor.zigzag.feature.login.data.query.RecertificationTossQuery
import com.dordedor.zigzag.feature.login.data.query.SignupTossQuery
import com.dordedor.zigzag.feature.login.domain.model.LoginTossResult
import com.dordedor.zigzag.feature.login.domain.model.SignupSocialResult
import com.dordedor.zigzag.feature.login.domain.model.UserAccount

/**
 * tossRedirectUri is fixed at construction and sent with every request except disconnect, so
 * callers never pass one.
 */
class TossAuthRepositoryImpl(
    private val tossRedirectUri: String,
    private val remoteDataSource: TossAuthDatasource
) : TossAccountService {

    override suspend fun connectToss(
        accessToken: String,
        accessPage: String,
        authCode: String,
        isAgreed: Boolean
    ): UserAccount {

        // Arguments are positional, and tossRedirectUri sits between authCode and isAgreed. Keep
        // this order in step with ConnectTossWithAuthInput.
        val input = ConnectTossWithAuthInput(
            accessToken,
            accessPage,
            authCode,
            tossRedirectUri,
            isAgreed
        )

        return remoteDataSource.connectToss(
            ConnectTossWithAuthQuery(input).toRequestBody()
        )
    }

    override suspend fun connectTossInLoggedIn(accessToken: String, isAgreed: Boolean): Boolean {

        // The logged-in connect sends no accessPage, unlike connectToss.
        val input = ConnectTossUserAccountInput(
            accessToken,
            tossRedirectUri,
            isAgreed
        )

        return remoteDataSource
            .connectTossInLoggedIn(ConnectTossUserAccountQuery(input).toRequestBody())
    }

    override suspend fun disconnectToss(): Boolean {

        return remoteDataSource.disconnectTossUserAccount(
            DisconnectTossUserAccountQuery.INSTANCE.toRequestBody()
        )
    }

    override suspend fun loginWithToss(accessToken: String): LoginTossResult {

        // Login sends only the token and the fixed redirect URI.
        val input = LoginTossInput(
            accessToken,
            tossRedirectUri
        )

        return remoteDataSource.loginToss(LoginTossQuery(input).toRequestBody())
    }

    override suspend fun setRecertificationToss(
        accessToken: String,
        accessPage: String
    ): Boolean {

        val input = RecertificationTossInput(
            accessToken,
            accessPage,
            tossRedirectUri
        )

        // Only the result flag of the response reaches the caller.
        return remoteDataSource.setRecertificationToss(RecertificationTossQuery(input).toRequestBody())
            .result
    }

    override suspend fun signupToss(
        accessToken: String,
        isMarketingAgreed: Boolean?,
        name: String?
    ): SignupSocialResult.SignupSocialData {

        // The method takes isMarketingAgreed before name, and the input receives them in that same
        // order after the redirect URI.
        val input = SignupTossInput(
            accessToken,
            tossRedirectUri,
            isMarketingAgreed,
            name
        )

        return remoteDataSource.signupToss(SignupTossQuery(input).toRequestBody())

    }
}

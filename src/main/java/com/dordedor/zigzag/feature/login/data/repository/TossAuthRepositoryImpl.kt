/*
 * Implements the Toss account service by building an input from each call's arguments, wrapping it
 * in the matching query, converting that with toRequestBody, and sending the body through the
 * remote datasource. The redirect URI is set once in the constructor, and every input built here
 * receives it. Disconnect sends a shared query with no input. Recertification returns only the
 * result field of its response, while the other calls return what the datasource yields.
 */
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
 * tossRedirectUri is fixed for the lifetime of the instance and is sent unchanged with each auth
 * code, so one instance always reports the same redirect URI.
 */
class TossAuthRepositoryImpl(
    private val tossRedirectUri: String,
    private val remoteDataSource: TossAuthDatasource
) : TossAccountService {

    override suspend fun connectToss(
        email: String,
        password: String,
        authCode: String,
        disconnectOtherAccount: Boolean
    ): UserAccount {

        // Arguments are positional, and tossRedirectUri sits between authCode and
        // disconnectOtherAccount. Keep this order in step with ConnectTossWithAuthInput.
        val input = ConnectTossWithAuthInput(
            email,
            password,
            authCode,
            tossRedirectUri,
            disconnectOtherAccount
        )

        return remoteDataSource.connectToss(
            ConnectTossWithAuthQuery(input).toRequestBody()
        )
    }

    /**
     * Only the auth code, the redirect URI and the disconnect flag are forwarded, and the flag is
     * passed through without being checked.
     */
    override suspend fun connectTossInLoggedIn(authCode: String, disconnectOtherAccount: Boolean): Boolean {

        // The logged-in connect sends no email or password, unlike connectToss.
        val input = ConnectTossUserAccountInput(
            authCode,
            tossRedirectUri,
            disconnectOtherAccount
        )

        // The Boolean comes directly from the datasource response.
        return remoteDataSource
            .connectTossInLoggedIn(ConnectTossUserAccountQuery(input).toRequestBody())
    }

    /**
     * There is no input for this call, so the shared query instance is serialized and no redirect
     * URI is sent.
     */
    override suspend fun disconnectToss(): Boolean {

        return remoteDataSource.disconnectTossUserAccount(
            DisconnectTossUserAccountQuery.INSTANCE.toRequestBody()
        )
    }

    override suspend fun loginWithToss(authCode: String): LoginTossResult {

        // Login sends only the auth code and the fixed redirect URI.
        val input = LoginTossInput(
            authCode,
            tossRedirectUri
        )

        // The login result type comes from the datasource and is returned without mapping.
        return remoteDataSource.loginToss(LoginTossQuery(input).toRequestBody())
    }

    override suspend fun setRecertificationToss(
        authCode: String,
        accessPage: String
    ): Boolean {

        // In this input the redirect URI comes after accessPage and does not directly follow
        // authCode as it does in the connect inputs, so the order must be checked against each
        // input class.
        val input = RecertificationTossInput(
            authCode,
            accessPage,
            tossRedirectUri
        )

        // Only the result flag of the wrapped response is returned, matching the Kakao
        // recertification call.
        return remoteDataSource.setRecertificationToss(RecertificationTossQuery(input).toRequestBody())
            .result
    }

    override suspend fun signupToss(
        authCode: String,
        isOccupiedMobileTel: Boolean?,
        initPath: String?
    ): SignupSocialResult.SignupSocialData {

        // The method takes isOccupiedMobileTel before initPath, and the input receives them in that
        // same order after the redirect URI.
        val input = SignupTossInput(
            authCode,
            tossRedirectUri,
            isOccupiedMobileTel,
            initPath
        )

        // The signup data from the datasource is returned unchanged to the caller.
        return remoteDataSource.signupToss(SignupTossQuery(input).toRequestBody())

    }
}

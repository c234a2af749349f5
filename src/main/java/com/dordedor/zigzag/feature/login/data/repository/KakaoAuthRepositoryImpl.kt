/*
 * Implements the Kakao account service by turning each call's arguments into an input object,
 * wrapping it in the matching query, turning that into a request body with toRequestBody, and
 * passing the body to the remote datasource. The only state is the injected datasource, so the
 * methods share nothing and can be called in any order. Most methods return whatever the
 * datasource yields unchanged. Recertification is the exception, returning only the result field
 * of its response.
 */
package com.dordedor.zigzag.feature.login.data.repository

import app.login.social.KakaoAccountService
import com.dordedor.zigzag.feature.login.data.datasource.KakaoAuthDatasource
import com.dordedor.zigzag.feature.login.data.model.request.ConnectKakaoUserAccountInput
import com.dordedor.zigzag.feature.login.data.model.request.ConnectKakaoWithAuthInput
import com.dordedor.zigzag.feature.login.data.model.request.LoginKakaoInput
import com.dordedor.zigzag.feature.login.data.model.request.RecertificationSocialInput
import com.dordedor.zigzag.feature.login.data.model.request.SignupKakaoInput
import com.dordedor.zigzag.feature.login.data.query.ConnectKakaoUserAccountQuery
import com.dordedor.zigzag.feature.login.data.query.ConnectKakaoWithAuthQuery
import com.dordedor.zigzag.feature.login.data.query.DisconnectKakaoUserAccountQuery
import com.dordedor.zigzag.feature.login.data.query.LoginKakaoQuery
import com.dordedor.zigzag.feature.login.data.query.RecertificationKakaoQuery
import com.dordedor.zigzag.feature.login.data.query.SignupKakaoQuery
import com.dordedor.zigzag.feature.login.domain.model.SignupSocialResult
import com.dordedor.zigzag.feature.login.domain.model.UserAccount
import com.dordedor.zigzag.feature.login.domain.model.UserAccountAndIsCreated

/**
 * Every override follows the same input, query, request body, datasource sequence, with no
 * validation or retry, so any failure from the datasource reaches the caller as is.
 */
class KakaoAuthRepositoryImpl(
    private val remoteDataSource: KakaoAuthDatasource
) : KakaoAccountService {

    /**
     * Unlike the Toss flow, no redirect URI is sent; the caller passes the Kakao refresh token.
     */
    override suspend fun connectKakao(
        email: String,
        password: String,
        accessToken: String,
        refreshToken: String
    ): UserAccount {

        // Arguments are positional and both token parameters are Strings, so swapping accessToken
        // and refreshToken would still compile but fill the wrong fields.
        val input = ConnectKakaoWithAuthInput(
            email,
            password,
            accessToken,
            refreshToken
        )

        return remoteDataSource.connectKakao(
            ConnectKakaoWithAuthQuery(input).toRequestBody()
        )
    }

    /**
     * This is the connect path for a user who is already signed in, so it sends only the tokens
     * and the flag, with no email or password.
     */
    override suspend fun connectKakaoInLoggedIn(
        accessToken: String,
        refreshToken: String,
        disconnectOtherAccount: Boolean
    ): Boolean {

        // The caller makes the disconnectOtherAccount decision; it is copied into the input
        // without being checked.
        val input = ConnectKakaoUserAccountInput(
            accessToken,
            refreshToken,
            disconnectOtherAccount
        )

        return remoteDataSource.connectKakaoInLoggedIn(
            ConnectKakaoUserAccountQuery(input).toRequestBody()
        )
    }

    /**
     * There are no arguments to send, so the shared query instance is serialized on every call
     * instead of building an input.
     */
    override suspend fun disconnectKakao(): Boolean {
        return remoteDataSource.disconnectKakaoUserAccount(
            DisconnectKakaoUserAccountQuery.INSTANCE.toRequestBody()
        )
    }

    override suspend fun loginWithKakao(
        accessToken: String,
        refreshToken: String,
        initPath: String?,
        isOccupiedMobileTel: Boolean?
    ): UserAccountAndIsCreated {
        // A null initPath or isOccupiedMobileTel is forwarded as is, not replaced.
        val input = LoginKakaoInput(
            accessToken,
            refreshToken,
            initPath,
            isOccupiedMobileTel
        )

        // The user account and created flag come straight from the datasource, with no mapping
        // here.
        return remoteDataSource.loginKakao(LoginKakaoQuery(input).toRequestBody())
    }

    override suspend fun setRecertificationKakao(
        accessToken: String,
        accessPage: String
    ): Boolean {

        val input = RecertificationSocialInput(
            accessToken,
            accessPage
        )

        // This response is a wrapper, so only its result flag is returned to the caller.
        return remoteDataSource.setRecertificationKakao(
            RecertificationKakaoQuery(input).toRequestBody()
        ).result
    }

    override suspend fun signupKakao(
        accessToken: String,
        initPath: String?,
        isOccupiedMobileTel: Boolean?,
        mobileTel: String?
    ): SignupSocialResult.SignupSocialData {

        // Signup sends no refresh token. Null initPath, isOccupiedMobileTel or mobileTel are passed
        // through as null, with no defaults applied here.
        val input = SignupKakaoInput(
            accessToken,
            initPath,
            isOccupiedMobileTel,
            mobileTel
        )

        // The signup data comes from the datasource and is returned without any change.
        return remoteDataSource.signupKakao(SignupKakaoQuery(input).toRequestBody())
    }
}

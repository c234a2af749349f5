/*
 * Implements the account repository by turning each request into a GraphQL query object, sending
 * it as a request body through the GraphRemoteDataSource, and reading the typed payload with
 * unwrapData. The only exception is the email duplication check, which goes through
 * ApiRemoteDataSource and reads the HTTP status instead. Social login is not written here: Kotlin
 * interface delegation forwards those members to five injected services. The only mutable state is
 * the cached social login button list, which updateSocialLoginButtonList writes and
 * getSocialLoginButtonList reads, so the server list is seen only after an update has succeeded.
 * Many methods turn a false success flag or a missing required value into a ServerException.
 */
package com.dordedor.zigzag.data.repository

import android.content.Context

import app.login.social.AppleAccountService
import app.login.social.FacebookAccountService
import app.login.social.GoogleAccountService
import app.login.social.KakaoAccountService
import app.login.social.TossAccountService

import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.graphql.ActivateInactiveAccountQuery
import com.dordedor.zigzag.data.graphql.EPickProfileQuery
import com.dordedor.zigzag.data.graphql.FindUserAccountEmailByMobileTelQuery
import com.dordedor.zigzag.data.graphql.GetUserAccountPointInfoQuery
import com.dordedor.zigzag.data.graphql.GetUserAccountQuery
import com.dordedor.zigzag.data.graphql.GetVerifyRecertificationQuery
import com.dordedor.zigzag.data.graphql.RequestMobileAuthenticationQuery
import com.dordedor.zigzag.data.graphql.RequestUserAccountPasswordResetQuery
import com.dordedor.zigzag.data.graphql.SetOfferwallAgreed
import com.dordedor.zigzag.data.graphql.SetThirdProvideAgreed
import com.dordedor.zigzag.data.graphql.UpdateUserAccountPasswordQuery
import com.dordedor.zigzag.data.graphql.UpdateUserAccountQuery
import com.dordedor.zigzag.data.graphql.VerifyMobileAuthenticationToken
import com.dordedor.zigzag.data.graphql.user.CheckAvailableEmailQuery
import com.dordedor.zigzag.data.graphql.user.ConnectSocialWithEmailAuthenticationQuery
import com.dordedor.zigzag.data.graphql.user.FindAccountWithAuthenticationQuery
import com.dordedor.zigzag.data.graphql.user.FindAccountWithMobileAuthenticationQuery
import com.dordedor.zigzag.data.graphql.user.GetSocialLoginButtonListQuery
import com.dordedor.zigzag.data.graphql.user.LoginMobileQuery
import com.dordedor.zigzag.data.graphql.user.LoginMobileWithAuthenticationQuery
import com.dordedor.zigzag.data.graphql.user.LoginMobileWithEmailQuery
import com.dordedor.zigzag.data.graphql.user.LoginMobileWithPasswordQuery
import com.dordedor.zigzag.data.graphql.user.LoginQuery
import com.dordedor.zigzag.data.graphql.user.LogoutQuery
import com.dordedor.zigzag.data.graphql.user.RequestEmailAuthenticationQuery
import com.dordedor.zigzag.data.graphql.user.SetRecertificationPasswordQuery
import com.dordedor.zigzag.data.graphql.user.SignUpQuery
import com.dordedor.zigzag.data.graphql.user.VerifyEmailAuthenticationQuery
import com.dordedor.zigzag.data.model.ConnectSocialWithEmailAuthenticationInput
import com.dordedor.zigzag.data.model.LoginInput
import com.dordedor.zigzag.data.model.LoginMobileInput
import com.dordedor.zigzag.data.model.LoginMobileWith2FAInput
import com.dordedor.zigzag.data.model.RecertificationPasswordInput
import com.dordedor.zigzag.data.model.RequestEmailAuthenticationInput
import com.dordedor.zigzag.data.model.RequestMobileAuthenticationInput
import com.dordedor.zigzag.data.model.RequestUserAccountPasswordResetInput
import com.dordedor.zigzag.data.model.SetOfferwallAgreeInput
import com.dordedor.zigzag.data.model.SetThirdProvideAgreeInput
import com.dordedor.zigzag.data.model.SignupInput
import com.dordedor.zigzag.data.model.UpdateUserAccountInput
import com.dordedor.zigzag.data.model.UpdateUserAccountPasswordInput
import com.dordedor.zigzag.data.model.VerifyEmailAuthenticationInput
import com.dordedor.zigzag.data.model.VerifyMobileAuthenticationTokenInput
import com.dordedor.zigzag.data.model.VerifyRecertificationInput
import com.dordedor.zigzag.data.network.ApiRemoteDataSource
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.model.ActivateInactiveAccountResponse
import com.dordedor.zigzag.data.response.model.EPickProfileDataResponse
import com.dordedor.zigzag.data.response.model.EmailAuthenticationResponse
import com.dordedor.zigzag.data.response.model.FindUserAccountEmailByMobileTelResponse
import com.dordedor.zigzag.data.response.model.GetUserAccountResponse
import com.dordedor.zigzag.data.response.model.GraphResult
import com.dordedor.zigzag.data.response.model.LoginCommonResponse
import com.dordedor.zigzag.data.response.model.LoginResponse
import com.dordedor.zigzag.data.response.model.LogoutResponse
import com.dordedor.zigzag.data.response.model.RequestMobileAuthenticationResponse
import com.dordedor.zigzag.data.response.model.RequestUserAccountPasswordResetResponse
import com.dordedor.zigzag.data.response.model.SetOfferwallAgreedResponse
import com.dordedor.zigzag.data.response.model.SetThirdProvideAgreedResponse
import com.dordedor.zigzag.data.response.model.SignupResponse
import com.dordedor.zigzag.data.response.model.SuccessResponse
import com.dordedor.zigzag.data.response.model.UserAccountPointInfoResponse
import com.dordedor.zigzag.data.response.model.VerifyEmailAuthenticationResponse
import com.dordedor.zigzag.data.response.model.VerifyMobileAuthenticationTokenResponse
import com.dordedor.zigzag.domain.model.CheckDuplicationResult
import com.dordedor.zigzag.domain.model.FindAccountWithAuthentication
import com.dordedor.zigzag.domain.model.SignUpResult
import com.dordedor.zigzag.domain.model.SocialLoginButtonList
import com.dordedor.zigzag.domain.repository.AccountRepository
import com.dordedor.zigzag.extension.unwrapData
import com.dordedor.zigzag.feature.login.data.model.response.Recertification
import com.dordedor.zigzag.feature.login.domain.model.UserAccount
import com.dordedor.zigzag.util.AppSignatureHelper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The five social service parameters are not stored as properties; the `by` clauses forward every
 * member of those interfaces to the given instances. Only context and the two data sources are
 * kept as fields.
 */
class AccountRepositoryImpl(
    private val context: Context,
    private val apiRemoteDataSource: ApiRemoteDataSource,
    internal val remoteDataSource: GraphRemoteDataSource,
    kakaoAuthRepository: KakaoAccountService,
    appleAuthRepository: AppleAccountService,
    googleAuthRepository: GoogleAccountService,
    facebookAuthRepository: FacebookAccountService,
    tossAuthRepository: TossAccountService,
) :
    AccountRepository,
    KakaoAccountService by kakaoAuthRepository,
    AppleAccountService by appleAuthRepository,
    GoogleAccountService by googleAuthRepository,
    FacebookAccountService by facebookAuthRepository,
    TossAccountService by tossAuthRepository {

    /**
     * Returns normally only when the server reports success; a false flag becomes a
     * ServerException with no code or message.
     */
    override suspend fun activateInactiveAccount() {
        val success = remoteDataSource.activateInactivateAccount(
            ActivateInactiveAccountQuery.INSTANCE.toRequestBody(),
        ).unwrapData<ActivateInactiveAccountResponse>().success
        if (!success) {
            throw ServerException()
        }
    }

    /**
     * The verification runs only when the flow is collected, and again on each new collection. Its
     * returned data is discarded. If verification throws, the exception reaches the collector and
     * no Unit is emitted.
     */
    override fun authorizeMobileToken(mobileTel: String, token: String): Flow<Unit> = flow {
        verifyMobileAuthenticationToken(mobileTel, token)
        emit(Unit)
    }

    /**
     * The error body is checked before any status code, so a response without an error body counts
     * as DUPLICATED whatever its code. With an error body, 404 gives NOT_FOUND, 503 gives
     * NETWORK_ERROR, and any other code, such as 500, gives SERVER_ERROR.
     */
    override suspend fun checkDuplication(email: String): CheckDuplicationResult {
        val response = apiRemoteDataSource.checkDuplication(email)
        return if (response.errorBody() == null) {
            CheckDuplicationResult.DUPLICATED
        } else if (response.code() == 404) {
            CheckDuplicationResult.NOT_FOUND
        } else if (response.code() == 503) {
            CheckDuplicationResult.NETWORK_ERROR
        } else {
            CheckDuplicationResult.SERVER_ERROR
        }
    }

    /**
     * Sends the key and social type as one input and returns the userAccount nested under result.
     * No success flag is checked here, so only unwrapData can signal failure.
     */
    override suspend fun connectSocialWithEmailAuthentication(
        authenticatedKey: String,
        socialType: String,
    ): UserAccount {
        return remoteDataSource.connectSocialWithEmailAuthentication(
            body = ConnectSocialWithEmailAuthenticationQuery(
                    input = ConnectSocialWithEmailAuthenticationInput(
                        authenticatedKey = authenticatedKey,
                        socialType = socialType,
                    ),
                )
                .toRequestBody(),
        )
            .unwrapData<LoginCommonResponse>()
            .result
            .userAccount
    }

    /**
     * Reuses the password update mutation, passing an empty string as the old password, so the
     * same success check and ServerException apply.
     */
    override suspend fun createPassword(password: String) = updatePassword("", password)

    override suspend fun fetchEPickProfile() = remoteDataSource.getEPickProfile(EPickProfileQuery.INSTANCE.toRequestBody())
        .unwrapData<EPickProfileDataResponse>()
        .toDomain()

    /**
     * Returns the result field of the generic GraphResult wrapper without checking for success.
     */
    override suspend fun findAccountWithAuthentication(key: String) = remoteDataSource.findAccountWithAuthentication(
        FindAccountWithAuthenticationQuery(
            authenticatedKey = key,
        ).toRequestBody(),
    ).unwrapData<GraphResult<FindAccountWithAuthentication>>().result

    /**
     * The caller's mobileTel is sent under the query's mobileNumber field. The unwrapping is the
     * same as in the key-based lookup above.
     */
    override suspend fun findAccountWithMobileAuthentication(mobileTel: String, token: String) =
        remoteDataSource.findAccountWithMobileAuthentication(
            FindAccountWithMobileAuthenticationQuery(
                mobileNumber = mobileTel,
                token = token,
            ).toRequestBody(),
        )
            .unwrapData<GraphResult<FindAccountWithAuthentication>>()
            .result

    /**
     * A null email in the response becomes a ServerException without code, message or fields.
     */
    override suspend fun findEmail(mobileTel: String): String =
        remoteDataSource.findUserAccountEmailByMobileTel(FindUserAccountEmailByMobileTelQuery(mobileTel).toRequestBody())
            .unwrapData<FindUserAccountEmailByMobileTelResponse>()
            .email ?: throw ServerException()

    /**
     * Only the nested availablePointOfUse value is returned; the other point info in the response
     * is dropped.
     */
    override suspend fun getAvailablePoint() = remoteDataSource.getUserAccountPointInfo(
        GetUserAccountPointInfoQuery.INSTANCE.toRequestBody(),
    ).unwrapData<UserAccountPointInfoResponse>()
        .userAccountPointInfo
        .availablePointOfUse

    /**
     * Stays null until updateSocialLoginButtonList first succeeds, and nothing in this class
     * resets it.
     */
    private var cachedSocialLoginButtonList: SocialLoginButtonList? = null

    /**
     * Makes no network call. It falls back to SocialLoginButtonList.default while no list is
     * cached.
     */
    override fun getSocialLoginButtonList(): SocialLoginButtonList {
        return cachedSocialLoginButtonList ?: SocialLoginButtonList.default
    }

    /**
     * The first result unwraps the GraphResult wrapper; the second is the Boolean inside
     * Recertification.
     */
    override suspend fun getVerifyReCertification(accessPage: String): Boolean =
        remoteDataSource.getVerifyRecertification(
            GetVerifyRecertificationQuery(
                VerifyRecertificationInput(accessPage),
            ).toRequestBody(),
        ).unwrapData<GraphResult<Recertification>>().result.result

    /**
     * Returns the server's Boolean as it is; false is not turned into an exception, unlike the
     * methods that check a success flag.
     */
    override suspend fun isAvailableEmail(email: String): Boolean = remoteDataSource.checkAvailableEmail(
        CheckAvailableEmailQuery(email).toRequestBody(),
    ).unwrapData<GraphResult<Boolean>>().result

    /**
     * Login failure comes back inside the payload, not as an exception. Both the success flag and
     * a non-null account are required, so success true with a null userAccount still throws. The
     * exception carries errorCode and errorMessage, plus errorInfo under the key "error_info".
     * When errorInfo is null, the fields map is null.
     */
    override suspend fun login(email: String, password: String): UserAccount {
        val data = remoteDataSource.login(LoginQuery(LoginInput(email, password)).toRequestBody())
            .unwrapData<LoginResponse>()
            .login
        if (data.success && data.userAccount != null) {
            return data.userAccount
        } else {
            throw ServerException(
                code = data.errorCode,
                message = data.errorMessage,
                fields = data.errorInfo?.let { mapOf("error_info" to it) },
            )
        }
    }

    /**
     * Returns result.userAccount with no success check. Unlike login, errors surface only if
     * unwrapData throws.
     */
    override suspend fun loginMobile(mobileTel: String, token: String) =
        remoteDataSource.loginMobile(LoginMobileQuery(LoginMobileInput(mobileTel, token)).toRequestBody())
            .unwrapData<LoginCommonResponse>()
            .result
            .userAccount

    /**
     * Wraps mobileTel and authenticatedKey in LoginMobileWith2FAInput, the same input used by the
     * email and password variants below. Only the query type and the data source call differ.
     */
    override suspend fun loginMobileWithAuthentication(mobileTel: String, authenticatedKey: String) =
        remoteDataSource.loginMobileWithAuthentication(
            body = LoginMobileWithAuthenticationQuery(
                LoginMobileWith2FAInput(
                    mobileTel,
                    authenticatedKey,
                ),
            ).toRequestBody(),
        ).unwrapData<LoginCommonResponse>()
            .result
            .userAccount

    /**
     * Same input and unwrapping as loginMobileWithAuthentication, sent through the
     * loginMobileWithEmail query.
     */
    override suspend fun loginMobileWithEmail(mobileTel: String, authenticatedKey: String) = remoteDataSource.loginMobileWithEmail(
        LoginMobileWithEmailQuery(
            LoginMobileWith2FAInput(
                mobileTel,
                authenticatedKey,
            ),
        ).toRequestBody(),
    )
        .unwrapData<LoginCommonResponse>()
        .result
        .userAccount

    /**
     * Same input and unwrapping as the other two-factor mobile logins, sent through the
     * loginMobileWithPassword query.
     */
    override suspend fun loginMobileWithPassword(mobileTel: String, authenticatedKey: String) = remoteDataSource.loginMobileWithPassword(
        LoginMobileWithPasswordQuery(
            LoginMobileWith2FAInput(
                mobileTel,
                authenticatedKey,
            ),
        ).toRequestBody(),
    )
        .unwrapData<LoginCommonResponse>()
        .result
        .userAccount

    /**
     * Never returns false: the result is either true or a thrown ServerException.
     */
    override suspend fun logout(): Boolean {
        val result = remoteDataSource.logout(LogoutQuery.INSTANCE.toRequestBody())
            .unwrapData<LogoutResponse>()
            .success

        if (result) {
            return result
        } else {
            throw ServerException()
        }
    }

    /**
     * Returns the response's expireSec value only when result is true. For example, result true
     * with expireSec 180 returns 180, while result false throws a ServerException whatever
     * expireSec holds.
     */
    override suspend fun requestEmailAuthentication(
        email: String,
        purposeType: String,
    ): Int {
        val response = remoteDataSource.requestEmailAuthentication(
            RequestEmailAuthenticationQuery(
                RequestEmailAuthenticationInput(
                    email = email,
                    purposeType = purposeType,
                ),
            ).toRequestBody(),
        ).unwrapData<EmailAuthenticationResponse>().requestEmailAuthentication

        return if (response.result) {
            response.expireSec
        } else {
            throw ServerException()
        }
    }

    /**
     * Takes the first signature hash from AppSignatureHelper. If the helper returns no signatures,
     * firstOrNull gives null and appHashString is sent as null. A null purposeType is passed
     * through unchanged.
     */
    override suspend fun requestMobileAuthentication(mobileTel: String, purposeType: String?): Int {
        val hashAppSignature = AppSignatureHelper(context)
            .getAppSignatures()
            .firstOrNull()
        val response = remoteDataSource.requestMobileAuthentication(
            RequestMobileAuthenticationQuery(
                RequestMobileAuthenticationInput(
                    mobileTel = mobileTel,
                    appHashString = hashAppSignature,
                    purposeType = purposeType,
                ),
            ).toRequestBody(),
        ).unwrapData<RequestMobileAuthenticationResponse>().requestMobileAuthentication

        return if (response.result) {
            response.expireSec
        } else {
            throw ServerException()
        }
    }

    /**
     * Like logout, it returns true or throws a ServerException; a false success flag never reaches
     * the caller.
     */
    override suspend fun resetPassword(email: String): Boolean {
        val result = remoteDataSource.resetPassword(
            body =
            RequestUserAccountPasswordResetQuery(
                RequestUserAccountPasswordResetInput(
                    email = email,
                ),
            ).toRequestBody(),
        )
            .unwrapData<RequestUserAccountPasswordResetResponse>()
            .success

        if (result) {
            return result
        } else {
            throw ServerException()
        }
    }

    /**
     * Returns the success flag as it is, so callers must handle false themselves.
     */
    override suspend fun setOfferwallAgreed(isAgreed: Boolean): Boolean = remoteDataSource.setOfferwallAgreed(
        SetOfferwallAgreed(
            SetOfferwallAgreeInput(isAgreed),
        ).toRequestBody(),
    ).unwrapData<SetOfferwallAgreedResponse>()
        .success

    /**
     * Unwraps the same GraphResult of Recertification as getVerifyReCertification and returns its
     * inner Boolean.
     */
    override suspend fun setRecertificationPassword(password: String, accessPage: String): Boolean = remoteDataSource
        .setRecertificationPassword(
            SetRecertificationPasswordQuery(
                RecertificationPasswordInput(password, accessPage),
            ).toRequestBody(),
        )
        .unwrapData<GraphResult<Recertification>>()
        .result
        .result

    /**
     * Like setOfferwallAgreed, it passes the success flag through without throwing on false.
     */
    override suspend fun setThirdProvideAgreed(isAgreed: Boolean): Boolean = remoteDataSource.setThirdProvideAgreed(
        SetThirdProvideAgreed(
            SetThirdProvideAgreeInput(isAgreed),
        ).toRequestBody(),
    )
        .unwrapData<SetThirdProvideAgreedResponse>()
        .success

    /**
     * The caller-built SignupInput is sent unchanged, and the signup field of the response is
     * returned as the SignUpResult.
     */
    override suspend fun signUp(input: SignupInput): SignUpResult = remoteDataSource.signup(
        body = SignUpQuery(input).toRequestBody(),
    )
        .unwrapData<SignupResponse>()
        .signup

    /**
     * runCatching swallows every failure from the request or the unwrapping. On failure the
     * previous cache, or the default when nothing is cached, stays in effect, and the caller gets
     * no signal.
     */
    override suspend fun updateSocialLoginButtonList() {
        runCatching {
            val response = remoteDataSource.getSocialLoginButtonList(GetSocialLoginButtonListQuery.INSTANCE.toRequestBody())
            // Assigned only after unwrapData has returned, so a failed parse leaves the cache
            // untouched.
            cachedSocialLoginButtonList = response.unwrapData<com.dordedor.zigzag.data.response.model.GetSocialLoginButtonListResponse>().loginButtonList
        }
    }

    /**
     * A cold flow: the mutation runs on each collection. A false success flag throws inside the
     * flow, so the collector receives the ServerException instead of the single Unit.
     */
    override fun updateUserAccount(input: UpdateUserAccountInput): Flow<Unit> = flow {
        val success = remoteDataSource.updateUserAccount(
            UpdateUserAccountQuery(
                input = input,
            ).toRequestBody(),
        )
            .unwrapData<SuccessResponse>()
            .success
        if (!success) {
            throw ServerException()
        }
        emit(Unit)
    }

    /**
     * Also serves createPassword. It returns Unit on success and throws a ServerException when the
     * server reports false.
     */
    override suspend fun updatePassword(oldPassword: String, newPassword: String) {
        val success = remoteDataSource.updatePassword(
            UpdateUserAccountPasswordQuery(
                UpdateUserAccountPasswordInput(
                    oldPassword = oldPassword,
                    newPassword = newPassword,
                ),
            ).toRequestBody(),
        )
            .unwrapData<SuccessResponse>()
            .success
        if (!success) {
            throw ServerException()
        }
    }

    /**
     * A null userAccount in the response becomes a ServerException, so callers always get a
     * non-null account or an exception.
     */
    override suspend fun userAccount(): UserAccount = remoteDataSource.getUserAccount(
        GetUserAccountQuery.INSTANCE.toRequestBody(),
    ).unwrapData<GetUserAccountResponse>().userAccount ?: throw ServerException()

    /**
     * Returns only the authenticatedKey from the verification payload; the parameter types match
     * the key taken by connectSocialWithEmailAuthentication and the key-based lookups.
     */
    override suspend fun verifyEmailAuthentication(
        email: String,
        token: String,
        purposeType: String,
    ): String = remoteDataSource.verifyEmailAuthentication(
        body = VerifyEmailAuthenticationQuery(
            input = VerifyEmailAuthenticationInput(
                email = email,
                token = token,
                purposeType = purposeType,
            ),
        ).toRequestBody(),
    )
        .unwrapData<VerifyEmailAuthenticationResponse>()
        .verifyEmailAuthentication
        .authenticatedKey

    /**
     * The return type is inferred from the response's data field. authorizeMobileToken calls this
     * and ignores the value, relying only on whether it throws.
     */
    override suspend fun verifyMobileAuthenticationToken(mobileTel: String, token: String) = remoteDataSource.verifyMobileAuthenticationToken(
        body = VerifyMobileAuthenticationToken(
            VerifyMobileAuthenticationTokenInput(
                mobileTel = mobileTel,
                token = token,
            ),
        ).toRequestBody(),
    ).unwrapData<VerifyMobileAuthenticationTokenResponse>().data
}

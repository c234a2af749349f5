/*
 * Models every outcome of a social sign-in as one parcelable sealed hierarchy: shared end states
 * such as Login, Inactive, Deleted and Failure, plus one nested family each for Kakao, Apple,
 * Google, Facebook and Toss. Each family's companion errorHandling maps a ServerException's code
 * through AccountError into the next result. A missing account leads to a SignUp, an existing
 * email or mobile number leads to either ConnectWithEmail or Duplicated, and other codes lead to
 * an end state. SignUp classes call the matching AuthApi method and send any failure back through
 * the same errorHandling. Results move between the signup and integration flows through
 * convertToSignup and convertToAccountIntegration.
 */
package com.dordedor.zigzag.domain.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.feature.login.domain.model.TermsAgreementState
import com.dordedor.zigzag.domain.model.SocialLoginFlow.AccountIntegration
import com.dordedor.zigzag.domain.model.SocialLoginFlow.Signup
import com.dordedor.zigzag.presentation.ui.login.AccountErrorActivity
import com.dordedor.zigzag.presentation.util.ResourceUtils as ResourceProviderHolder
import ip.Debug
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.dordedor.zigzag.service.AccountService as AuthApi

sealed interface SocialLoginResult : Parcelable {
    /**
     * Defaults to 0. Only the provider families override it, so Login, Failure, Deleted and the
     * other shared results keep 0.
     */
    val socialNameResId: Int
        get() = 0

    /**
     * Wrapped in runCatching because getString(0) throws Resources.NotFoundException. The shared
     * results therefore return an empty string instead of crashing.
     */
    fun getSocialName(context: Context): String =
        runCatching { context.getString(socialNameResId) }.getOrDefault("")

    /**
     * A singleton result that carries no data; Parcelize restores the same object instance.
     */
    @Parcelize
    object Login : SocialLoginResult

    /**
     * Produced only by Toss errorHandling, which stores the exception's localizedMessage here.
     */
    @Parcelize
    data class DifferentIdentity(val serverMessage: String?) : SocialLoginResult

    /**
     * Produced only by Toss errorHandling, for USER_ACCOUNT_RESTRICTED_UNDER_AGE_POLICY, with the
     * exception's localizedMessage.
     */
    @Parcelize
    data class UnderAge(val serverMessage: String?) : SocialLoginResult

    /**
     * Produced by all five providers' errorHandling for SOCIAL_LOGIN_MULTIPLE_TIMES. It takes
     * e.messageText, while the generic Failure branch takes e.localizedMessage instead.
     */
    @Parcelize
    data class FailedMultipleTimes(val serverMessage: String?) : SocialLoginResult

    /**
     * Returned by each provider's errorHandling for INACTIVE_ACCOUNT.
     */
    @Parcelize
    object Inactive : SocialLoginResult

    /**
     * The message is null when the error is not a ServerException or when socialConnectionInfo is
     * missing. Otherwise it is the exception's localizedMessage. This is a plain class, so two
     * Failures are never equal by value.
     */
    @Parcelize
    class Failure(val message: String? = null) : SocialLoginResult

    /**
     * Built from AccountErrorActivity.remainingDaysOf(e) by the Kakao, Apple, Google and Facebook
     * handlers. Toss has no DELETED_ACCOUNT branch, so that code ends in Failure there.
     */
    @Parcelize
    data class Deleted(val remainDays: Int) : SocialLoginResult

    /**
     * Returned by handleAccountExists when the provider check fails for an existing account. With
     * MOBILE_EXISTS, mobileTel is the server's number or "" if none was sent, and originResult is
     * a fresh SignUp of the starting provider. With EMAIL_EXISTS, both are null.
     * termsAgreementState is always null where the companions build it.
     */
    @Parcelize
    class Duplicated(
        override val connectionInfo: SocialConnectionInfo,
        override val mobileTel: String?,
        override val originResult: Signup?,
        override val termsAgreementState: TermsAgreementState?,
        override val startSocialName: String
    ) : SocialLoginResult, SocialLoginFlow.Duplicated {
        /**
         * Derived from the runtime family of originResult rather than stored. A null originResult
         * (the EMAIL_EXISTS case) yields GENERAL. Example: a Google MOBILE_EXISTS error stores
         * GoogleLoginCase.SignUp, which gives GOOGLE.
         */
        override val startSocialType: UserAccountInitType
            get() = when (originResult) {
                is AppleLoginCase -> UserAccountInitType.APPLE
                is FacebookLoginCase -> UserAccountInitType.FACEBOOK
                is GoogleLoginCase -> UserAccountInitType.GOOGLE
                is KakaoLoginCase -> UserAccountInitType.KAKAO
                is TossLoginCase -> UserAccountInitType.TOSS
                else -> UserAccountInitType.GENERAL
            }

        /**
         * Reads the connection flag of the starting provider from connectionInfo. Example: a Kakao
         * origin with kakaoConnected true gives true. GENERAL always gives false because it has no
         * matching flag.
         */
        override val isDuplicatedSns: Boolean
            get() = when (startSocialType) {
                UserAccountInitType.APPLE -> connectionInfo.appleConnected
                UserAccountInitType.FACEBOOK -> connectionInfo.facebookConnected
                UserAccountInitType.GOOGLE -> connectionInfo.googleConnected
                UserAccountInitType.KAKAO -> connectionInfo.kakaoConnected
                UserAccountInitType.TOSS -> connectionInfo.tossConnected
                else -> false
            }
    }

    /**
     * Kakao credentials are an access and refresh token pair. The properties are open so each
     * subclass can redeclare them in its own constructor, which is what Parcelize writes.
     */
    sealed class KakaoLoginCase(
        open val accessToken: String,
        open val refreshToken: String,
    ) : SocialLoginResult {
        /**
         * Lets getSocialName resolve the Kakao label for every Kakao result.
         */
        override val socialNameResId: Int = R.string.kakao

        /**
         * Kakao's integration result. Unlike the other providers, terms state is not a constructor
         * parameter here.
         */
        @Parcelize
        class ConnectWithEmail(
            override val email: String,
            override val accessToken: String,
            override val refreshToken: String,
            override val mobileTel: String?
        ) : KakaoLoginCase(
            accessToken,
            refreshToken
        ), SocialLoginFlow.AccountIntegration {
            /**
             * Because this is a body property, Parcelize does not write it. The annotation marks
             * that as intended, so after unparcelling the value is null again. The private setter
             * keeps outside code from assigning it.
             */
            @IgnoredOnParcel
            override var termsAgreementState: TermsAgreementState? = null
                private set

            /**
             * The email is not carried over and message is null. The tokens and mobileTel go into
             * a Kakao SignUp together with the caller's isOccupiedMobileTel.
             */
            override fun convertToSignup(isOccupiedMobileTel: Boolean): Signup {
                return SignUp(accessToken, refreshToken, null, isOccupiedMobileTel, mobileTel)
            }
        }

        /**
         * Returned for KAKAO_MOBILE_NOT_FOUND with the default phone fields (false, null). As a
         * MobileTelAuthorization step, it is expected to be copied with a verified number before
         * signup is retried.
         */
        @Parcelize
        class NoMobileTel(
            override val accessToken: String,
            override val refreshToken: String,
            override val isOccupiedMobileTel: Boolean = false,
            override val mobileTel: String? = null
        ) : KakaoLoginCase(accessToken, refreshToken), SocialLoginFlow.Signup.MobileTelAuthorization {
            /**
             * Delegates to the companion's Kakao-flag check, so the same rule applies here as in
             * handleAccountExists.
             */
            override fun isDuplicatedAccount(socialConnectionInfo: SocialConnectionInfo): Boolean =
                socialConnectionInfo.isDuplicatedKakao()

            /**
             * Sends the access token, inputCode and phone fields to signupKakao;
             * termsAgreementState is not part of the call. On failure, handleError, if given,
             * receives the raw throwable and a mapped result: errorHandling for a ServerException,
             * otherwise Failure() with no message. The Result is returned either way.
             */
            override suspend fun signup(
                authApi: AuthApi,
                inputCode: String?,
                termsAgreementState: TermsAgreementState?,
                handleError: ((Throwable, SocialLoginResult) -> Unit)?
            ): Result<String?> =
                runCatching {
                    authApi.signupKakao(
                        accessToken,
                        inputCode,
                        isOccupiedMobileTel,
                        mobileTel,
                    )
                }.onFailure { error ->
                    handleError?.invoke(
                        error,
                        if (error is ServerException) errorHandling(
                            error,
                            accessToken,
                            refreshToken
                        ) else Failure()
                    )
                }

            /**
             * The results are immutable, so copy returns a new NoMobileTel with the same tokens
             * and the new phone fields.
             */
            override fun copy(isOccupiedMobileTel: Boolean, mobileTel: String?): Signup {
                return NoMobileTel(accessToken, refreshToken, isOccupiedMobileTel, mobileTel)
            }

            /**
             * Builds a Kakao ConnectWithEmail from the masked email, the current tokens and
             * mobileTel.
             */
            override fun convertToAccountIntegration(
                maskedEmail: String,
                termsAgreementState: TermsAgreementState?,
                isOccupiedMobileTel: Boolean
            ): AccountIntegration {
                return ConnectWithEmail(maskedEmail, accessToken, refreshToken, mobileTel)
            }
        }

        /**
         * The Kakao signup that implements Signup.Complete. It carries an optional message that
         * copy preserves, but convertToSignup from ConnectWithEmail always sets it to null.
         */
        @Parcelize
        class SignUp(
            override val accessToken: String,
            override val refreshToken: String,
            val message: String?,
            override val isOccupiedMobileTel: Boolean = false,
            override val mobileTel: String? = null
        ) : KakaoLoginCase(accessToken, refreshToken), SocialLoginFlow.Signup.Complete {
            /**
             * Uses the same Kakao connection check as NoMobileTel and handleAccountExists.
             */
            override fun isDuplicatedAccount(socialConnectionInfo: SocialConnectionInfo): Boolean =
                socialConnectionInfo.isDuplicatedKakao()

            /**
             * Identical request and error mapping to NoMobileTel.signup. The two classes differ
             * only in which Signup sub-interface they satisfy and in the extra message field.
             */
            override suspend fun signup(
                authApi: AuthApi,
                inputCode: String?,
                termsAgreementState: TermsAgreementState?,
                handleError: ((Throwable, SocialLoginResult) -> Unit)?
            ): Result<String?> =
                runCatching {
                    authApi.signupKakao(
                        accessToken,
                        inputCode,
                        isOccupiedMobileTel,
                        mobileTel,
                    )
                }.onFailure { error ->
                    handleError?.invoke(
                        error,
                        if (error is ServerException) errorHandling(
                            error,
                            accessToken,
                            refreshToken
                        ) else Failure()
                    )
                }

            /**
             * Keeps tokens and message and replaces only the two phone fields.
             */
            override fun copy(isOccupiedMobileTel: Boolean, mobileTel: String?): Signup =
                SignUp(accessToken, refreshToken, message, isOccupiedMobileTel, mobileTel)

            /**
             * Always throws. Callers must never ask a Kakao SignUp for an integration; Kakao's
             * ConnectWithEmail comes only from errorHandling or NoMobileTel.
             */
            override fun convertToAccountIntegration(
                maskedEmail: String,
                termsAgreementState: TermsAgreementState?,
                isOccupiedMobileTel: Boolean
            ): AccountIntegration =
                throw RuntimeException("카카오는 회원가입 전에 중복처리 됨. 해당 케이스 없음")
        }

        companion object {
            /**
             * Picks integration when the Kakao check on the server's connection info passes,
             * otherwise Duplicated. For MOBILE_EXISTS, it prefers the masked email and falls back
             * to the plain one. Example: maskedEmail null and email "a@b" gives "a@b". mobileTel
             * is kept only for MOBILE_EXISTS.
             */
            private fun handleAccountExists(
                it: SocialConnectionInfo,
                accountError: AccountError?,
                accessToken: String,
                refreshToken: String,
                mobileTel: String?
            ): SocialLoginResult = if (it.isDuplicatedKakao()) {
                // For EMAIL_EXISTS, the displayed email is the unmasked one and no mobile number
                // is kept.
                ConnectWithEmail(
                    if (accountError == AccountError.MOBILE_EXISTS) (it.maskedEmail
                        ?: it.email) else it.email,
                    accessToken,
                    refreshToken,
                    if (accountError == AccountError.MOBILE_EXISTS) mobileTel else null
                )
            } else {
                // The origin SignUp is built only for MOBILE_EXISTS, so the Duplicated screen can
                // tell which provider started. The provider label is resolved now through the
                // resource provider.
                Duplicated(
                    it,
                    if (accountError == AccountError.MOBILE_EXISTS) mobileTel
                        ?: "" else null,
                    if (accountError == AccountError.MOBILE_EXISTS) SignUp(
                        accessToken,
                        refreshToken,
                        null
                    ) else null,
                    null,
                    ResourceProviderHolder.resourceProvider.getString(R.string.kakao)
                )
            }

            /**
             * Passes this provider's connected flag to canConnectToExistingAccount. Each family
             * repeats this pattern with its own flag, so the rule itself lives in that shared
             * method.
             */
            private fun SocialConnectionInfo.isDuplicatedKakao(): Boolean =
                canConnectToExistingAccount(kakaoConnected)

            /**
             * Public, so signup methods and callers share one mapping. Kakao has no
             * NOT_FOUND_ACCOUNT, INVALID_EMAIL or under-age branch, so those codes, and any code
             * AccountError.of cannot match, fall through to Failure with the localized message.
             */
            fun errorHandling(
                e: ServerException,
                accessToken: String,
                refreshToken: String
            ): SocialLoginResult =
                when (val accountError = AccountError.of(e.code)) {
                    AccountError.INACTIVE_ACCOUNT -> Inactive
                    AccountError.EMAIL_EXISTS,
                    AccountError.MOBILE_EXISTS -> {
                        // A duplicate error without connection info cannot be resolved and becomes
                        // a Failure with no message.
                        e.socialConnectionInfo?.let {
                            handleAccountExists(
                                it,
                                accountError,
                                accessToken,
                                refreshToken,
                                e.mobileTel
                            )
                        } ?: Failure()
                    }

                    // The user is sent to phone verification with the same tokens and no phone
                    // data yet.
                    AccountError.KAKAO_MOBILE_NOT_FOUND -> NoMobileTel(accessToken, refreshToken)
                    // remainingDaysOf reads the day count from the exception itself.
                    AccountError.DELETED_ACCOUNT -> Deleted(AccountErrorActivity.remainingDaysOf(e))
                    // Uses the server's messageText rather than localizedMessage.
                    AccountError.SOCIAL_LOGIN_MULTIPLE_TIMES -> FailedMultipleTimes(
                        e.messageText
                    )

                    else -> Failure(e.localizedMessage)
                }
        }
    }

    /**
     * Apple credentials are a bundle id plus an authorization code. The companion errorHandling
     * takes them in that order.
     */
    sealed class AppleLoginCase(
        open val bundleId: String,
        open val code: String,
    ) : SocialLoginResult {
        override val socialNameResId: Int = R.string.apple

        /**
         * Returned for INVALID_EMAIL. The user must type an email, which convertToSignup turns
         * into a SignUp.
         */
        @Parcelize
        class Connect(
            override val bundleId: String,
            override val code: String
        ) : AppleLoginCase(bundleId, code), SocialLoginFlow.InputEmail {
            /**
             * The typed email becomes the signup email; no phone data is set yet.
             */
            override fun convertToSignup(email: String): Signup =
                SignUp(bundleId, code, email)

            /**
             * Errors raised during email entry use the same mapping as signup errors, so a
             * duplicate email there also yields ConnectWithEmail or Duplicated.
             */
            override fun duplicationErrorHandling(e: ServerException): SocialLoginResult =
                errorHandling(e, bundleId, code)
        }

        /**
         * email may be the masked address shown to the user. originEmail keeps the address used
         * for signing up.
         */
        @Parcelize
        class ConnectWithEmail(
            override val bundleId: String,
            override val code: String,
            override val email: String,
            override val termsAgreementState: TermsAgreementState?,
            override val mobileTel: String?,
            val originEmail: String?
        ) : AppleLoginCase(bundleId, code), SocialLoginFlow.AccountIntegration {
            /**
             * Prefers originEmail so the real address is sent rather than the masked one. Example:
             * handleAccountExists stores maskedEmail in email and it.email in originEmail, so
             * signup gets it.email.
             */
            override fun convertToSignup(isOccupiedMobileTel: Boolean): Signup =
                SignUp(bundleId, code, originEmail ?: email, isOccupiedMobileTel, mobileTel)
        }

        /**
         * Apple's plain Signup. Unlike the Kakao and Toss SignUp classes, it does not declare
         * Signup.Complete.
         */
        @Parcelize
        class SignUp(
            override val bundleId: String,
            override val code: String,
            val email: String,
            override val isOccupiedMobileTel: Boolean = false,
            override val mobileTel: String? = null
        ) : AppleLoginCase(bundleId, code), SocialLoginFlow.Signup {
            /**
             * Keeps bundleId, code and email and replaces only the phone fields.
             */
            override fun copy(isOccupiedMobileTel: Boolean, mobileTel: String?): Signup =
                SignUp(bundleId, code, email, isOccupiedMobileTel, mobileTel)

            override fun isDuplicatedAccount(socialConnectionInfo: SocialConnectionInfo): Boolean =
                socialConnectionInfo.isDuplicatedApple()

            /**
             * Requires termsAgreementState to be non-null. A null value throws
             * NullPointerException inside runCatching, so it returns a failed Result and reaches
             * handleError as Failure() with no message.
             */
            override suspend fun signup(
                authApi: AuthApi,
                inputCode: String?,
                termsAgreementState: TermsAgreementState?,
                handleError: ((Throwable, SocialLoginResult) -> Unit)?
            ): Result<String?> =
                runCatching {
                    authApi.signUpApple(
                        code,
                        mobileTel,
                        email,
                        inputCode,
                        isOccupiedMobileTel,
                        termsAgreementState!!
                    )
                }.onFailure { error ->
                    handleError?.invoke(
                        error,
                        if (error is ServerException) errorHandling(
                            error,
                            bundleId,
                            code
                        ) else Failure()
                    )
                }

            /**
             * debugAssert checks for terms state using the shared companion message. Passing this
             * signup's email as originEmail lets convertToSignup restore it after the masked
             * address is shown.
             */
            override fun convertToAccountIntegration(
                maskedEmail: String,
                termsAgreementState: TermsAgreementState?,
                isOccupiedMobileTel: Boolean
            ): AccountIntegration {
                Debug.debugAssert(termsAgreementState != null) { NON_KAKAO_TERMS_CHECK_REQUIRED }
                return ConnectWithEmail(
                    bundleId,
                    code,
                    maskedEmail,
                    termsAgreementState,
                    mobileTel,
                    email
                )
            }
        }

        companion object {
            /**
             * Same decision as the Kakao version, except that the Duplicated origin SignUp uses
             * the exception's email when present and the connection info's email otherwise.
             */
            private fun handleAccountExists(
                it: SocialConnectionInfo,
                accountError: AccountError?,
                bundleId: String,
                code: String,
                email: String?,
                mobileTel: String?
            ): SocialLoginResult = if (it.isDuplicatedApple()) {
                ConnectWithEmail(
                    bundleId = bundleId,
                    code = code,
                    email = if (accountError == AccountError.MOBILE_EXISTS) (it.maskedEmail
                        ?: it.email) else it.email,
                    termsAgreementState = null,
                    mobileTel = if (accountError == AccountError.MOBILE_EXISTS) mobileTel else null,
                    originEmail = it.email
                )
            } else {
                Duplicated(
                    connectionInfo = it,
                    mobileTel = if (accountError == AccountError.MOBILE_EXISTS) mobileTel
                        ?: "" else null,
                    originResult = if (accountError == AccountError.MOBILE_EXISTS) SignUp(
                        bundleId = bundleId,
                        code = code,
                        email = email ?: it.email
                    ) else null,
                    termsAgreementState = null,
                    startSocialName = ResourceProviderHolder.resourceProvider.getString(R.string.apple)
                )
            }

            /**
             * Apple counterpart of the connection check, using appleConnected.
             */
            private fun SocialConnectionInfo.isDuplicatedApple(): Boolean =
                canConnectToExistingAccount(appleConnected)

            /**
             * Apple adds NOT_FOUND_ACCOUNT, which leads to signup, and INVALID_EMAIL, which leads
             * to email entry, to the shared codes. Unmatched codes become Failure with
             * localizedMessage.
             */
            fun errorHandling(
                e: ServerException,
                bundleId: String,
                code: String
            ): SocialLoginResult =
                when (val accountError = AccountError.of(e.code)) {
                    AccountError.INACTIVE_ACCOUNT -> Inactive
                    AccountError.NOT_FOUND_ACCOUNT -> {
                        // Signup can go ahead only if the server returned an email; otherwise the
                        // result is a Failure with no message.
                        e.email?.let {
                            SignUp(bundleId, code, it)
                        } ?: Failure()
                    }

                    AccountError.EMAIL_EXISTS,
                    AccountError.MOBILE_EXISTS -> {
                        e.socialConnectionInfo?.let {
                            handleAccountExists(
                                it,
                                accountError,
                                bundleId,
                                code,
                                e.email,
                                e.mobileTel
                            )
                        } ?: Failure()
                    }

                    AccountError.DELETED_ACCOUNT -> Deleted(AccountErrorActivity.remainingDaysOf(e))
                    AccountError.SOCIAL_LOGIN_MULTIPLE_TIMES -> FailedMultipleTimes(
                        e.messageText
                    )

                    // Restarts the flow at email entry with the same credentials.
                    AccountError.INVALID_EMAIL -> Connect(bundleId, code)
                    else -> Failure(e.localizedMessage)
                }
        }
    }

    /**
     * Google's only credential is one token.
     */
    sealed class GoogleLoginCase(
        open val token: String
    ) : SocialLoginResult {
        override val socialNameResId: Int = R.string.google

        /**
         * Integration result for Google. No separate original email is kept because Google's
         * SignUp does not store an email.
         */
        @Parcelize
        class ConnectWithEmail(
            override val token: String,
            override val email: String,
            override val termsAgreementState: TermsAgreementState?,
            override val mobileTel: String?
        ) : GoogleLoginCase(token), SocialLoginFlow.AccountIntegration {
            /**
             * Only the token and phone fields carry over. The displayed email is not needed for
             * the Google signup call.
             */
            override fun convertToSignup(isOccupiedMobileTel: Boolean): Signup {
                return SignUp(token, isOccupiedMobileTel, mobileTel)
            }
        }

        /**
         * Google's plain Signup, holding the token and phone fields only.
         */
        @Parcelize
        class SignUp(
            override val token: String,
            override val isOccupiedMobileTel: Boolean = false,
            override val mobileTel: String? = null
        ) : GoogleLoginCase(token), SocialLoginFlow.Signup {
            /**
             * Returns a new SignUp with the same token and new phone fields.
             */
            override fun copy(isOccupiedMobileTel: Boolean, mobileTel: String?): Signup =
                SignUp(token, isOccupiedMobileTel, mobileTel)

            override fun isDuplicatedAccount(socialConnectionInfo: SocialConnectionInfo): Boolean =
                socialConnectionInfo.isDuplicatedGoogle()

            /**
             * Same non-null terms precondition and error mapping as the Apple signup; an NPE
             * becomes Failure().
             */
            override suspend fun signup(
                authApi: AuthApi,
                inputCode: String?,
                termsAgreementState: TermsAgreementState?,
                handleError: ((Throwable, SocialLoginResult) -> Unit)?
            ): Result<String?> =
                runCatching {
                    authApi.signupGoogle(
                        token,
                        mobileTel,
                        inputCode,
                        isOccupiedMobileTel,
                        termsAgreementState!!
                    )
                }.onFailure { error ->
                    handleError?.invoke(
                        error,
                        if (error is ServerException) errorHandling(error, token) else Failure()
                    )
                }

            /**
             * debugAssert checks the terms state, then the masked email becomes the integration
             * email.
             */
            override fun convertToAccountIntegration(
                maskedEmail: String,
                termsAgreementState: TermsAgreementState?,
                isOccupiedMobileTel: Boolean
            ): AccountIntegration {
                Debug.debugAssert(termsAgreementState != null) { NON_KAKAO_TERMS_CHECK_REQUIRED }
                return ConnectWithEmail(token, maskedEmail, termsAgreementState, mobileTel)
            }
        }

        companion object {
            /**
             * Same choice between integration and Duplicated as the other providers. The origin
             * SignUp for MOBILE_EXISTS needs only the token.
             */
            private fun handleAccountExists(
                it: SocialConnectionInfo,
                accountError: AccountError?,
                token: String,
                mobileTel: String?
            ): SocialLoginResult = if (it.isDuplicatedGoogle()) {
                ConnectWithEmail(
                    token = token,
                    email = if (accountError == AccountError.MOBILE_EXISTS) (it.maskedEmail
                        ?: it.email) else it.email,
                    null,
                    mobileTel = if (accountError == AccountError.MOBILE_EXISTS) mobileTel else null
                )
            } else {
                Duplicated(
                    it,
                    if (accountError == AccountError.MOBILE_EXISTS) mobileTel
                        ?: "" else null,
                    if (accountError == AccountError.MOBILE_EXISTS) SignUp(token) else null,
                    null,
                    ResourceProviderHolder.resourceProvider.getString(R.string.google)
                )
            }

            /**
             * Google counterpart of the connection check, using googleConnected.
             */
            private fun SocialConnectionInfo.isDuplicatedGoogle(): Boolean =
                canConnectToExistingAccount(googleConnected)

            /**
             * Google has no INVALID_EMAIL branch. For NOT_FOUND_ACCOUNT, e.email is only checked
             * for presence and is not stored in the SignUp.
             */
            fun errorHandling(e: ServerException, token: String): SocialLoginResult =
                when (val accountError = AccountError.of(e.code)) {
                    AccountError.INACTIVE_ACCOUNT -> Inactive
                    AccountError.NOT_FOUND_ACCOUNT -> {
                        if (e.email != null) {
                            SignUp(token)
                        } else {
                            Failure()
                        }
                    }

                    AccountError.EMAIL_EXISTS,
                    AccountError.MOBILE_EXISTS -> {
                        e.socialConnectionInfo?.let {
                            handleAccountExists(
                                it,
                                accountError,
                                token,
                                e.mobileTel
                            )
                        } ?: Failure()
                    }

                    AccountError.DELETED_ACCOUNT -> Deleted(AccountErrorActivity.remainingDaysOf(e))
                    AccountError.SOCIAL_LOGIN_MULTIPLE_TIMES -> FailedMultipleTimes(
                        e.messageText
                    )

                    else -> Failure(e.localizedMessage)
                }
        }
    }

    /**
     * Facebook's only credential is the access token.
     */
    sealed class FacebookLoginCase(
        open val accessToken: String
    ) : SocialLoginResult {
        override val socialNameResId: Int = R.string.facebook

        @Parcelize
        class Connect(
            override val accessToken: String
        ) : FacebookLoginCase(accessToken), SocialLoginFlow.InputEmail {
            // The email is the one the user typed, Facebook having given none.
            override fun convertToSignup(email: String): Signup =
                SignUp(accessToken, email, isCustomEmail = true)

            /**
             * Errors from the email-entry step use the same Facebook mapping as signup errors.
             */
            override fun duplicationErrorHandling(e: ServerException): SocialLoginResult =
                errorHandling(e, accessToken)
        }

        /**
         * inputEmail keeps the address to sign up with, while email may be the masked address
         * shown to the user.
         */
        @Parcelize
        class ConnectWithEmail(
            override val accessToken: String,
            override val email: String,
            override val termsAgreementState: TermsAgreementState?,
            override val mobileTel: String?,
            val inputEmail: String?
        ) : FacebookLoginCase(accessToken), SocialLoginFlow.AccountIntegration {
            /**
             * Prefers inputEmail over the displayed email. isCustomEmail and isGlobal are not
             * stored on this class, so the rebuilt SignUp has both false.
             */
            override fun convertToSignup(isOccupiedMobileTel: Boolean): Signup =
                SignUp(accessToken, inputEmail ?: email, isOccupiedMobileTel, mobileTel)
        }

        /**
         * isCustomEmail: the email is one the user typed (Facebook gave none); isGlobal: the
         * signup of the global service, whose terms step is GlobalTermsAgreementFragment.
         */
        @Parcelize
        class SignUp(
            override val accessToken: String,
            val email: String,
            override val isOccupiedMobileTel: Boolean = false,
            override val mobileTel: String? = null,
            val isCustomEmail: Boolean = false,
            override val isGlobal: Boolean = false,
        ) : FacebookLoginCase(accessToken), SocialLoginFlow.Signup, SocialSignUpData {
            /**
             * Unlike convertToSignup from ConnectWithEmail, copy keeps isCustomEmail and isGlobal.
             */
            override fun copy(isOccupiedMobileTel: Boolean, mobileTel: String?): Signup =
                SignUp(accessToken, email, isOccupiedMobileTel, mobileTel, isCustomEmail, isGlobal)

            /**
             * Facebook check on the server's connection info, shared with handleAccountExists.
             */
            override fun isDuplicatedAccount(socialConnectionInfo: SocialConnectionInfo): Boolean =
                socialConnectionInfo.isDuplicatedFacebook()

            /**
             * Same non-null terms precondition as Apple and Google. The email sent is this
             * SignUp's email, which may be one the user typed.
             */
            override suspend fun signup(
                authApi: AuthApi,
                inputCode: String?,
                termsAgreementState: TermsAgreementState?,
                handleError: ((Throwable, SocialLoginResult) -> Unit)?
            ): Result<String?> =
                runCatching {
                    authApi.signupFacebook(
                        accessToken,
                        mobileTel,
                        email,
                        inputCode,
                        isOccupiedMobileTel,
                        termsAgreementState!!
                    )
                }.onFailure { error ->
                    handleError?.invoke(
                        error,
                        if (error is ServerException) {
                            errorHandling(error, accessToken)
                        } else Failure()
                    )
                }

            /**
             * debugAssert checks the terms state. This signup's email is kept as inputEmail so a
             * later convertToSignup sends it instead of the masked one.
             */
            override fun convertToAccountIntegration(
                maskedEmail: String,
                termsAgreementState: TermsAgreementState?,
                isOccupiedMobileTel: Boolean
            ): AccountIntegration {
                Debug.debugAssert(termsAgreementState != null) { NON_KAKAO_TERMS_CHECK_REQUIRED }
                return ConnectWithEmail(
                    accessToken,
                    maskedEmail,
                    termsAgreementState,
                    mobileTel,
                    email
                )
            }
        }

        companion object {
            /**
             * Same decision as the other providers. The MOBILE_EXISTS origin SignUp takes the
             * connection info's email.
             */
            private fun handleAccountExists(
                info: SocialConnectionInfo,
                accountError: AccountError?,
                token: String,
                mobileTel: String?
            ): SocialLoginResult = if (info.isDuplicatedFacebook()) {
                ConnectWithEmail(
                    accessToken = token,
                    email = if (accountError == AccountError.MOBILE_EXISTS) (info.maskedEmail
                        ?: info.email) else info.email,
                    termsAgreementState = null,
                    mobileTel = if (accountError == AccountError.MOBILE_EXISTS) mobileTel else null,
                    inputEmail = info.email
                )
            } else {
                Duplicated(
                    info,
                    if (accountError == AccountError.MOBILE_EXISTS) mobileTel
                        ?: "" else null,
                    if (accountError == AccountError.MOBILE_EXISTS) SignUp(
                        accessToken = token,
                        email = info.email
                    ) else null,
                    null,
                    ResourceProviderHolder.resourceProvider.getString(R.string.facebook)
                )
            }

            /**
             * Facebook counterpart of the connection check, using facebookConnected.
             */
            private fun SocialConnectionInfo.isDuplicatedFacebook() =
                canConnectToExistingAccount(facebookConnected)

            /**
             * For NOT_FOUND_ACCOUNT, the server's email is used, so isCustomEmail stays false.
             * INVALID_EMAIL leads to email entry through Connect, and all other unmatched codes
             * become Failure.
             */
            fun errorHandling(e: ServerException, accessToken: String): SocialLoginResult =
                when (val accountError = AccountError.of(e.code)) {
                    AccountError.INACTIVE_ACCOUNT -> Inactive
                    AccountError.NOT_FOUND_ACCOUNT -> {
                        e.email?.let {
                            SignUp(accessToken, it)
                        } ?: Failure()
                    }

                    AccountError.EMAIL_EXISTS,
                    AccountError.MOBILE_EXISTS -> {
                        e.socialConnectionInfo?.let {
                            handleAccountExists(
                                it,
                                accountError,
                                accessToken,
                                e.mobileTel
                            )
                        } ?: Failure()
                    }

                    AccountError.DELETED_ACCOUNT -> Deleted(AccountErrorActivity.remainingDaysOf(e))
                    AccountError.SOCIAL_LOGIN_MULTIPLE_TIMES -> FailedMultipleTimes(
                        e.messageText
                    )

                    AccountError.INVALID_EMAIL -> Connect(accessToken)
                    else -> Failure(e.localizedMessage)
                }
        }
    }

    /**
     * Toss's only credential is an auth code.
     */
    sealed class TossLoginCase(
        open val authCode: String
    ) : SocialLoginResult {
        override val socialNameResId: Int = R.string.toss

        /**
         * Email-entry step for Toss, returned for INVALID_EMAIL.
         */
        @Parcelize
        class Connect(
            override val authCode: String
        ) : TossLoginCase(authCode), SocialLoginFlow.InputEmail {
            /**
             * Positional arguments follow Toss's own parameter order (authCode, email, mobileTel,
             * isOccupiedMobileTel), so this passes null phone and false.
             */
            override fun convertToSignup(email: String): Signup =
                SignUp(authCode, email, null, false)

            override fun duplicationErrorHandling(e: ServerException): SocialLoginResult =
                errorHandling(e, authCode)
        }

        /**
         * inputEmail keeps the address to sign up with, while email may be masked.
         */
        @Parcelize
        class ConnectWithEmail(
            override val authCode: String,
            override val email: String,
            override val termsAgreementState: TermsAgreementState?,
            override val mobileTel: String?,
            val inputEmail: String?
        ) : TossLoginCase(authCode), SocialLoginFlow.AccountIntegration {
            /**
             * Again follows Toss's order, with mobileTel before isOccupiedMobileTel, unlike the
             * other providers' SignUp classes.
             */
            override fun convertToSignup(isOccupiedMobileTel: Boolean): Signup =
                SignUp(authCode, inputEmail ?: email, mobileTel, isOccupiedMobileTel)
        }

        /**
         * Toss SignUp. The email is optional and the phone fields come before the occupancy flag
         * in the constructor.
         */
        @Parcelize
        class SignUp(
            override val authCode: String,
            val email: String? = null,
            override val mobileTel: String? = null,
            override val isOccupiedMobileTel: Boolean = false
        ) : TossLoginCase(authCode), SocialLoginFlow.Signup.Complete {
            /**
             * Keeps authCode and email and passes the new phone values in Toss's parameter order.
             */
            override fun copy(isOccupiedMobileTel: Boolean, mobileTel: String?): Signup =
                SignUp(authCode, email, mobileTel, isOccupiedMobileTel)

            /**
             * Toss check on the server's connection info, using tossConnected.
             */
            override fun isDuplicatedAccount(socialConnectionInfo: SocialConnectionInfo): Boolean =
                socialConnectionInfo.isDuplicatedToss()

            override suspend fun signup(
                authApi: AuthApi,
                inputCode: String?,
                termsAgreementState: TermsAgreementState?,
                handleError: ((Throwable, SocialLoginResult) -> Unit)?
            ): Result<String?> =
                runCatching {
                    // Only authCode, isOccupiedMobileTel and inputCode are sent. This SignUp's
                    // email, mobileTel and the terms argument are not passed, so no terms check
                    // happens here.
                    authApi.signUpToss(authCode, isOccupiedMobileTel, inputCode)
                }.onFailure { error ->
                    handleError?.invoke(
                        error,
                        if (error is ServerException) {
                            errorHandling(
                                error,
                                authCode
                            )
                        } else Failure()
                    )
                }

            /**
             * No terms assertion for Toss. This signup's nullable email becomes inputEmail, and if
             * it is null, convertToSignup falls back to the displayed, possibly masked, email.
             */
            override fun convertToAccountIntegration(
                maskedEmail: String,
                termsAgreementState: TermsAgreementState?,
                isOccupiedMobileTel: Boolean
            ): AccountIntegration =
                ConnectWithEmail(
                    authCode,
                    maskedEmail,
                    termsAgreementState,
                    mobileTel,
                    email
                )
        }

        companion object {
            /**
             * Same choice between integration and Duplicated. The integration keeps the connection
             * info's email as inputEmail.
             */
            private fun handleAccountExists(
                info: SocialConnectionInfo,
                accountError: AccountError?,
                authCode: String,
                mobileTel: String?
            ): SocialLoginResult = if (info.isDuplicatedToss()) {
                ConnectWithEmail(
                    authCode,
                    if (accountError == AccountError.MOBILE_EXISTS) (info.maskedEmail
                        ?: info.email) else info.email,
                    termsAgreementState = null,
                    if (accountError == AccountError.MOBILE_EXISTS) mobileTel else null,
                    info.email
                )
            } else {
                Duplicated(
                    info,
                    if (accountError == AccountError.MOBILE_EXISTS) mobileTel
                        ?: "" else null,
                    if (accountError == AccountError.MOBILE_EXISTS) SignUp(
                        authCode,
                        email = info.email
                    ) else null,
                    null,
                    ResourceProviderHolder.resourceProvider.getString(R.string.toss)
                )
            }

            /**
             * Toss counterpart of the connection check.
             */
            private fun SocialConnectionInfo.isDuplicatedToss(): Boolean =
                canConnectToExistingAccount(tossConnected)

            /**
             * Toss adds under-age and identity-mismatch results but has no NOT_FOUND_ACCOUNT or
             * DELETED_ACCOUNT branch. Those codes become Failure with localizedMessage.
             */
            fun errorHandling(e: ServerException, authCode: String): SocialLoginResult =
                when (val accountError = AccountError.of(e.code)) {
                    AccountError.INACTIVE_ACCOUNT -> Inactive
                    AccountError.EMAIL_EXISTS,
                    AccountError.MOBILE_EXISTS -> {
                        e.socialConnectionInfo?.let {
                            handleAccountExists(
                                it,
                                accountError,
                                authCode,
                                e.mobileTel
                            )
                        } ?: Failure()
                    }

                    // Carries the localized message for the under-age screen.
                    AccountError.USER_ACCOUNT_RESTRICTED_UNDER_AGE_POLICY -> UnderAge(
                        e.localizedMessage
                    )

                    // Carries the localized message for the identity-mismatch screen.
                    AccountError.USER_ACCOUNT_AUTHENTICATION_DIFFERENT_IDENTITY -> DifferentIdentity(
                        e.localizedMessage
                    )

                    AccountError.SOCIAL_LOGIN_MULTIPLE_TIMES -> FailedMultipleTimes(
                        e.messageText
                    )

                    // Restarts at email entry with the same auth code.
                    AccountError.INVALID_EMAIL -> Connect(authCode)
                    else -> Failure(e.localizedMessage)
                }
        }
    }

    companion object {
        /**
         * Used as the debugAssert message by the Apple, Google and Facebook
         * convertToAccountIntegration methods. It is private to the outer companion but still
         * reachable from the nested classes.
         */
        private const val NON_KAKAO_TERMS_CHECK_REQUIRED = "카카오 이외 소셜가입은 약관 확인 필수"
    }
}

/*
 * Coordinates account flows on top of AccountRepository: email, mobile and social sign-in,
 * sign-up, account linking, re-certification, verification and logout. Every successful sign-in,
 * sign-up or linking sign-in passes the returned UserAccount to processLogin. processLogin writes
 * identity and agreement fields into the two preference stores, clears accountManager, emits
 * EventHub signals and points the Braze and Airbridge users at the account uuid. After
 * processLogin, most flows log the channel to AnalyticsLogger and MarketingEvents and then emit a
 * flow-specific EventHub event. processLogout undoes the stored state. Failures reach callers in
 * three ways: wrapped in a Result, rethrown, or raised as a ServerException when the repository
 * answers false.
 */
package com.dordedor.zigzag.service

import android.content.Context
import co.ab180.airbridge.Airbridge
import com.braze.Braze
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.SignInUpChannel
import com.dordedor.zigzag.domain.model.SocialLoginType
import com.dordedor.zigzag.domain.repository.AccountRepository
import com.dordedor.zigzag.feature.login.domain.model.UserAccount
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.pelribex.logger.ks_log.AnalyticsLogger
import events.EventHub
import java.util.Locale
import com.dordedor.zigzag.domain.model.EPickProfile
import com.dordedor.zigzag.util.handleFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.dordedor.zigzag.feature.login.domain.model.UserAccountAndIsCreated
import com.dordedor.zigzag.feature.login.domain.model.LoginTossResult
import com.dordedor.zigzag.data.model.SignupInput
import com.dordedor.zigzag.domain.model.CheckDuplicationResult
import com.dordedor.zigzag.feature.login.domain.model.TermsAgreementState
import com.dordedor.zigzag.util.NetworkConnectivity
import com.dordedor.zigzag.util.TextFormatValidator
import com.dordedor.zigzag.data.model.UpdateUserAccountInput
import com.dordedor.zigzag.domain.model.FoundEmailInfo
import com.dordedor.zigzag.service.log.CrashLogger
import javax.inject.Inject

/**
 * Keeps no mutable state of its own. Login state lives in preferenceStore and
 * loginPreferenceStore, and accountManager.clear() is called after those stored fields are
 * rewritten.
 */
class AccountService(
    private val context: Context,
    private val preferenceStore: ZigZagPreference,
    private val loginPreferenceStore: AppPreferenceStore,
    private val accountManager: AccountManager,
    private val marketingService: MarketingEvents,
    private val accountRepository: AccountRepository
) {

    /**
     * Preferences are written first, then accountManager is cleared, and only then are signalR and
     * loginSignal emitted, so subscribers that read the stores see the new account. A null
     * fullName is stored as "" and a missing offerwall agreement as false. The provider id and the
     * third-party agreement are stored exactly as given, null included. A null type leaves the
     * previous last-login type in place.
     */
    private suspend fun processLogin(account: UserAccount, type: SocialLoginType?) {
        preferenceStore.setZigzagLoginId(account.email)
        preferenceStore.setZigzagLoginUuid(account.uuid)
        preferenceStore.setZigzagLoginFullName(account.fullName ?: "")
        if (type != null) {
            preferenceStore.setLastLoginType(type.name)
        }
        // Set on every login, and processLogout does not reset it.
        preferenceStore.setHasEverLoggedIn(true)
        preferenceStore.setOfferwallAgree(account.marketingAgreement?.offerwallAgreed ?: false)
        loginPreferenceStore.setKakaoProviderId(account.kakaoAccount?.providerId)
        loginPreferenceStore.setThirdProvideAgreed(account.marketingAgreement?.thirdProvideAgreed)
        // Reset to null on login and on logout alike.
        loginPreferenceStore.setPopupHideUntilDate(null)
        clearAccount()
        // Notify listeners that the logged-in account changed
        EventHub.signalR.onNext(ZigZag.SIGNAL)
        EventHub.loginSignal.onNext(ZigZag.SIGNAL)
        // An empty uuid skips the Braze user change, but setAccessToken below still runs and hands
        // the empty string to Airbridge as the user ID.
        if (account.uuid.isNotEmpty()) {
            setUserTag(account.uuid)
        }
        // account.uuid is non-null here, so this call always takes the setUserID branch. Only
        // processLogout passes null.
        setAccessToken(account.uuid)
    }

    private fun clearAccount() {
        accountManager.clear()
    }

    /**
     * The channel is converted with toUblChannel before it reaches AnalyticsLogger.
     * logSignUpChannel below does the same for sign-ups.
     */
    private fun logSignInChannel(channel: SignInUpChannel) {
        AnalyticsLogger.logLogin(channel.toUblChannel())
    }

    private fun logSignUpChannel(channel: SignInUpChannel) {
        AnalyticsLogger.logSignUp(channel.toUblChannel())
    }

    /**
     * A null argument detaches the Airbridge user. Any string, including an empty one, becomes the
     * Airbridge user ID.
     */
    private fun setAccessToken(accessToken: String?) {
        if (accessToken == null) {
            Airbridge.clearUser()
            return
        }
        Airbridge.setUserID(accessToken)
    }

    /**
     * Switches the Braze user to userTag, sets a "stage" attribute of "PRODUCTION" and asks Braze
     * to send pending data at once. The uppercase call uses Locale.US so the result does not
     * depend on the device locale. If currentUser is null, the attribute step is skipped.
     */
    private fun setUserTag(userTag: String) {
        val brazeInstance = Braze.getInstance(context)
        brazeInstance.changeUser(userTag)
        brazeInstance.currentUser?.setCustomUserAttribute("stage", "production".uppercase(Locale.US))
        brazeInstance.requestImmediateDataFlush()
    }

    /**
     * Forwards to the repository with no local bookkeeping, so repository exceptions reach the
     * caller as they are.
     */
    @Throws(ServerException::class)
    suspend fun createPassword(password: String) {
        accountRepository.createPassword(password)
    }

    /**
     * The repository reports success as a Boolean, and false is turned into a ServerException.
     * runCatching followed by getOrThrow rethrows the same exception, so repository failures also
     * reach the caller unchanged. The other disconnect methods below follow this contract.
     */
    suspend fun disconnectApple() {
        runCatching {
            val isSucceed = accountRepository.disconnectApple()
            if (!isSucceed) throw ServerException()
        }.getOrThrow()
    }

    suspend fun disconnectFacebook() {
        runCatching {
            val isSucceed = accountRepository.disconnectFacebook()
            if (!isSucceed) throw ServerException()
        }.getOrThrow()
    }

    suspend fun disconnectGoogle() {
        runCatching {
            if (!accountRepository.disconnectGoogle()) throw ServerException()
        }.getOrThrow()
    }

    suspend fun disconnectKakao() {
        runCatching {
            if (!accountRepository.disconnectKakao()) throw ServerException()
        }.getOrThrow()
    }

    suspend fun disconnectToss() {
        runCatching {
            if (!accountRepository.disconnectToss()) throw ServerException()
        }.getOrThrow()
    }

    /**
     * Returns null in two cases: when logged out, and when the repository throws, because
     * getOrNull swallows the failure.
     */
    suspend fun fetchEPickProfile(): EPickProfile? = runCatching {
        if (!accountManager.isLoggedIn()) return@runCatching null
        accountRepository.fetchEPickProfile()
    }.getOrNull()

    /**
     * Starts a new IO coroutine and returns its Job, so the caller does not wait. The method does
     * nothing when logged out.
     */
    fun fetchFullName() = CoroutineScope(Dispatchers.IO).launch {
        if (!accountManager.isLoggedIn()) return@launch
        // Failures are passed on to the shared handler instead of being thrown.
        runCatching {
            val account = accountRepository.userAccount()
            // Only the full name is copied into preferences here. userAccount() below refreshes
            // all of the stored fields.
            preferenceStore.zigzagLoginFullName = account.fullName.orEmpty()
            clearAccount()
            // Emitted after the store is written and the cache is cleared, so subscribers see the
            // refreshed name.
            EventHub.accountUpdated.onNext(ZigZag.event)
        }.handleFailure()
    }

    suspend fun findAccountWithMobileAuthentication(
        mobileTel: String,
        authenticationCode: String
    ) = accountRepository.findAccountWithMobileAuthentication(mobileTel, authenticationCode)

    /**
     * A repository exception propagates before processLogin runs, so a failed login leaves stored
     * state untouched. On success the steps run in a fixed order: processLogin, then the EMAIL
     * channel is logged to both analytics sinks, then loggedIn fires.
     */
    suspend fun login(email: String, password: String) = accountRepository.login(email, password)
        .also { account ->
            processLogin(account, SocialLoginType.EMAIL)
            SignInUpChannel.EMAIL.apply {
                logSignInChannel(this)
                marketingService.logLogin(this)
            }

            EventHub.loggedIn.onNext(ZigZag.event)
        }

    /**
     * A repository failure comes back as a failed Result. The onSuccess block runs outside
     * runCatching, so an exception thrown there, for example by processLogin, reaches the caller
     * instead of the Result.
     */
    suspend fun loginMobile(mobileTel: String, token: String): Result<UserAccount> {
        return runCatching {
            accountRepository.loginMobile(mobileTel, token)
        }
            .onSuccess {
                processLogin(it, SocialLoginType.MOBILE)

                logSignInChannel(SignInUpChannel.MOBILE)
                marketingService.logLogin(channel = SignInUpChannel.MOBILE)

                EventHub.signalO.onNext(ZigZag.I)
            }
    }

    /**
     * type selects the second factor and must be exactly "PASSWORD", "EMAIL" or "AUTHENTICATION".
     * Matching is case-sensitive, so "password" falls to the else branch and yields a failed
     * Result. After success, the steps match loginMobile.
     */
    suspend fun loginMobileWith2FA(mobileTel: String, authenticatedKey: String, type: String): Result<UserAccount> {
        // An unknown type fails the result instead of throwing to the caller
        return runCatching {
            when (type) {
                "PASSWORD" -> accountRepository.loginMobileWithPassword(mobileTel, authenticatedKey)
                "EMAIL" -> accountRepository.loginMobileWithEmail(mobileTel, authenticatedKey)
                "AUTHENTICATION" -> accountRepository.loginMobileWithAuthentication(mobileTel, authenticatedKey)
                else -> throw IllegalArgumentException("Invalid type")
            }
        }
            .onSuccess {
                processLogin(it, SocialLoginType.MOBILE)
                logSignInChannel(SignInUpChannel.MOBILE)
                marketingService.logLogin(channel = SignInUpChannel.MOBILE)
                EventHub.signalO.onNext(ZigZag.I)
            }
    }

    /**
     * Unlike loginMobile, processLogin and the logging run inside runCatching, so their exceptions
     * also end up in the returned Result. The final expression, account, becomes the success
     * value.
     */
    suspend fun loginWithApple(bundleId: String, code: String) = runCatching {
        val account = accountRepository.loginWithApple(bundleId, code)
        processLogin(account, SocialLoginType.APPLE)

        logSignInChannel(SignInUpChannel.APPLE)
        marketingService.logLogin(channel = SignInUpChannel.APPLE)

        EventHub.signalO.onNext(ZigZag.I)

        account
    }

    /**
     * processLogin, the logging and the loginEvent emission all run inside runCatching, so any
     * failure among them yields a failed Result rather than a throw. loginWithGoogle below works
     * the same way.
     */
    suspend fun loginWithFacebook(accessToken: String): Result<UserAccount> {
        return runCatching {
            accountRepository.loginWithFacebook(accessToken).also { account ->
                processLogin(account, SocialLoginType.FACEBOOK)
                SignInUpChannel.FACEBOOK.let {
                    logSignInChannel(it)
                    marketingService.logLogin(it)
                }
                EventHub.loginEvent.onNext(ZigZag.SIGNAL)
            }
        }
    }

    suspend fun loginWithGoogle(token: String): Result<UserAccount> {
        return runCatching {
            accountRepository.loginWithGoogle(token).also { account ->
                processLogin(account, SocialLoginType.GOOGLE)
                SignInUpChannel.GOOGLE.let {
                    logSignInChannel(it)
                    marketingService.logLogin(it)
                }
                EventHub.loginEvent.onNext(ZigZag.SIGNAL)
            }
        }
    }

    suspend fun loginWithKakao(
        accessToken: String,
        refreshToken: String,
        initPath: String?,
    ): Result<UserAccountAndIsCreated> {
        return runCatching {
            // The fourth argument is always passed as false. The repository returns the account
            // together with an isCreated flag, and processLogin uses the inner userAccount.
            accountRepository.loginWithKakao(
                accessToken,
                refreshToken,
                initPath,
                false
            ).also { account ->
                processLogin(account.userAccount, SocialLoginType.KAKAO)
                // A newly created account counts as a sign-up, an existing one as a sign-in
                if (account.isCreated) {
                    SignInUpChannel.KAKAO.let {
                        logSignUpChannel(it)
                        marketingService.logSignUp(it)
                        // Only the sign-up branch reports the friends status of the linked
                        // account.
                        marketingService.logKakaoFriendsStatus(account.userAccount.kakaoAccount)
                        EventHub.signUpEvent.onNext(ZigZag.SIGNAL)
                    }
                } else {
                    SignInUpChannel.KAKAO.let {
                        logSignInChannel(it)
                        marketingService.logLogin(it)
                        // Only the sign-in branch sends this extra Airbridge event.
                        marketingService.logBasicAirbridgeEvent()
                    }
                    EventHub.loginEvent.onNext(ZigZag.SIGNAL)
                }
            }
        }
    }

    suspend fun loginWithToss(authCode: String): Result<LoginTossResult> {
        return runCatching {
            // The whole LoginTossResult is returned unchanged after processLogin has used its
            // userAccount.
            val loginTossResult = accountRepository.loginWithToss(authCode)
            processLogin(loginTossResult.userAccount, SocialLoginType.TOSS)

            SignInUpChannel.TOSS.run {
                logSignInChannel(this)
                marketingService.logLogin(this)
            }

            EventHub.loginSignal.onNext(ZigZag.SIGNAL)

            loginTossResult
        }
    }

    /**
     * Re-certification calls forward to the repository and return its Boolean. They do not touch
     * stored login state or emit events, and repository exceptions propagate. The other recertify
     * methods below work the same way.
     */
    suspend fun recertifyPassword(password: String, accessPage: String): Boolean {
        return accountRepository.setRecertificationPassword(password, accessPage)
    }

    suspend fun recertifyFacebook(accessToken: String, accessPage: String): Boolean {
        return accountRepository.setRecertificationFacebook(accessToken, accessPage)
    }

    suspend fun recertifyGoogle(accessToken: String, accessPage: String): Boolean {
        return accountRepository.setRecertificationGoogle(accessToken, accessPage)
    }

    suspend fun recertifyApple(code: String, bundleId: String, accessPage: String): Boolean {
        return accountRepository.setRecertificationApple(code, bundleId, accessPage)
    }

    suspend fun recertifyKakao(accessToken: String, accessPage: String): Boolean {
        return accountRepository.setRecertificationKakao(accessToken, accessPage)
    }

    suspend fun recertifyToss(authCode: String, accessPage: String): Boolean {
        return accountRepository.setRecertificationToss(authCode, accessPage)
    }

    /**
     * The repository's Int is returned unchanged, and nothing is stored locally.
     */
    @Throws(ServerException::class)
    suspend fun requestEmailAuthentication(email: String, purposeType: String): Int {
        return accountRepository.requestEmailAuthentication(email, purposeType)
    }

    @Throws(ServerException::class)
    suspend fun requestMobileAuthentication(mobileTel: String, purposeType: String?): Int {
        return accountRepository.requestMobileAuthentication(mobileTel, purposeType)
    }

    /**
     * Starts a new IO coroutine and returns its Job. processLogout runs only if the server logout
     * returns normally. If the server logout fails, local state stays logged in and onComplete
     * receives the exception. onComplete is invoked on an IO dispatcher thread, not the main
     * thread.
     */
    fun logout(onComplete: ((throwable: Throwable?) -> Unit)? = null) = CoroutineScope(Dispatchers.IO).launch {
        try {
            accountRepository.logout()
            processLogout()
            onComplete?.invoke(null)
        } catch(e: Exception) {
            onComplete?.invoke(e)
        }
    }

    /**
     * Public so that local state can be cleared without the server call. It resets the values
     * processLogin wrote, but leaves the last login type and the has-ever-logged-in flag as they
     * are.
     */
    suspend fun processLogout() {
        accountManager.clear()

        preferenceStore.setZigzagLoginId("")
        preferenceStore.setZigzagLoginUuid("")
        preferenceStore.setZigzagLoginFullName("")
        preferenceStore.setOfferwallAgree(false)

        loginPreferenceStore.setKakaoProviderId(null)
        loginPreferenceStore.setThirdProvideAgreed(null)
        loginPreferenceStore.setPopupHideUntilDate(null)

        clearAccount()

        EventHub.logoutSignal.onNext(ZigZag.SIGNAL)
        EventHub.userSignal.onNext(ZigZag.SIGNAL)
        EventHub.accountSignal.onNext(ZigZag.SIGNAL)

        // After logout, Braze is switched to a tag built from preferenceStore.userUuid rather than
        // from the account uuid. For example, a userUuid of "abc" gives the tag "zz_abc".
        setUserTag("zz_${preferenceStore.userUuid}")
        setAccessToken(null)

        // Marketing is told about the sign-out after identities are reset, so the event is no
        // longer tied to the former account's Airbridge user.
        marketingService.logSignOut()
    }

    /**
     * The preference and cache are updated only when the server call did not throw, so a failed
     * call leaves the stored value unchanged. The stored value follows isAgreed, not the
     * repository's returned Boolean, which is passed back as the Result value.
     */
    suspend fun setOfferwallAgreed(isAgreed: Boolean): Result<Boolean> {
        return runCatching {
            accountRepository.setOfferwallAgreed(isAgreed)
        }.onSuccess {
            preferenceStore.setOfferwallAgree(isAgreed)
            clearAccount()
        }
    }

    /**
     * logActivateAccount runs only on success, and getOrThrow then rethrows any repository failure
     * to the caller.
     */
    suspend fun activateInactiveAccount() {
        runCatching {
            accountRepository.activateInactiveAccount()
        }.onSuccess {
            marketingService.logActivateAccount()
        }.getOrThrow()
    }

    /**
     * Unlike setOfferwallAgreed, this method rethrows instead of returning a Result. The returned
     * Boolean is the repository's answer.
     */
    suspend fun setThirdProvideAgreed(isAgreed: Boolean): Boolean {
        return runCatching {
            accountRepository.setThirdProvideAgreed(isAgreed)
        }.onSuccess {
            loginPreferenceStore.setThirdProvideAgreed(isAgreed)
            clearAccount()
        }.getOrThrow()
    }

    /**
     * mobileTel is required: null or "" throws IllegalArgumentException before any network call.
     * The channel is logged as a sign-up, while EMAIL is stored as the last login type. The method
     * returns the server's message, which may be null.
     */
    suspend fun signUp(input: SignupInput): String? {
        if (input.mobileTel.isNullOrEmpty()) {
            throw IllegalArgumentException("Invalid mobileTel")
        }
        val response = accountRepository.signUp(input)
        processLogin(response.userAccount, SocialLoginType.EMAIL)
        logSignUpChannel(SignInUpChannel.EMAIL)
        marketingService.logSignUp(SignInUpChannel.EMAIL)
        EventHub.signalQ.onNext(ZigZag.ACCOUNT_CHANGED)
        return response.message
    }

    /**
     * Unlike signUp, mobileTel and email may be null here and are not checked before the
     * repository call. Repository exceptions propagate before processLogin.
     */
    suspend fun signUpApple(
        code: String,
        mobileTel: String?,
        email: String?,
        initPath: String?,
        isOccupiedMobileTel: Boolean,
        termsAgreementState: TermsAgreementState
    ): String? {
        val response = accountRepository.run {
            signupApple(code, mobileTel, email, initPath, isOccupiedMobileTel, termsAgreementState)
        }
        processLogin(response.userAccount, SocialLoginType.APPLE)
        logSignUpChannel(SignInUpChannel.APPLE)
        marketingService.logSignUp(SignInUpChannel.APPLE)
        EventHub.signalQ.onNext(ZigZag.ACCOUNT_CHANGED)
        return response.message
    }

    /**
     * Maps every outcome to a CheckDuplicationResult instead of throwing. An encoded email that
     * comes out empty gives INVALID_EMAIL_ERROR without contacting the server.
     */
    suspend fun checkDuplication(email: String?): CheckDuplicationResult {
        // 重複をチェックする前にまずネットワーク状態を確認する必要がある。
        if (!NetworkConnectivity.isNetworkConnected(context)) {
            return CheckDuplicationResult.NETWORK_ERROR
        }

        val encodedEmail = TextFormatValidator.urlEncode(email)
        if (encodedEmail.isEmpty()) {
            return CheckDuplicationResult.INVALID_EMAIL_ERROR
        }

        // Any repository exception becomes SERVER_ERROR, including a network failure that happens
        // after the connectivity check passed.
        return runCatching {
            accountRepository.checkDuplication(encodedEmail)
        }.getOrDefault(CheckDuplicationResult.SERVER_ERROR)
    }

    suspend fun checkVerifyReCertification(accessPage: String): Boolean {
        return accountRepository.run {
            getVerifyReCertification(accessPage)
        }
    }

    /**
     * isOccupiedMobileTel may be null here, unlike the Apple, Facebook and Google sign-up
     * variants.
     */
    suspend fun signUpToss(
        authCode: String,
        isOccupiedMobileTel: Boolean?,
        initPath: String?
    ): String? {
        val result = accountRepository.signupToss(
            authCode,
            isOccupiedMobileTel,
            initPath
        )
        val userAccount = result.userAccount
        processLogin(userAccount, SocialLoginType.TOSS)
        logSignUpChannel(SignInUpChannel.TOSS)
        marketingService.logSignUp(SignInUpChannel.TOSS)
        // This sign-up emits signUpEvent, while the Google and Kakao sign-ups below emit
        // signupSignal.
        EventHub.signUpEvent.onNext(ZigZag.instance)
        return result.message
    }

    /**
     * Links the given email account with the Apple code and signs in. It is logged as a sign-in,
     * not a sign-up. Repository exceptions propagate before processLogin.
     */
    suspend fun connectApple(
        bundleId: String,
        email: String,
        password: String,
        code: String,
        termsAgreementState: TermsAgreementState?
    ): UserAccount {
        return accountRepository.connectApple(bundleId, email, password, code, termsAgreementState)
            .run {
                processLogin(this, SocialLoginType.APPLE)
                logSignInChannel(SignInUpChannel.APPLE)
                marketingService.logLogin(SignInUpChannel.APPLE)
                EventHub.loginEvent.onNext(ZigZag.instance)
                this
            }
    }

    suspend fun signupFacebook(
        accessToken: String,
        mobileTel: String?,
        email: String?,
        initPath: String?,
        isOccupiedMobileTel: Boolean,
        termsAgreementState: TermsAgreementState
    ): String? {
        val result = accountRepository.signupFacebook(
            accessToken,
            mobileTel,
            email,
            initPath,
            isOccupiedMobileTel,
            termsAgreementState
        )
        val userAccount = result.userAccount
        processLogin(userAccount, SocialLoginType.FACEBOOK)
        logSignUpChannel(SignInUpChannel.FACEBOOK)
        marketingService.logSignUp(SignInUpChannel.FACEBOOK)
        EventHub.signUpEvent.onNext(ZigZag.instance)
        return result.message
    }

    /**
     * Unlike connectApple, this method does not call processLogin, log analytics or emit events.
     * The current session stays as it is, and only failures are reported.
     */
    suspend fun connectAppleInLoggedIn(
        bundleId: String,
        code: String,
        disconnectOtherAccount: Boolean
    ) {
        runCatching {
            val result = accountRepository.connectAppleInLoggedIn(
                bundleId,
                code,
                disconnectOtherAccount
            )
            // A false result from the server is treated as a failure.
            if (!result) {
                throw ServerException()
            }
        }.getOrThrow()
    }

    suspend fun signupGoogle(
        token: String,
        mobileTel: String?,
        initPath: String?,
        isOccupiedMobileTel: Boolean,
        termsAgreementState: TermsAgreementState
    ): String? {
        val signupGoogleResult = accountRepository.signupGoogle(
            token,
            mobileTel,
            initPath,
            isOccupiedMobileTel,
            termsAgreementState
        )

        processLogin(signupGoogleResult.userAccount, SocialLoginType.GOOGLE)

        logSignUpChannel(SignInUpChannel.GOOGLE)
        marketingService.logSignUp(SignInUpChannel.GOOGLE)

        EventHub.signupSignal.onNext(ZigZag.EVENT)

        return signupGoogleResult.message
    }

    suspend fun connectFacebook(
        email: String,
        password: String,
        accessToken: String,
        termsAgreementState: TermsAgreementState?
    ): UserAccount {
        val userAccount = accountRepository.connectFacebook(
            email,
            password,
            accessToken,
            termsAgreementState
        )

        processLogin(userAccount, SocialLoginType.FACEBOOK)

        logSignInChannel(SignInUpChannel.FACEBOOK)
        marketingService.logLogin(SignInUpChannel.FACEBOOK)

        EventHub.loginSignal.onNext(ZigZag.EVENT)

        return userAccount
    }

    /**
     * Same contract as the other logged-in linking methods, but without runCatching. A thrown
     * exception reaches the caller in the same way.
     */
    suspend fun connectFacebookInLoggedIn(accessToken: String, disconnectOtherAccount: Boolean) {
        if (!accountRepository.connectFacebookInLoggedIn(
                accessToken,
                disconnectOtherAccount
            )
        ) {
            throw ServerException()
        }
    }

    /**
     * Like the Kakao branch of loginWithKakao for new accounts, this reports the friends status
     * from the returned account after logging the sign-up.
     */
    suspend fun signupKakao(
        accessToken: String,
        initPath: String?,
        isOccupiedMobileTel: Boolean,
        mobileTel: String?
    ): String? {
        val signupKakaoResult = accountRepository.signupKakao(
            accessToken,
            initPath,
            isOccupiedMobileTel,
            mobileTel
        )
        processLogin(signupKakaoResult.userAccount, SocialLoginType.KAKAO)

        logSignUpChannel(SignInUpChannel.KAKAO)
        marketingService.logSignUp(SignInUpChannel.KAKAO)
        marketingService.logKakaoFriendsStatus(signupKakaoResult.userAccount.kakaoAccount)

        EventHub.signupSignal.onNext(ZigZag.EVENT)

        return signupKakaoResult.message
    }

    @Throws(ServerException::class)
    suspend fun updatePassword(oldPassword: String, newPassword: String) {
        accountRepository.updatePassword(oldPassword, newPassword)
    }

    suspend fun connectGoogleInLoggedIn(
        token: String,
        disconnectOtherAccount: Boolean,
    ) {
        runCatching {
            val isSuccess =
                accountRepository.connectGoogleInLoggedIn(token, disconnectOtherAccount)
            if (isSuccess.not()) {
                throw ServerException()
            }
        }.getOrThrow()
    }

    /**
     * Not a suspend function. It returns whatever updateUserAccount returns and does not update
     * the stored full name.
     */
    fun updateFullName(fullName: String) =
        accountRepository.updateUserAccount(UpdateUserAccountInput(fullName))

    /**
     * Refreshes the stored identity and agreement fields from the server. It does not change the
     * last login type, Braze, Airbridge or EventHub. connectKakaoInLoggedIn calls it after a
     * successful link.
     */
    suspend fun userAccount(): UserAccount {
        val account = accountRepository.userAccount()
        preferenceStore.setZigzagLoginId(account.email)
        preferenceStore.setZigzagLoginUuid(account.uuid)
        preferenceStore.setZigzagLoginFullName(account.fullName.orEmpty())
        preferenceStore.setOfferwallAgree(account.marketingAgreement?.offerwallAgreed ?: false)
        loginPreferenceStore.setKakaoProviderId(account.kakaoAccount?.providerId)
        loginPreferenceStore.setThirdProvideAgreed(account.marketingAgreement?.thirdProvideAgreed)
        clearAccount()
        return account
    }

    /**
     * The also blocks run in order on the same account. runCatching with getOrThrow rethrows any
     * failure unchanged, including one raised by processLogin or the logging.
     */
    suspend fun connectKakao(
        email: String,
        password: String,
        accessToken: String,
        refreshToken: String,
    ): UserAccount = runCatching {
        accountRepository.connectKakao(email, password, accessToken, refreshToken)
            .also { processLogin(it, SocialLoginType.KAKAO) }
            .also { logSignInChannel(SignInUpChannel.KAKAO) }
            .also { marketingService.logLogin(SignInUpChannel.KAKAO) }
            .also { marketingService.logBasicAirbridgeEvent() }
            .also { EventHub.accountEventSubject().onNext(ZigZag.accountEvent) }
    }.getOrThrow()

    /**
     * The same steps as connectKakao without logBasicAirbridgeEvent and without runCatching.
     * Exceptions propagate directly.
     */
    suspend fun connectGoogle(
        email: String,
        password: String,
        token: String,
        termsAgreementState: TermsAgreementState?,
    ): UserAccount {
        return accountRepository.connectGoogle(
            email,
            password,
            token,
            termsAgreementState,
        ).also {
            processLogin(it, SocialLoginType.GOOGLE)
        }.also {
            logSignInChannel(SignInUpChannel.GOOGLE)
        }.also {
            marketingService.logLogin(SignInUpChannel.GOOGLE)
        }.also { EventHub.accountEventSubject().onNext(ZigZag.accountEvent) }
    }

    /**
     * The repository's String is returned unchanged, and nothing is stored locally.
     */
    suspend fun verifyEmailAuthentication(
        email: String,
        token: String,
        purposeType: String,
    ): String = accountRepository.verifyEmailAuthentication(email, token, purposeType)

    /**
     * After a successful link, userAccount() reloads the account so the stored provider id
     * reflects the link. onSuccess runs outside runCatching, so a failure in that reload also
     * reaches the caller.
     */
    suspend fun connectKakaoInLoggedIn(accessToken: String, refreshToken: String, disconnectOtherAccount: Boolean) {
        runCatching {
            if (accountRepository.connectKakaoInLoggedIn(accessToken, refreshToken, disconnectOtherAccount).not())
                throw ServerException()
        }.onSuccess {
            userAccount()
        }.getOrThrow()
    }

    suspend fun verifyMobileAuthenticationToken(mobileTel: String, token: String): FoundEmailInfo {
        return accountRepository.verifyMobileAuthenticationToken(mobileTel, token)
    }

    /**
     * socialType must match the enum constant names exactly, for example "KAKAO". A value such as
     * "kakao" makes both lookups null. processLogin then keeps the previous last-login type, and
     * the mismatch goes to CrashLogger instead of analytics. Exceptions raised in onSuccess are
     * not caught.
     */
    suspend fun connectSocialWithEmailAuthentication(authenticatedKey: String, socialType: String): UserAccount {
        return runCatching {
            accountRepository.connectSocialWithEmailAuthentication(authenticatedKey, socialType)
        }.onSuccess { account ->
            // socialType names both the login type and the sign-up channel; unknown values become null
            val loginType = try {
                SocialLoginType.valueOf(socialType)
            } catch (e: IllegalArgumentException) {
                null
            }
            val signUpChannel = try {
                SignInUpChannel.valueOf(socialType)
            } catch (e: IllegalArgumentException) {
                null
            }
            processLogin(account = account, type = loginType)
            when (signUpChannel) {
                null -> CrashLogger.logNonFatalMessage("Unexpected signUpChannel when connecting social with email authentication. socialType: $socialType")
                else -> {
                    logSignInChannel(channel = signUpChannel)
                    marketingService.logLogin(channel = signUpChannel)
                }
            }
            EventHub.loginEvent.onNext(ZigZag.LOGGED_IN)
        }.getOrThrow()
    }

    suspend fun connectToss(email: String, password: String, authCode: String, disconnectOtherAccount: Boolean): UserAccount {
        // Failures propagate directly, and processLogin runs only after the repository returns an
        // account.
        return accountRepository.connectToss(email, password, authCode, disconnectOtherAccount).also { account ->
            processLogin(account = account, type = SocialLoginType.TOSS)
            logSignInChannel(channel = SignInUpChannel.TOSS)
            marketingService.logLogin(channel = SignInUpChannel.TOSS)
            EventHub.loginEvent.onNext(ZigZag.LOGGED_IN)
        }
    }

    /**
     * Reports only failure and reloads nothing, unlike connectKakaoInLoggedIn.
     */
    suspend fun connectTossInLoggedIn(authCode: String, disconnectOtherAccount: Boolean) {
        runCatching {
            if (accountRepository.connectTossInLoggedIn(authCode, disconnectOtherAccount).not())
                throw ServerException()
        }.getOrThrow()
    }
}

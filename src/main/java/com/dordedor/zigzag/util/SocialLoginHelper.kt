/*
 * Runs sign-in with Facebook, Kakao, Google, Apple and the SDK behind loginWithLoginSdk, turning
 * each outcome into a success callback or a toast. Two pieces of shared state live in this
 * singleton. One is a lazily created CallbackManager, on which each Facebook login registers a
 * callback that removes itself. The other is a pending Apple callback that launchAppleLogin stores
 * and handleAppleLoginResult consumes, so those two calls must come in that order. Kakao tries
 * KakaoTalk or the account login and may retry once through the account login. Google failures are
 * reported through the logSocialLoginError extension at the end.
 */
package com.dordedor.zigzag.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.NoCredentialException
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.SocialLoginType
import com.dordedor.zigzag.presentation.ui.login.model.AppleLoginData
import com.dordedor.zigzag.presentation.ui.login.social.AppleAccountLoginActivity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.AuthErrorCause
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.UserApiClient
import com.alrivik.loginsdk.c_2
import com.dordedor.zigzag.exception.SocialLoginException
import com.dordedor.zigzag.service.log.CrashLogger
import reporting.CrashReporter

object SocialLoginHelper {
    private const val PUBLIC_PROFILE_PERMISSION = "public_profile"
    private const val EMAIL_PERMISSION = "email"
    private val GOOGLE_CLIENT_ID = when (AppConfig.AppEnvironment.currentEnvironment()) {
        AppConfig.AppEnvironment.PRODUCTION -> "YOUR_PRODUCTION_CLIENT_ID.apps.googleusercontent.com"
        AppConfig.AppEnvironment.BETA -> "YOUR_BETA_CLIENT_ID.apps.googleusercontent.com"
        else -> "YOUR_DEVELOPMENT_CLIENT_ID.apps.googleusercontent.com"
    }

    /**
     * Created on first use and then reused, so every Facebook login and every
     * FacebookLoginCallback unregister work on the same instance.
     */
    private val callbackManagerLazy = lazy { createCallbackManager() }
    private val callbackManager: CallbackManager
        get() = callbackManagerLazy.value
    /**
     * Holds the callback of the one pending Apple login; a second launch before the result arrives
     * replaces the first callback.
     */
    private var appleLoginCallback: ((AppleLoginData) -> Unit)? = null

    fun loginWithFacebook(activity: ComponentActivity, onSuccess: (AccessToken) -> Unit) {
        val manager = LoginManager.getInstance()
        // A new callback is registered on each call; it removes itself on success, cancel or
        // error.
        manager.registerCallback(callbackManager, FacebookLoginCallback(manager, onSuccess))
        // An unexpired current token is logged out first, so each call goes through a new
        // read-permission login.
        if (AccessToken.getCurrentAccessToken()?.isExpired == false) {
            manager.logOut()
        }
        manager.logInWithReadPermissions(
            activity,
            callbackManager,
            listOf(
                PUBLIC_PROFILE_PERMISSION,
                EMAIL_PERMISSION
            )
        )
    }

    fun loginWithKakao(context: Context, onSuccess: (OAuthToken) -> Unit) {
        val client = UserApiClient.instance
        if (client.isKakaoTalkLoginAvailable(context)) {
            client.loginWithKakaoTalk(context) { token, e ->
                handleKakaoLoginResult(onSuccess, context, token, e)
            }
            return
        }
        client.loginWithKakaoAccount(context) { token, e ->
            handleKakaoFallbackResult(onSuccess, context, token, e)
        }
    }

    fun loginWithLoginSdk(context: Context, onSuccess: (String) -> Unit) {
        runCatching {
            if (!c_2.f(context)) {
                c_2.i(context)
                // Leaves the whole function, skipping the result handling below
                return
            }
            // The result arrives through this callback and handleServerLoginResult turns it into
            // onSuccess or a toast.
            c_2.h(context) { result -> handleServerLoginResult(onSuccess, result) }
        }.handleFailure()
    }

    /**
     * Returns the Google ID token, or null on any failure. A user cancellation returns null
     * silently, and a missing account shows its own toast. Unexpected credential types and other
     * exceptions are reported through logSocialLoginError before a generic error toast.
     */
    suspend fun loginWithGoogle(activity: Activity): String? {
        val credentialManager = CredentialManager.create(activity)
        // With authorized-account filtering off, every Google account on the device is offered,
        // not only accounts that signed in before.
        val googleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(GOOGLE_CLIENT_ID)
            .build()
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()
        try {
            val response = credentialManager.getCredential(activity, request)
            val credential = response.credential
            // Only a Google ID token credential yields a token; any other type falls through to
            // the error toast and the final null.
            if (credential is CustomCredential &&
                credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
            ) {
                return GoogleIdTokenCredential.createFrom(credential.data).idToken
            }
            SocialLoginType.GOOGLE.logSocialLoginError(
                IllegalStateException("Unexpected credential type: ${credential.type}")
            )
            SingleToast.showToastResId(R.string.google_login_error)
        } catch (e: GetCredentialCancellationException) {
            // Cancellation is caught ahead of the generic Exception handler, so it neither logs
            // nor shows a toast.
            return null
        } catch (e: NoCredentialException) {
            SocialLoginType.GOOGLE.logSocialLoginError(e)
            SingleToast.showToastResId(R.string.google_login_no_account)
        } catch (e: Exception) {
            SocialLoginType.GOOGLE.logSocialLoginError(e)
            SingleToast.showToastResId(R.string.google_login_error)
        }
        return null
    }

    fun launchAppleLogin(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        onSuccess: (AppleLoginData) -> Unit
    ) {
        // Must be stored before launching, because handleAppleLoginResult reads it when the
        // activity returns.
        appleLoginCallback = onSuccess
        AppleAccountLoginActivity.Launcher.launchForResult(
            activity,
            launcher = launcher
        )
    }

    /**
     * Expects the result from the launcher that was passed to launchAppleLogin. It invokes the
     * stored callback only for RESULT_OK with readable data, and clears the callback in every
     * case. A cancelled result therefore shows nothing and cannot later fire a stale callback.
     */
    fun handleAppleLoginResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == android.app.Activity.RESULT_OK) {
            val intent = activityResult.data
            val loginData = intent?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // On API 34 and above the typed lookup is wrapped, so any exception becomes
                    // null and leads to the error toast.
                    runCatching {
                        data.getParcelableExtra(
                            "EXTRA_APPLE_LOGIN_DATA",
                            AppleLoginData::class.java
                        )
                    }
                        .getOrNull()
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra<AppleLoginData?>(
                        "EXTRA_APPLE_LOGIN_DATA"
                    )
                }
            }
            if (loginData == null) {
                SingleToast.showToastResId(R.string.apple_login_error)
            } else {
                appleLoginCallback?.invoke(loginData)
            }
        }
        appleLoginCallback = null
    }

    private fun createCallbackManager(): CallbackManager =
        CallbackManager.Factory.create()

    /**
     * Shows an error for non-cancelled client errors and falls back to Kakao account login
     * when the failure is an unknown auth error.
     */
    private fun retryKakaoLoginOnError(
        context: Context,
        onSuccess: (OAuthToken) -> Unit,
        e: Throwable?
    ) {
        if (e is ClientError && e.reason != ClientErrorCause.Cancelled) {
            SingleToast.showToastResId(R.string.kakao_login_error)
            return
        }
        // Only an Unknown AuthError retries. The retry ends in handleKakaoAccountResult, which
        // never retries, so there is at most one extra attempt. Other error types, a cancelled
        // ClientError and a null error all end silently.
        if (e is AuthError && e.reason == AuthErrorCause.Unknown) {
            UserApiClient.instance.loginWithKakaoAccount(context) { token, error ->
                handleKakaoAccountResult(onSuccess, token, error)
            }
        }
    }

    /**
     * Final step of the Kakao retry: success passes the token on, a non-cancelled ClientError
     * shows a toast, and anything else is dropped.
     */
    private fun handleKakaoAccountResult(
        onSuccess: (OAuthToken) -> Unit,
        token: OAuthToken?,
        e: Throwable?
    ) {
        if (token != null && e == null) {
            onSuccess(token)
            return
        }
        if (e is ClientError && e.reason != ClientErrorCause.Cancelled) {
            SingleToast.showToastResId(R.string.kakao_login_error)
        }
    }

    private fun handleKakaoLoginResult(
        onSuccess: (OAuthToken) -> Unit,
        context: Context,
        token: OAuthToken?,
        e: Throwable?
    ) {
        if (token != null && e == null) {
            onSuccess(token)
            return
        }
        retryKakaoLoginOnError(context, onSuccess = { input -> onSuccess(input) }, e = e)
    }

    /**
     * Handles the direct account login result the same way as the KakaoTalk result, so an Unknown
     * AuthError here also leads to one more account login.
     */
    private fun handleKakaoFallbackResult(
        onSuccess: (OAuthToken) -> Unit,
        context: Context,
        token: OAuthToken?,
        e: Throwable?
    ) {
        if (token != null && e == null) {
            onSuccess(token)
            return
        }
        retryKakaoLoginOnError(context, onSuccess = { input -> onSuccess(input) }, e = e)
    }

    /**
     * A null message on the b_3 branch shows an empty toast.
     */
    private fun handleServerLoginResult(onSuccess: (String) -> Unit, loginResult: uh.b_2) {
        when (loginResult) {
            is uh.b_2.c_2 -> onSuccess(loginResult.d())
            is uh.b_2.b_3 -> SingleToast.showToast(loginResult.d().message.orEmpty())
            is uh.b_2.a_2 -> SingleToast.showToastResId(R.string.server_error)
        }
    }

    /**
     * Shared by every Facebook login; each outcome unregisters it from the object's
     * callbackManager.
     */
    private class FacebookLoginCallback(
        private val manager: LoginManager,
        private val callback: (AccessToken) -> Unit
    ) : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            // An exception thrown by the success callback becomes an error toast, and
            // unregistering still runs afterwards.
            runCatching { callback(result.accessToken) }
                .onFailure { SingleToast.showToastResId(R.string.facebook_login_error) }
            manager.unregisterCallback(callbackManager)
        }

        override fun onCancel() {
            manager.unregisterCallback(callbackManager)
        }

        override fun onError(error: FacebookException) {
            manager.unregisterCallback(callbackManager)
        }
    }
}

/**
 * Wraps the error in a SocialLoginException with a message such as "loginType=GOOGLE,
 * error=NoCredentialException, msg=...". It then sends the exception to CrashReporter, tagged with
 * the exception class and type name, and also to CrashLogger.
 */
fun SocialLoginType.logSocialLoginError(throwable: Throwable) {
    val msg = "loginType=$name, error=${throwable::class.java.simpleName}, msg=${throwable.message}"

    val exception = SocialLoginException(msg, throwable)
    CrashReporter.report(exception, "${SocialLoginException::class.java.simpleName} $name")
    CrashLogger.logException(exception)
}

/*
 * Signs in through one of several social providers and publishes each outcome as LiveData for a
 * screen to observe. Every LoginEventListener callback launches a coroutine in the given scope,
 * raises the loading flag, calls the matching AccountService login and unwraps it with getOrThrow.
 * Success posts SocialLoginResult.Login. A ServerException goes to the provider's errorHandling,
 * whose result handleLoginFailure routes to a single output. Any other exception posts
 * defaultErrorMessage as a toast. All callbacks share the same loading flag and outputs, so
 * overlapping logins write to the same observers.
 */
package com.dordedor.zigzag.presentation.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.SocialLoginResult
import com.dordedor.zigzag.lifecycle.Event2 as Event
import com.dordedor.zigzag.presentation.ui.login.model.AppleLoginData
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.AccountService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import resource.getStringResource

/**
 * clientId is used only by the Kakao login, as its initPath, and may be null; defaultErrorMessage
 * is the fallback text for both toasts and dialogs.
 */
class FindAccountSocialLoginStateHolderImpl(
    private val accountService: AccountService,
    private val clientId: String?,
    private val defaultErrorMessage: String,
    private val coroutineScope: CoroutineScope,
    private val resourceProvider: ResourceProvider
) : LoginEventListener {
    /**
     * Starts at false so observers see a not-loading state before any callback runs.
     */
    private val mutableLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = mutableLoading

    private val mutableLoginResult = MutableLiveData<SocialLoginResult>()
    val loginResult: LiveData<SocialLoginResult> = mutableLoginResult

    private val mutableInactiveEvent = MutableLiveData<Event<Unit>>()
    val inactiveEvent: LiveData<Event<Unit>> = mutableInactiveEvent

    private val mutableMessageResId = MutableLiveData<Event<Int>>()
    val messageResId: LiveData<Event<Int>> = mutableMessageResId

    private val mutableErrorDialog = MutableLiveData<Event<Pair<String, String>>>()
    val errorDialog: LiveData<Event<Pair<String, String>>> = mutableErrorDialog

    private val mutableToastMessage = MutableLiveData<Event<String>>()
    val toastMessage: LiveData<Event<String>> = mutableToastMessage

    /**
     * Sets exactly one output per failure and never touches loginResult, so observers keep
     * whatever result was posted before. Inactive raises inactiveEvent, FailedMultipleTimes opens
     * the dialog, and every other result posts only its socialNameResId.
     */
    private fun handleLoginFailure(e: ServerException, result: SocialLoginResult) {
        when (result) {
            SocialLoginResult.Inactive -> {
                mutableInactiveEvent.value = Event(Unit)
            }

            is SocialLoginResult.FailedMultipleTimes -> {
                // The id is resolved to text here, so the dialog receives a ready string rather
                // than a resource id.
                val providerName = resourceProvider.getStringResource(result.socialNameResId)
                // First is the server's message text (the default error text when it has none), second is
                // the provider's display name.
                mutableErrorDialog.value = Event((e.messageText ?: defaultErrorMessage) to providerName)
            }

            else -> {
                mutableMessageResId.value = Event(result.socialNameResId)
            }
        }
    }

    override fun onTokenReceived(accessToken: String) {
        coroutineScope.launch {
            // LiveData.setValue must run on the main thread, so the supplied scope has to dispatch
            // there.
            mutableLoading.value = true
            try {
                // getOrThrow rethrows a failed result's exception, which is what lets the catch
                // blocks below classify it.
                accountService.loginWithFacebook(accessToken).getOrThrow()
                mutableLoginResult.value = SocialLoginResult.Login
            } catch (e: ServerException) {
                // The mapping receives the token along with the exception, and its returned case
                // alone decides the branch taken in handleLoginFailure.
                val result = SocialLoginResult.FacebookLoginCase.errorHandling(
                    e, accessToken
                )
                handleLoginFailure(e, result)
            } catch (e: Exception) {
                mutableToastMessage.value = Event(defaultErrorMessage)
            }
            // Placed after the try block, so the flag clears after success and after either catch.
            mutableLoading.value = false
        }
    }

    override fun onCredentialsSubmitted(accessToken: String, refreshToken: String) {
        coroutineScope.launch {
            mutableLoading.value = true
            try {
                // initPath carries clientId unchanged, including null.
                accountService.loginWithKakao(
                    accessToken = accessToken,
                    refreshToken = refreshToken,
                    initPath = clientId
                ).getOrThrow()
                mutableLoginResult.value = SocialLoginResult.Login
            } catch (e: ServerException) {
                val result = SocialLoginResult.KakaoLoginCase.errorHandling(
                    e, accessToken, refreshToken
                )
                handleLoginFailure(e, result)
            } catch (e: Exception) {
                mutableToastMessage.value = Event(defaultErrorMessage)
            }
            mutableLoading.value = false
        }
    }

    override fun onProviderSelected(token: String) {
        coroutineScope.launch {
            mutableLoading.value = true
            try {
                accountService.loginWithGoogle(token).getOrThrow()
                mutableLoginResult.value = SocialLoginResult.Login
            } catch (e: ServerException) {
                val result = SocialLoginResult.GoogleLoginCase.errorHandling(
                    e, token
                )
                handleLoginFailure(e, result)
            } catch (e: Exception) {
                mutableToastMessage.value = Event(defaultErrorMessage)
            }
            mutableLoading.value = false
        }
    }

    override fun onAppleLoginResult(data: AppleLoginData) {
        coroutineScope.launch {
            mutableLoading.value = true
            try {
                // The same bundleServiceId and code pair goes to the login call and, on a server
                // error, to errorHandling.
                accountService.loginWithApple(data.bundleServiceId, data.code).getOrThrow()
                mutableLoginResult.value = SocialLoginResult.Login
            } catch (e: ServerException) {
                val result = SocialLoginResult.AppleLoginCase.errorHandling(
                    e, data.bundleServiceId, data.code
                )
                handleLoginFailure(e, result)
            } catch (e: Exception) {
                mutableToastMessage.value = Event(defaultErrorMessage)
            }
            mutableLoading.value = false
        }
    }

    override fun onLoginError(authCode: String) {
        coroutineScope.launch {
            mutableLoading.value = true
            try {
                // Same flow as the other callbacks, keyed by the single authCode.
                accountService.loginWithToss(authCode = authCode).getOrThrow()
                mutableLoginResult.value = SocialLoginResult.Login
            } catch (e: ServerException) {
                val result = SocialLoginResult.TossLoginCase.errorHandling(
                    e = e, authCode = authCode
                )
                handleLoginFailure(e, result)
            } catch (e: Exception) {
                mutableToastMessage.value = Event(defaultErrorMessage)
            }
            mutableLoading.value = false
        }
    }
}

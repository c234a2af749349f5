/*
 * Routes each AuthScreen action. Social-login actions start the matching provider flow through
 * SocialLoginHelper and pass the returned credential to SignUpBottomSheetViewModel. Any other
 * action goes to the caller's onJoinAction. Results come back asynchronously: Kakao, Facebook and
 * Toss through callbacks, Apple through the launcher given to the constructor, and Google through
 * a coroutine on the activity's lifecycle scope.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.auth.AuthScreen
import com.dordedor.zigzag.presentation.ui.login.model.AppleLoginData
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.util.SocialLoginHelper
import com.facebook.AccessToken
import com.kakao.sdk.auth.model.OAuthToken
import kotlinx.coroutines.launch

/**
 * 회원가입 관련 액션 처리를 담당하는 클래스
 * AuthScreen의 각 액션에 대한 구체적인 처리를 수행
 */
class SignupActionHandler(
	private val activity: FragmentActivity,
	private val appleLoginResultLauncher: ActivityResultLauncher<Intent>,
	private val socialViewModel: SignUpBottomSheetViewModel
) {
	/**
	 * AuthScreen의 액션을 처리
	 * @param action 처리할 액션
	 * @param onJoinAction 소셜 로그인이 아닌 액션일 때 호출되는 액션
	 */
	fun handleSignup(
		action: AuthScreen,
		onJoinAction: () -> Unit,
	) {
		when (action) {
			AuthScreen.KakaoLogin -> {
				// Only the Kakao and Toss paths mark the login as in progress, and they do it
				// before the SDK call starts.
				AccountManager.setLoginInProgress(true)
				SocialLoginHelper.loginWithKakao(activity) { oAuthToken ->
					handleKakaoToken(oAuthToken)
				}
			}
			AuthScreen.AppleLogin -> {
				SocialLoginHelper.launchAppleLogin(
					activity = activity,
					launcher = appleLoginResultLauncher,
					onSuccess = { appleLoginData ->
						handleAppleLoginData(appleLoginData)
					}
				)
			}
			AuthScreen.GoogleLogin -> {
				// The coroutine is tied to the activity's lifecycle, so it is cancelled if the
				// activity is destroyed.
				activity.lifecycleScope.launch {
					val authCode = SocialLoginHelper.loginWithGoogle(activity)
					// A null code gets no view model call, so nothing is sent to the view model.
					if (authCode != null) {
						socialViewModel.loginWithGoogle(authCode)
					}
				}
			}
			AuthScreen.FacebookLogin -> {
				SocialLoginHelper.loginWithFacebook(activity) { accessToken ->
					handleFacebookToken(accessToken)
				}
			}
			AuthScreen.TossLogin -> {
				AccountManager.setLoginInProgress(true)
				SocialLoginHelper.loginWithLoginSdk(activity) { authCode ->
					handleTossAuthCode(authCode)
				}
			}
			else -> {
				// 소셜 로그인이 아닌 액션
				onJoinAction()
			}
		}
	}
	
	private fun handleKakaoToken(oAuthToken: OAuthToken) {
		// Both token values are passed through as they stand.
		socialViewModel.loginWithKakao(oAuthToken.i(), oAuthToken.o())
	}
	
	private fun handleAppleLoginData(appleLoginData: AppleLoginData) {
		socialViewModel.loginWithApple(appleLoginData)
	}
	
	private fun handleFacebookToken(accessToken: AccessToken) {
		socialViewModel.loginWithFacebook(accessToken.token)
	}
	
	private fun handleTossAuthCode(authCode: String) {
		socialViewModel.loginWithToss(authCode)
	}
}

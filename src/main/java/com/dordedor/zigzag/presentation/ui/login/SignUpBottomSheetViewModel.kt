/*
 * Drives a social sign-up sheet, offering Facebook, Kakao, Google, Apple and Toss login.
 * Construction fixes the description text and the two button lists from saved state, metadata and
 * the account repository, and in the onboarding flow it may ask the dialog checker to show the
 * reward dialog. Each login method first records a retry closure and a provider label, then runs a
 * coroutine that raises isLoading, turns the service call into one SocialLoginResult and lowers
 * isLoading. createOnboardingReward is a separate step that emits the sign-up flag with a popup
 * JSON built from the reward outcome.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.text.Html
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.SocialLoginResult
import com.dordedor.zigzag.domain.model.SocialLoginType
import com.dordedor.zigzag.domain.repository.AccountRepository
import com.dordedor.zigzag.domain.repository.OnboardingRewardRepository
import com.dordedor.zigzag.extension.getErrorMessage
import com.dordedor.zigzag.presentation.ui.login.model.AppleLoginData
import com.dordedor.zigzag.presentation.util.DialogChecker
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.AccountService
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.webkit.HomePopup
import com.pelribex.logger.ks_log.NavigationName2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import resource.getStringResource

class SignUpBottomSheetViewModel(
    savedStateHandle: SavedStateHandle,
    private val navigationName: NavigationName2,
    private val accountService: AccountService,
    accountRepository: AccountRepository,
    private val metadataService: MetadataService,
    private val resourceProvider: ResourceProvider,
    private val onBoardingRepository: OnboardingRewardRepository,
    private val dialogChecker: DialogChecker,
) : ViewModel() {
    companion object {
        const val SOCIAL_DATA_KEY = "KEY_SOCIAL_DATA"
    }

    // Repeats the last social login attempt
    var retryAction: (() -> Unit)? = null
    /**
     * Holds the display name of the provider tried last; only the login methods set it, and
     * onCleared resets it to null.
     */
    var socialLoginLabel: String? = null
        private set

    /**
     * Defaults to false when the saved state has no such extra; construction reads it once through
     * value, so later changes do not re-pick the text or repeat the dialog check.
     */
    val isFromOnboardingFlow = savedStateHandle.getStateFlow("EXTRA_IS_FROM_ONBOARDING", false)
    private val _highlightItems = MutableLiveData<List<SocialLoginType>>()
    val highlightItems: LiveData<List<SocialLoginType>> get() = _highlightItems
    private val _commonItems = MutableLiveData<List<SocialLoginType>>()
    val commonItems: LiveData<List<SocialLoginType>> get() = _commonItems

    private val _loginResult = MutableLiveData<SocialLoginResult>()
    val loginResult: LiveData<SocialLoginResult> get() = _loginResult

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _rewardResult = MutableLiveData<OnboardingRewardResult>()
    val rewardResult: LiveData<OnboardingRewardResult> get() = _rewardResult

    private val _rewardDialogVisible = MutableStateFlow(false)
    val rewardDialogVisible= _rewardDialogVisible.asStateFlow()

    /**
     * Fixed at construction: the onboarding message is used only when isFromOnboardingFlow is
     * true, otherwise the login page message; the value is null when the metadata or the chosen
     * field is null.
     */
    val descriptionText: LiveData<CharSequence?> = MutableLiveData<CharSequence?>(
        if (isFromOnboardingFlow.value) {
            metadataService.signupEventMessage?.onboardingLoginPage?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
        } else {
            metadataService.signupEventMessage?.loginPage?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
        }
    )

    /**
     * Stays false for a null or empty parsed text, so an empty message string gives no visible
     * description.
     */
    val hasText: LiveData<Boolean> = descriptionText.map { !it.isNullOrEmpty() }

    val title = resourceProvider.getStringResource(R.string.zigzag_signup)

    init {
        val socialList = accountRepository.getSocialLoginButtonList()
        // Null entries from the repository are dropped, e.g. [KAKAO, null, GOOGLE] becomes [KAKAO,
        // GOOGLE].
        _highlightItems.value = socialList.highlightItemList.filterNotNull()
        _commonItems.value = socialList.commonItemList.filterNotNull()

        if (isFromOnboardingFlow.value) {
            viewModelScope.launch {
                // The check suspends inside viewModelScope; when it returns false the dialog flag
                // keeps its initial false.
                val isShow = dialogChecker.check(DialogChecker.Type.AD_NOTI_SETTING)
                if (!isShow) return@launch
                _rewardDialogVisible.value = true
            }
        }
    }

    fun dismissRewardDialog() {
        _rewardDialogVisible.value = false
    }

    fun createOnboardingReward(signUp: Boolean) {
        viewModelScope.launch {
            _isLoading.value = true
            // Any exception from the repository counts as no reward, so a popup JSON is still
            // built and a result is still emitted.
            val hasReward = runCatching { onBoardingRepository.createOnboardingReward() }.getOrDefault(false)
            _isLoading.value = false
            // isSignUp passes the caller's flag through unchanged, so the observer knows which
            // path asked for the reward.
            _rewardResult.value = OnboardingRewardResult(
                isSignUp = signUp,
                homePopupJson = HomePopup.buildReviveCouponJson(
                    hasReward,
                    resourceProvider,
                ),
            )
        }
    }

    fun loginWithFacebook(accessToken: String) {
        // The closure captures this call's token, so invoking it repeats exactly this request; it
        // replaces the closure of any earlier attempt.
        retryAction = { loginWithFacebook(accessToken) }
        socialLoginLabel = resourceProvider.getStringResource(SocialLoginType.FACEBOOK.socialName)
        viewModelScope.launch {
            _isLoading.value = true
            // The try expression's value becomes the result: success gives Login, a
            // ServerException goes to the provider's own handler with the token, and any other
            // exception becomes Failure with a message that has no error code. ServerException is
            // caught first; if the general branch came first it would take those errors.
            _loginResult.value = try {
                accountService.loginWithFacebook(accessToken)
                SocialLoginResult.Login
            } catch (e: ServerException) {
                SocialLoginResult.FacebookLoginCase.errorHandling(e, accessToken)
            } catch (e: Exception) {
                SocialLoginResult.Failure(e.getErrorMessage(showErrorCode = false))
            }
            // Loading is lowered only after the result is set, so an observer sees the result
            // before the spinner goes away.
            _isLoading.value = false
        }
    }

    fun loginWithKakao(accessToken: String, refreshToken: String) {
        retryAction = { loginWithKakao(accessToken, refreshToken) }
        socialLoginLabel = resourceProvider.getStringResource(SocialLoginType.KAKAO.socialName)
        viewModelScope.launch {
            _isLoading.value = true
            _loginResult.value = try {
                // getOrThrow rethrows a failed Result so its exception reaches the catch branches
                // below.
                val signupResult = accountService.loginWithKakao(
                    accessToken,
                    refreshToken,
                    NavigationUriBuilder.buildNavigationUri(navigationName),
                ).getOrThrow()
                // A newly created account gives the Kakao SignUp case with both tokens and the
                // server message; an existing account gives plain Login.
                if (signupResult.isCreated) SocialLoginResult.KakaoLoginCase.SignUp(
                    accessToken,
                    refreshToken,
                    signupResult.message,
                ) else SocialLoginResult.Login
            } catch (e: ServerException) {
                SocialLoginResult.KakaoLoginCase.errorHandling(
                    e,
                    accessToken,
                    refreshToken
                )
            } catch (e: Exception) {
                SocialLoginResult.Failure(e.getErrorMessage(showErrorCode = false))
            }
            _isLoading.value = false
        }
    }

    fun loginWithGoogle(token: String) {
        retryAction = { loginWithGoogle(token) }
        socialLoginLabel = resourceProvider.getStringResource(SocialLoginType.GOOGLE.socialName)
        viewModelScope.launch {
            _isLoading.value = true
            _loginResult.value = try {
                accountService.loginWithGoogle(token)
                SocialLoginResult.Login
            } catch (e: ServerException) {
                SocialLoginResult.GoogleLoginCase.errorHandling(e, token)
            } catch (e: Exception) {
                SocialLoginResult.Failure(e.getErrorMessage(showErrorCode = false))
            }
            _isLoading.value = false
        }
    }

    fun loginWithApple(appleLoginData: AppleLoginData) {
        retryAction = { loginWithApple(appleLoginData) }
        socialLoginLabel = resourceProvider.getStringResource(SocialLoginType.APPLE.socialName)
        viewModelScope.launch {
            _isLoading.value = true
            _loginResult.value = try {
                // The service gets the bundle service id and code from the data object; the same
                // two values go to the Apple error handler.
                accountService.loginWithApple(appleLoginData.bundleServiceId, appleLoginData.code)
                SocialLoginResult.Login
            } catch (e: ServerException) {
                SocialLoginResult.AppleLoginCase.errorHandling(
                    e,
                    appleLoginData.bundleServiceId,
                    appleLoginData.code,
                )
            } catch (e: Exception) {
                SocialLoginResult.Failure(e.getErrorMessage(showErrorCode = false))
            }
            _isLoading.value = false
        }
    }

    fun loginWithToss(authCode: String) {
        retryAction = { loginWithToss(authCode) }
        socialLoginLabel = resourceProvider.getStringResource(SocialLoginType.TOSS.socialName)
        viewModelScope.launch {
            _isLoading.value = true
            _loginResult.value = try {
                val signUpResult = accountService.loginWithToss(authCode).getOrThrow()
                // Compared with true, so a null isCreated is treated like false and yields Login
                // instead of SignUp.
                if (signUpResult.isCreated == true) {
                    SocialLoginResult.TossLoginCase.SignUp(
                        authCode,
                        signUpResult.email,
                    )
                } else {
                    SocialLoginResult.Login
                }
            } catch (e: ServerException) {
                // The auth code is handed to the Toss handler so the resulting case can carry it.
                SocialLoginResult.TossLoginCase.errorHandling(e, authCode)
            } catch (e: Exception) {
                SocialLoginResult.Failure(e.getErrorMessage(showErrorCode = false))
            }
            _isLoading.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the closure releases the tokens it captured once the ViewModel is gone.
        retryAction = null
        socialLoginLabel = null
    }

    /**
     * Carries one reward outcome; homePopupJson is nullable and is whatever the revive coupon
     * builder returned for the reward flag.
     */
    data class OnboardingRewardResult(
        val isSignUp: Boolean,
        val homePopupJson: String?,
    )
}

/*
 * Runs a login hand-off screen: on first creation it asks the view model to request login, then
 * watches two view-model flows while the activity is at least started. A login-required signal is
 * cleared and opens the account login screen through a result launcher, and any result from that
 * screen marks the user logged in. The logged-in signal sends the user either to a full-screen
 * browser with the passed URL or back to the main screen, finishes this activity and clears the
 * signal. Callers enter through the companion start function, which packs the URL and optional
 * display extras into the intent.
 */
package com.dordedor.zigzag.presentation.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.presentation.util.restartMainWithHome
import com.dordedor.zigzag.util.ActivityResultLaunchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 로그인 요청 Activity
 */
class OnboardingActivity : ZigZagBaseActivity() {

    /**
     * Intent extra keys shared by start and the lazy readers below, so both sides must use the
     * same constants.
     */
    companion object {
        private const val extraUrlKey = "EXTRA_URL"
        private const val extraDarkModeKey = "EXTRA_DARK_MODE"
        private const val extraBackgroundColorKey = "EXTRA_BACKGROUND_COLOR"

        fun start(
            context: Context,
            url: String?,
            darkMode: String? = null,
            backgroundColor: String? = null,
        ) {
            val intent = Intent(context, OnboardingActivity::class.java)
            intent.putExtra(extraUrlKey, url)
            // Null options are left out of the intent, so getStringExtra later returns null for
            // them.
            if (darkMode != null) {
                intent.putExtra(extraDarkModeKey, darkMode)
            }
            if (backgroundColor != null) {
                intent.putExtra(extraBackgroundColorKey, backgroundColor)
            }
            context.startActivity(intent)
        }
    }

    private val preferences by inject<ZigZagPreference>()
    private val viewModel by viewModel<OnboardingViewModel>()

    /**
     * A missing URL becomes an empty string, which the logged-in branch treats like no URL at all.
     */
    private val url by lazy { intent.getStringExtra(extraUrlKey) ?: "" }
    private val darkMode by lazy { intent.getStringExtra(extraDarkModeKey) }
    private val backgroundColor by lazy { intent.getStringExtra(extraBackgroundColorKey) }
    /**
     * Every result from the login screen, whatever its code, is handed to onLoginResult.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = ActivityResultLaunchers.createActivityResultLauncher(this) { result ->
        onLoginResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requesting login only when there is no saved state keeps a recreated activity from
        // asking again.
        if (savedInstanceState == null) {
            viewModel.requestLogin()
        }
        initObservers()
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Both collectors are cancelled when the activity drops below STARTED and restarted
            // when it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The flag is cleared before navigating so one request opens the login screen
                    // once.
                    viewModel.loginRequiredFlow.collectLatest { isLoginRequired ->
                        if (isLoginRequired) {
                            // 로그인 필요 상태 clear
                            viewModel.clearLoginRequired()
                            // 로그인 페이지 이동
                            ZigZagAccountLoginActivity.startWithTransition(
                                context = this@OnboardingActivity,
                                isFromOnboarding = true,
                                activityResultLauncher = resultLauncher,
                            )
                        }
                    }
                }
                launch {
                    viewModel.loggedInFlow.collectLatest { loggedIn ->
                        if (loggedIn) {
                            // URL이 있고 툴팁을 본 적 있으면 온보딩 브라우저, 아니면 메인으로 이동
                            if (url.isNotEmpty() && preferences.isShownSavedRecommendTooltip2()) {
                                // The URL path needs both a non-empty URL and the tooltip
                                // preference set, otherwise control falls to the main-screen
                                // branch.
                                OnboardingFullScreenSimpleBrowserActivity.startActivity(
                                    context = this@OnboardingActivity,
                                    url = url,
                                    darkMode = darkMode,
                                    features = listOf("hp"),
                                    backgroundColor = backgroundColor,
                                )
                            } else {
                                // Only the main-screen path resets the retry flag and reports
                                // onboarding as completed.
                                preferences.setShouldRetryOnBoarding(false)
                                this@OnboardingActivity.restartMainWithHome(onboardingCompleted = true)
                            }
                            // This activity finishes on both paths before the logged-in flag is
                            // cleared.
                            finish()
                            // 로그인 완료 상태 clear
                            viewModel.clearLoggedIn()
                        }
                    }
                }
            }
        }
    }

    /**
     * The result code and data are not read, so any return from the login screen marks the user
     * logged in.
     */
    private fun onLoginResult(result: ActivityResult) {
        viewModel.markLoggedIn()
    }
}

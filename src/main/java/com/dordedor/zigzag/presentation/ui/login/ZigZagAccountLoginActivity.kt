/*
 * Hosts the login screen. The companion start helpers pack the options into intent extras and
 * store optional success and exit callbacks in companion fields that every instance shares. The
 * activity then reads the extras, shows the login fragment and reacts to results, which arrive two
 * ways: as view model LiveData handled by handleLoginResult, and as results of child screens
 * (email, social, account error, inactive account) delivered to result launchers. Most successful
 * paths meet in finishLogin, which either asks the view model for an onboarding reward, whose
 * result drives handleLoginEvent, or runs the success callback, marks the login completed, sets
 * RESULT_OK and finishes. The finish override reads that completed flag to decide whether the exit
 * callback runs, then clears the shared state. When an onboarding bottom sheet was passed in, back
 * and the close button show a sign-up benefit sheet instead of leaving.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.widget.Toast
import ui.onboarding.dialog.OnboardingAlertDialog
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.databinding.AccountLoginActivityBinding as ZigzagAccountLoginActivityBinding
import com.dordedor.zigzag.domain.model.OnboardingBenefitInfo
import com.dordedor.zigzag.domain.model.OnboardingBottomSheet
import com.dordedor.zigzag.domain.model.SocialLoginFlow
import com.dordedor.zigzag.domain.model.SocialLoginResult
import com.dordedor.zigzag.presentation.model.AccountErrorType
import com.dordedor.zigzag.presentation.ui.common.LoadingDialog
import com.dordedor.zigzag.presentation.ui.login.inactive.InactiveAccountActivity
import com.dordedor.zigzag.presentation.ui.login.social.SocialLoginActivity
import com.dordedor.zigzag.presentation.ui.onboarding.OnboardingFullScreenSimpleBrowserActivity
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.openUrlWithExtraParams
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.presentation.util.restartMainWithHome
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.util.createActivityResultLauncher
import com.dordedor.zigzag.util.showToast
import com.dordedor.zigzag.util.SingleToast.showToastResId
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.AnalyticsLogger.logObjectEventWithData
import com.pelribex.logger.ks_log.AnalyticsLogger.logPageView
import app.annotation.deprecation.DeprecatedApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ZigZagAccountLoginActivity : ZigZagBaseActivity(), ActivityResultHandler {
    companion object {
        /**
         * Extra keys shared by createIntent and the readers in this class. When a key is absent, a
         * boolean read returns false and a string or parcelable read returns null.
         */
        const val ONBOARDING_BOTTOM_SHEET_EXTRA = "EXTRA_ONBOARDING_BOTTOM_SHEET"
        const val IS_FROM_ONBOARDING_EXTRA = "EXTRA_IS_FROM_ONBOARDING"
        const val FORCE_EMAIL_LOGIN_EXTRA = "EXTRA_FORCE_EMAIL_LOGIN"
        const val HIDDEN_SIGNUP_POPUP_EXTRA = "EXTRA_HIDDEN_SIGNUP_POPUP"
        const val REDIRECT_URL_EXTRA = "EXTRA_REDIRECT_URL"
        const val TOAST_MSG_EXTRA = "EXTRA_TOAST_MSG"

        // Callbacks handed over by the last start call
        private var pendingSuccessCallback: (() -> Unit)? = null
        private var pendingExitCallback: (() -> Unit)? = null
        /**
         * Kept in the companion, so it is shared by all instances. finishLogin sets it just before
         * calling finish so the override skips the exit callback, and finish resets it.
         */
        private var loginCompleted = false // Flag to track successful login

        /**
         * Each start overload passes its arguments by position to startWithTransition and adds one
         * option over the previous overload. Any option left out takes the default: null, or the
         * slide-up transition.
         */
        @JvmStatic
        fun start(context: Context) {
            startWithTransition(context)
        }

        @JvmStatic
        fun startWithRedirectUrl(
            context: Context,
            redirectUrl: String?
        ) {
            startWithTransition(context, redirectUrl)
        }

        @JvmStatic
        fun startWithRedirectAndToast(
            context: Context,
            redirectUrl: String?,
            toastMsg: String?
        ) {
            startWithTransition(context, redirectUrl, toastMsg)
        }

        @JvmStatic
        fun startWithOnboardingSheet(
            context: Context,
            redirectUrl: String?,
            toastMsg: String?,
            onboardingBottomSheet: OnboardingBottomSheet?
        ) {
            startWithTransition(context, redirectUrl, toastMsg, onboardingBottomSheet)
        }

        @JvmStatic
        fun startFromOnboarding(
            context: Context,
            redirectUrl: String?,
            toastMsg: String?,
            onboardingBottomSheet: OnboardingBottomSheet?,
            isFromOnboarding: Boolean?
        ) {
            startWithTransition(
                context,
                redirectUrl,
                toastMsg,
                onboardingBottomSheet,
                isFromOnboarding
            )
        }

        @JvmStatic
        fun startWithForcedEmailLogin(
            context: Context,
            redirectUrl: String?,
            toastMsg: String?,
            onboardingBottomSheet: OnboardingBottomSheet?,
            isFromOnboarding: Boolean?,
            forceEmailLogin: Boolean?
        ) {
            startWithTransition(
                context, redirectUrl, toastMsg, onboardingBottomSheet, isFromOnboarding,
                forceEmailLogin
            )
        }

        @JvmStatic
        fun startWithHiddenSignUpPopup(
            context: Context,
            redirectUrl: String?,
            toastMsg: String?,
            onboardingBottomSheet: OnboardingBottomSheet?,
            isFromOnboarding: Boolean?,
            forceEmailLogin: Boolean?,
            hiddenSignUpPopup: Boolean?
        ) {
            startWithTransition(
                context, redirectUrl, toastMsg, onboardingBottomSheet, isFromOnboarding,
                forceEmailLogin, hiddenSignUpPopup
            )
        }

        @JvmStatic
        fun startWithFlags(
            context: Context,
            redirectUrl: String?,
            toastMsg: String?,
            onboardingBottomSheet: OnboardingBottomSheet?,
            isFromOnboarding: Boolean?,
            forceEmailLogin: Boolean?,
            hiddenSignUpPopup: Boolean?,
            flags: Int?
        ) {
            startWithTransition(
                context, redirectUrl, toastMsg, onboardingBottomSheet, isFromOnboarding,
                forceEmailLogin, hiddenSignUpPopup, flags
            )
        }

        @JvmStatic
        fun startForResult(
            context: Context,
            redirectUrl: String?,
            toastMsg: String?,
            onboardingBottomSheet: OnboardingBottomSheet?,
            isFromOnboarding: Boolean?,
            forceEmailLogin: Boolean?,
            hiddenSignUpPopup: Boolean?,
            flags: Int?,
            activityResultLauncher: ActivityResultLauncher<Intent>?
        ) {
            startWithTransition(
                context, redirectUrl, toastMsg, onboardingBottomSheet, isFromOnboarding,
                forceEmailLogin, hiddenSignUpPopup, flags, activityResultLauncher
            )
        }

        @JvmStatic
        fun startForResultWithCallback(
            context: Context,
            redirectUrl: String?,
            toastMsg: String?,
            onboardingBottomSheet: OnboardingBottomSheet?,
            isFromOnboarding: Boolean?,
            forceEmailLogin: Boolean?,
            hiddenSignUpPopup: Boolean?,
            flags: Int?,
            activityResultLauncher: ActivityResultLauncher<Intent>?,
            successCallback: (() -> Unit)?
        ) {
            startWithTransition(
                context, redirectUrl, toastMsg, onboardingBottomSheet, isFromOnboarding,
                forceEmailLogin, hiddenSignUpPopup, flags, activityResultLauncher,
                successCallback
            )
        }

        @JvmStatic
        fun startForResultWithCallbacks(
            context: Context,
            redirectUrl: String?,
            toastMsg: String?,
            onboardingBottomSheet: OnboardingBottomSheet?,
            isFromOnboarding: Boolean?,
            forceEmailLogin: Boolean?,
            hiddenSignUpPopup: Boolean?,
            flags: Int?,
            activityResultLauncher: ActivityResultLauncher<Intent>?,
            successCallback: (() -> Unit)?,
            exitCallback: (() -> Unit)?
        ) {
            startWithTransition(
                context, redirectUrl, toastMsg, onboardingBottomSheet, isFromOnboarding,
                forceEmailLogin, hiddenSignUpPopup, flags, activityResultLauncher,
                successCallback, exitCallback
            )
        }

        /**
         * Builds the intent, then overwrites both shared callbacks with the given ones, so a null
         * clears a callback left by an earlier start. Only then does it launch, so the callbacks
         * are in place before the new screen can finish. With a launcher the result returns to the
         * caller's launcher; without one the screen is started with no result channel from this
         * call.
         */
        @JvmStatic
        fun startWithTransition(
            context: Context,
            redirectUrl: String? = null,
            toastMsg: String? = null,
            onboardingBottomSheet: OnboardingBottomSheet? = null,
            isFromOnboarding: Boolean? = null,
            forceEmailLogin: Boolean? = null,
            hiddenSignUpPopup: Boolean? = null,
            flags: Int? = null,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null,
            successCallback: (() -> Unit)? = null,
            exitCallback: (() -> Unit)? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ) {
            val intent = createIntent(
                context,
                redirectUrl,
                toastMsg,
                flags,
                onboardingBottomSheet,
                isFromOnboarding,
                forceEmailLogin,
                hiddenSignUpPopup,
                transitionType
            )

            pendingSuccessCallback = successCallback
            pendingExitCallback = exitCallback

            if (activityResultLauncher != null) {
                activityResultLauncher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }

        /**
         * A null argument writes no extra at all, so the reader sees its default; the transition
         * is always written. A given flags value is assigned as the intent's flags.
         */
        fun createIntent(
            context: Context,
            redirectUrl: String? = null,
            toastMsg: String? = null,
            flags: Int? = null,
            onboardingBottomSheet: OnboardingBottomSheet? = null,
            isFromOnboarding: Boolean? = null,
            forceEmailLogin: Boolean? = null,
            hiddenSignUpPopup: Boolean? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ): Intent {
            return Intent(context, ZigZagAccountLoginActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)

                redirectUrl?.let { putExtra(REDIRECT_URL_EXTRA, it) }
                toastMsg?.let { putExtra(TOAST_MSG_EXTRA, it) }
                onboardingBottomSheet?.let { putExtra(ONBOARDING_BOTTOM_SHEET_EXTRA, it) }
                isFromOnboarding?.let { putExtra(IS_FROM_ONBOARDING_EXTRA, it) }
                forceEmailLogin?.let { putExtra(FORCE_EMAIL_LOGIN_EXTRA, it) }
                hiddenSignUpPopup?.let { putExtra(HIDDEN_SIGNUP_POPUP_EXTRA, it) }
                flags?.let { this.flags = it }
            }
        }
    }

    /**
     * Assigned in onCreate before setupToolbar reads it.
     */
    private lateinit var binding: ZigzagAccountLoginActivityBinding
    /**
     * Read in readIntentExtras, already turned into a deep link. openRedirectUrl opens it on each
     * finishLogin.
     */
    private var redirectUrl: String? = null
    /**
     * Set from the extras in onCreate and cleared once shown in onEnterAnimationComplete.
     */
    private var toastMessage: String? = null
    private val preferences: ZigZagPreference by inject()
    private val metadataService: MetadataService by inject()
    /**
     * Created with this screen's navigationName. Its loginResult, isLoading, rewardResult and
     * rewardDialogVisible are wired up in observeViewModel.
     */
    private val viewModel: SignUpBottomSheetViewModel by viewModel { parametersOf(navigationName) }

    /**
     * Read from the intent on first use, then kept for the life of this instance. It decides
     * whether finishLogin asks for an onboarding reward, and it is passed on to the social login
     * screen.
     */
    private val isFromOnboarding by lazy {
        intent.getBooleanExtra(IS_FROM_ONBOARDING_EXTRA, false)
    }
    /**
     * The JVM name stops this property's generated getter from clashing with the private
     * getOnboardingSheet function. The sheet is parsed on first use and is null when no sheet
     * extra was passed.
     */
    @get:JvmName("onboardingSheetValue")
    private val onboardingSheet by lazy {
        getOnboardingSheet()
    }

    /**
     * Result of the inactive-account screen. Only RESULT_OK shows the toast asking the user to log
     * in again; any other result leaves the screen as it is.
     */
    private val activityResultInactiveCallback = createActivityResultLauncher { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            showToastResId(R.string.inactive_account_success_and_request_login)
        }
    }

    /**
     * Result of the social login screen, acted on only for RESULT_OK. On API 34 and up the typed
     * read is wrapped, so a failure gives null. Only SIGNUP counts as a sign-up: SIGNUP calls
     * finishLogin(true), while LOGIN, any other state, a missing state or missing data all call
     * finishLogin(false). A cancelled result does nothing.
     */
    private val socialLoginLauncher = createActivityResultLauncher { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val loginState = activityResult.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    runCatching {
                        data.getParcelableExtra(
                            "KEY_LOGIN_STATE",
                            LoginStateViewModel.LoginState::class.java
                        )
                    }.getOrNull()
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra<LoginStateViewModel.LoginState>("KEY_LOGIN_STATE")
                }
            }
            finishLogin(loginState == LoginStateViewModel.LoginState.SIGNUP)
        }
    }
    /**
     * Email login results go through onLoginResult, the ActivityResultHandler method overridden
     * below.
     */
    private val emailLoginLauncher = createActivityResultLauncher { activityResult ->
        onLoginResult(activityResult)
    }
    /**
     * Result of the account error screen, used only on RESULT_OK. With no error type, which
     * includes no data coming back, the view model's retry action runs if one is set. With an
     * error type, the go-to-email flag (true when absent) picks startLogin, and false picks
     * startWithDestination. Both routes report back through emailLoginLauncher.
     */
    private val accountErrorLauncher = createActivityResultLauncher { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val errorType = activityResult.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    runCatching {
                        data.getParcelableExtra("EXTRA_TYPE", AccountErrorType::class.java)
                    }.getOrNull()
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra<AccountErrorType>("EXTRA_TYPE")
                }
            }
            val goToEmailLogin =
                activityResult.data?.getBooleanExtra("EXTRA_GO_TO_EMAIL_LOGIN", true) ?: true

            if (errorType == null) {
                // 에러타입이 없다면 lambda을 실행한다.
                viewModel.retryAction?.invoke()
            } else {
                if (goToEmailLogin) {
                    EmailLoginActivity.startLogin(this, emailLoginLauncher)
                } else {
                    EmailLoginActivity.startWithDestination(this, launcher = emailLoginLauncher)
                }
            }
        }
    }
    /**
     * Created on the first showLoading call.
     */
    private val loadingOverlay by lazy { createLoadingOverlay() }
    /**
     * On RESULT_OK the same data goes to both handlers in turn, the login-state extra first and
     * then the social-data extra. Each acts only when its key is present. Other result codes are
     * ignored.
     */
    override fun onLoginResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            handleLoginStateExtra(activityResult.data)
            handleSocialLoginData(activityResult.data)
        }
    }

    /**
     * A successful retry is finished as a sign-up. From onboarding, this requests the reward with
     * isSignUp set to true.
     */
    override fun onRetryResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            finishLogin(true)
        }
    }

    /**
     * Shows the benefit sheet when one was passed in, otherwise runs the default behaviour.
     * Showing the sheet returns Unit rather than null, so the elvis never falls through once a
     * sheet exists.
     */
    override fun getBackPressedHandler(): ((defaultBehavior: () -> Unit) -> Unit)? =
        { defaultBehavior ->
            onboardingSheet?.run {
                showSignUpBenefitSheet(this)
            } ?: defaultBehavior()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.zigzag_account_login_activity)
        binding.lifecycleOwner = this

        // Extras are read again on every create, including after recreation, because redirectUrl
        // and toastMessage live only in fields.
        readIntentExtras()
        setupToolbar()
        observeViewModel()
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            showFragment(ZigZagAccountLoginFragment())
        }
    }


    // Called when the activity is going away.
    override fun onDestroy() {
        super.onDestroy()
        // This clears the shared callbacks when an instance is destroyed for good; recreation
        // (configuration change or the system reclaiming it in the background) keeps them for the
        // new instance.
        if (isFinishing) {
            pendingSuccessCallback = null
            pendingExitCallback = null
        }
    }

    /**
     * The toast waits for the enter transition to end and is cleared after showing, so later calls
     * on this instance show nothing.
     */
    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        toastMessage?.let {
            showToast(it)
            toastMessage = null
        }
    }

    /**
     * Only the force-email and hidden-popup flags are read from the new intent; redirectUrl and
     * the toast keep their values from onCreate. Force email wins over the hidden flag. With
     * neither set, the first visible fragment gets openSignUp if it is the login fragment.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val forceEmailLogin = intent.getBooleanExtra(FORCE_EMAIL_LOGIN_EXTRA, false)
        val hiddenSignupPopup = intent.getBooleanExtra(HIDDEN_SIGNUP_POPUP_EXTRA, false)
        if (forceEmailLogin) {
            EmailLoginActivity.startLogin(this, emailLoginLauncher)
        } else {
            if (hiddenSignupPopup) return
            supportFragmentManager.fragments.find { it.isVisible }?.let {
                if (it is ZigZagAccountLoginFragment) it.openSignUp()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The close icon set in setupToolbar arrives as the home item. It is handled like
            // back: the benefit sheet if one is present, otherwise finish.
            android.R.id.home -> {
                onboardingSheet?.let { showSignUpBenefitSheet(it) } ?: finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Every way out of this screen passes through here, including finishLogin and the benefit
     * sheet's exit button.
     */
    override fun finish() {
        // 성공적인 로그인이 아니면(즉, 사용자가 강제로 나갔으면) Exit Callback 실행
        if (!loginCompleted) {
            // Example: finishLogin sets loginCompleted to true before calling finish, so a normal
            // login skips this. Closing with the X leaves the flag false, so the exit callback
            // runs.
            pendingExitCallback?.invoke()
        }

        // 모든 콜백을 여기서 명시적으로 초기화합니다.
        pendingSuccessCallback = null
        pendingExitCallback = null
        loginCompleted = false

        // The shared state is cleared before super.finish, so a later finish on this path finds no
        // callbacks left to run. AccountManager is told after the finish request.
        super.finish()
        AccountManager.onLoginScreenFinished()
    }

    /**
     * The inactive screen reports back to activityResultInactiveCallback.
     */
    private fun openInactiveAccount() {
        InactiveAccountActivity.start(
            this,
            activityResultInactiveCallback
        )
    }

    /**
     * A plain login shows the success toast and finishes as a non-sign-up.
     */
    private fun onLoginSuccess() {
        showToast(getString(R.string.zigzag_login_success), Toast.LENGTH_SHORT)
        finishLogin(false)
    }

    /**
     * The redirect opens first on both branches. From onboarding, the view model is asked for a
     * reward and the screen stays open until rewardResult reaches handleLoginEvent; no success
     * callback or result code is set on that path. Otherwise the success callback runs once and is
     * dropped, the completed flag tells finish to skip the exit callback, and RESULT_OK reaches
     * any launcher that started this screen.
     */
    private fun finishLogin(isSignUp: Boolean) {
        openRedirectUrl()

        if (isFromOnboarding) {
            viewModel.createOnboardingReward(isSignUp)
        } else {
            pendingSuccessCallback?.invoke()
            pendingSuccessCallback = null
            // NOTE: pendingExitCallback는 finish()에서 처리되므로 여기서는 호출하지 않습니다.

            loginCompleted = true
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun openRedirectUrl() {
        // An empty redirect is skipped; a non-empty one is opened through this screen's
        // navigation.
        redirectUrl?.let {
            if (it.isNotEmpty()) {
                openUrlWithExtraParams(navigation, it)
            }
        }
    }

    /**
     * Does nothing when the login-state key is absent. A present key whose value cannot be read
     * gives null and falls to the empty branch.
     */
    private fun handleLoginStateExtra(data: Intent?) {
        data?.let {
            if (it.hasExtra("KEY_LOGIN_STATE")) {
                val loginState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    runCatching {
                        it.getParcelableExtra(
                            "KEY_LOGIN_STATE",
                            LoginStateViewModel.LoginState::class.java
                        )
                    }.getOrNull()
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra<LoginStateViewModel.LoginState>("KEY_LOGIN_STATE")
                }
                when (loginState) {
                    // LOGIN shows the success toast; the other two states finish without it.
                    LoginStateViewModel.LoginState.LOGIN -> onLoginSuccess()
                    // 이메일 회원가입 및 유래 회원가입
                    LoginStateViewModel.LoginState.SIGNUP -> finishLogin(true)
                    // 통합계정
                    LoginStateViewModel.LoginState.INTEGRATION -> finishLogin(false)
                    else -> {}
                }
            }
        }
    }

    /**
     * Handles results returned by a child screen much like handleLoginResult does. Here, though,
     * failures and unknown types become toasts instead of opening the account error screen.
     */
    private fun handleSocialLoginData(data: Intent?) {
        data?.let {
            if (it.hasExtra("KEY_SOCIAL_DATA")) {
                val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    runCatching {
                        it.getParcelableExtra("KEY_SOCIAL_DATA", SocialLoginResult::class.java)
                    }.getOrNull()
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra<SocialLoginResult>("KEY_SOCIAL_DATA")
                }
                // Branches are tried in order, so Inactive, Login and Failure are handled before
                // the SocialLoginFlow check. Anything else, including null, shows the server error
                // toast.
                when (result) {
                    is SocialLoginResult.Inactive -> openInactiveAccount()
                    is SocialLoginResult.Login -> onLoginSuccess()
                    is SocialLoginResult.Failure -> {
                        showToast(result.message ?: getString(R.string.server_error))
                    }

                    is SocialLoginFlow -> {
                        // A sign-up case carrying a non-empty message toasts it first. Every flow
                        // then goes on to the social login screen, whose result returns to
                        // socialLoginLauncher.
                        when (result) {
                            is SocialLoginResult.KakaoLoginCase.SignUp -> {
                                if (!result.message.isNullOrEmpty()) {
                                    showToast(result.message)
                                }
                            }

                            is SocialLoginFlow -> Unit

                        }
                        SocialLoginActivity.start(
                            this,
                            result,
                            socialLoginLauncher,
                            fromOnboarding = isFromOnboarding,
                        )
                    }

                    else -> showToast(getString(R.string.server_error))
                }
            }
        }
    }

    /**
     * A redirect that does not start with the app scheme resource is wrapped with the deep-link
     * format resource; one that already starts with it is kept as is. With no extras bundle, both
     * fields stay null.
     */
    private fun readIntentExtras() {
        intent.extras?.let {
            redirectUrl = it.getString(REDIRECT_URL_EXTRA)?.let { redirectUrl ->
                if (redirectUrl.startsWith(getString(R.string.zigzag_scheme)).not()) {
                    getString(R.string.zigzag_deeplink_format, redirectUrl)
                } else {
                    redirectUrl
                }
            }
            toastMessage = it.getString(TOAST_MSG_EXTRA)
        }
    }

    private fun observeViewModel() {
        // Results of the view model's own login call are routed to handleLoginResult.
        viewModel.loginResult.observe(this) { socialLogin ->
            handleLoginResult(socialLogin)
        }
        viewModel.isLoading.observe(this) { isLoading ->
            showLoading(isLoading)
        }
        viewModel.rewardResult.observe(this) {
            handleLoginEvent(it)
        }

        // The reward dialog flag is collected only while the screen is at least STARTED;
        // collection is cancelled on stop and starts again on the next start. On true, the dialog
        // is shown through the application object (only when it is a ZigZag), and the view model
        // is told to dismiss it.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.rewardDialogVisible.collectLatest { showRewardDialog ->
                    if (showRewardDialog) {
                        (applicationContext as? ZigZag)?.showAdNotiSettingDialog()
                        viewModel.dismissRewardDialog()
                    }
                }
            }
        }
    }

    /**
     * socialLoginLabel falls back to an empty string and is passed to every error screen as the
     * login type.
     */
    private fun handleLoginResult(socialLoginResult: SocialLoginResult) {
        val type = viewModel.socialLoginLabel ?: ""
        // Failure, FailedMultipleTimes and the fallback open the error screen with
        // accountErrorLauncher, so its result can trigger a retry or move to email login. Deleted,
        // UnderAge and DifferentIdentity start it without a launcher, so no result comes back
        // here.
        when (socialLoginResult) {
            is SocialLoginResult.Inactive -> openInactiveAccount()
            is SocialLoginResult.Login -> onLoginSuccess()
            is SocialLoginResult.Failure -> {
                // A missing message falls back to the server error string.
                AccountErrorActivity.startWithType(
                    this,
                    AccountErrorType.Login,
                    type,
                    socialLoginResult.message ?: getString(R.string.server_error),
                    accountErrorLauncher
                )
            }

            is SocialLoginResult.Deleted -> {
                // 탈퇴한 회원
                AccountErrorActivity.startWithRemainDays(this, socialLoginResult.remainDays)
            }

            is SocialLoginResult.FailedMultipleTimes -> {
                AccountErrorActivity.startWithType(
                    this,
                    AccountErrorType.SocialMultipleTimes,
                    type,
                    socialLoginResult.serverMessage,
                    accountErrorLauncher
                )
            }

            is SocialLoginResult.UnderAge -> {
                // 미성년
                AccountErrorActivity.startWithType(
                    this,
                    AccountErrorType.UnderAge,
                    type,
                    socialLoginResult.serverMessage
                )
            }

            is SocialLoginResult.DifferentIdentity -> {
                AccountErrorActivity.startWithType(
                    this,
                    AccountErrorType.DifferentIdentity,
                    type,
                    socialLoginResult.serverMessage
                )
            }

            is SocialLoginFlow -> {
                // Same handling as in handleSocialLoginData: an optional toast for a sign-up case
                // with a message, then the social login screen.
                when (socialLoginResult) {
                    is SocialLoginResult.KakaoLoginCase.SignUp -> {
                        if (!socialLoginResult.message.isNullOrEmpty()) {
                            showToast(socialLoginResult.message)
                        }
                    }

                    is SocialLoginFlow -> Unit

                }
                SocialLoginActivity.start(
                    this,
                    socialLoginResult,
                    socialLoginLauncher,
                    fromOnboarding = isFromOnboarding
                )
            }


            else -> {
                // Any other result is shown as a generic login error with the server error
                // message.
                AccountErrorActivity.startWithType(
                    this, AccountErrorType.Login, type,
                    getString(R.string.server_error), accountErrorLauncher
                )
            }
        }
    }

    private fun showLoading(show: Boolean) {
        loadingOverlay.setLoadingVisible(show)
    }

    /**
     * Reached only through rewardResult, that is, after finishLogin asked for an onboarding
     * reward. A sign-up with the isShownSavedRecommendTooltip2 preference set opens the onboarding
     * web page from metadata and finishes; the URL is empty when onboardingInfo is missing. Any
     * other case clears shouldRetryOnBoarding and restarts the main screen at home with the
     * event's popup JSON.
     */
    private fun handleLoginEvent(event: SignUpBottomSheetViewModel.OnboardingRewardResult) {
        if (event.isSignUp && preferences.isShownSavedRecommendTooltip2) {
            val onboardingInfo = metadataService.metadata.onboardingInfo
            val webUrl = onboardingInfo?.webUrl.orEmpty()
            OnboardingFullScreenSimpleBrowserActivity.startActivity(
                this,
                url = webUrl,
                darkMode = onboardingInfo?.isDarkMode,
                features = listOf("hp"),
                backgroundColor = onboardingInfo?.backgroundColor
            )
            finish()
        } else {
            preferences.shouldRetryOnBoarding = false
            restartMainWithHome(event.homePopupJson, true)
        }
    }

    private fun createLoadingOverlay(): LoadingDialog = LoadingDialog(this)

    /**
     * Insets are applied to the root before the toolbar becomes the action bar. The home-as-up
     * slot shows a close icon, and its taps reach onOptionsItemSelected as android.R.id.home.
     */
    private fun setupToolbar(): ActionBar? {
        binding.root.applyEdgeToEdgeInsets()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.icon_close_bold_32)
            setHomeActionContentDescription(R.string.navigation_close)
            setDisplayHomeAsUpEnabled(true)
        }

        return supportActionBar
    }

    /**
     * Uses replace rather than add, so any fragment already in the content container is removed
     * first.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content, fragment)
            .commit()
    }

    /**
     * On API 34 and up the typed read is wrapped, so any failure gives null; older versions use
     * the untyped read. Either way, a missing extra gives null.
     */
    private fun getOnboardingSheet(): OnboardingBottomSheet? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching {
                intent.getParcelableExtra(
                    ONBOARDING_BOTTOM_SHEET_EXTRA,
                    OnboardingBottomSheet::class.java
                )
            }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(ONBOARDING_BOTTOM_SHEET_EXTRA)
        }
    }

    /**
     * Exit finishes the screen and logs EXIT, while sign-up only logs SIGN_UP. Both buttons log
     * against the same navigation object as the page view logged after show().
     */
    private fun showSignUpBenefitSheet(onboardingBottomSheet: OnboardingBottomSheet) {
        val navigation = LogNavigation(PageName.SIGNUP_BENEFIT_ALERT)
        val dialog = OnboardingAlertDialog(this)
        dialog.run {
            setImage(
                imageUrl = onboardingBottomSheet.image.url,
                width = resolveDimensionPixelSize(R.dimen.onboarding_alert_bottom_sheet_icon_height)
            )
            setSecondaryMessageElement(onboardingBottomSheet.title)
            // 나가기
            addNormalButtonResWithListener(R.string.onboarding_sign_up_benefit_dialog_btn_exit) {
                onBenefitSheetExit(navigation, it)
            }
            // 회원가입하기
            addEmphasisButtonResWithListener(R.string.onboarding_sign_up_benefit_dialog_btn_sign_up) {
                onBenefitSheetSignUp(navigation, it)
            }
            setButtonsTopMargin(resolveDimensionPixelSize(R.dimen.spacing_32))
            show()
        }
        logPageView(navigation)
    }

    /**
     * finish only requests closing, so the EXIT event is still logged after it.
     */
    private fun onBenefitSheetExit(navigation: LogNavigation, v: View) {
        finish()
        logObjectEventWithData(
            navigation,
            LogObject.Button2(ButtonAction.EXIT).buildEvent()
        )
    }

    private fun onBenefitSheetSignUp(navigation: LogNavigation, v: View) {
        logObjectEventWithData(
            navigation,
            LogObject.Button2(ButtonAction.SIGN_UP).buildEvent()
        )
    }

    // legacy
    @DeprecatedApi(message = "Use OnboardingBottomSheet instead")
    private fun showLegacySignUpBenefitDialog(signUpBenefit: OnboardingBenefitInfo?) {
        // Legacy variant with a fixed coin image and title. hideMessage runs first, so no message
        // is set without coupon info. With coupon info, a null mileage picks the no-mileage text
        // with the coupon percent; otherwise both the percent and the mileage fill the text. A
        // null percent becomes an empty string.
        val navigation = LogNavigation(PageName.SIGNUP_BENEFIT_ALERT)
        val dialog = OnboardingAlertDialog(this)
        dialog.run {
            setImage(
                R.drawable.onboarding_mileage_coin,
                width = resolveDimensionPixelSize(R.dimen.onboarding_alert_bottom_sheet_icon_width),
                height = resolveDimensionPixelSize(R.dimen.onboarding_alert_bottom_sheet_icon_height)
            )
            setSecondaryMessageRes(R.string.onboarding_sign_up_benefit_dialog_title)
            hideMessage()
            // 쿠폰 O, 유래적립 X
            signUpBenefit?.couponInfo?.let {
                if (signUpBenefit.mileageInfo == null) {
                    setMessage(
                        getString(
                            R.string.onboarding_sign_up_benefit_dialog_message_no_mileage,
                            signUpBenefit.couponInfo?.percent ?: ""
                        )
                    )
                } else {
                    setMessage(
                        getString(
                            R.string.onboarding_sign_up_benefit_dialog_message,
                            signUpBenefit.couponInfo?.percent ?: "",
                            signUpBenefit.mileageInfo
                        )
                    )
                }
            }
            // 나가기
            addNormalButtonResWithListener(R.string.onboarding_sign_up_benefit_dialog_btn_exit) {
                onBenefitDialogExit(navigation, it)
            }
            // 회원가입하기
            addEmphasisButtonResWithListener(R.string.onboarding_sign_up_benefit_dialog_btn_sign_up) {
                onBenefitDialogSignUp(navigation, it)
            }
            show()
        }
        logPageView(navigation)
    }

    /**
     * Behaves like the sheet's exit handler: finish, then log EXIT.
     */
    private fun onBenefitDialogExit(navigation: LogNavigation, v: View) {
        finish()
        logObjectEventWithData(
            navigation,
            LogObject.Button2(ButtonAction.EXIT).buildEvent()
        )
    }

    private fun onBenefitDialogSignUp(navigation: LogNavigation, v: View) {
        logObjectEventWithData(
            navigation,
            LogObject.Button2(ButtonAction.SIGN_UP).buildEvent()
        )
    }
}

/*
 * Builds a login screen whose two groups of sign-in buttons come from the activity-scoped view
 * model's LiveData lists, and shows a delayed tooltip on the button matching the last stored
 * sign-in type. Each button goes to a social SDK helper, an email or mobile activity, or a web
 * page. Results return through the launcher properties and are passed to the host activity when it
 * implements ActivityResultHandler. Some results also open the sign-up action sheet when they
 * carry a NEED_SIGNUP login state. The sheet hands each choice to loginFlow together with a
 * callback that opens the matching screen, and tooltipWindow holds the tooltip currently shown, if
 * any.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.doOnLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.databinding.ZigzagAccountLoginFragmentBinding
import com.dordedor.zigzag.domain.model.SocialLoginType
import com.dordedor.zigzag.presentation.model.mapper.SocialLoginMapper
import com.dordedor.zigzag.presentation.ui.login.auth.AuthenticationWebActivity
import com.dordedor.zigzag.presentation.ui.login.model.AppleLoginData
import com.dordedor.zigzag.presentation.ui.login.widget.LoginTooltip
import com.dordedor.zigzag.presentation.util.openBrowserWithOptions as openBrowser
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.util.NavigationUtils
import com.dordedor.zigzag.util.SocialLoginHelper
import com.dordedor.zigzag.util.createActivityResultLauncher
import com.facebook.AccessToken
import com.kakao.sdk.auth.model.OAuthToken
import com.pelribex.design.z_components.tooltip.ZTooltip
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import app.auth.AuthScreen
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ZigZagAccountLoginFragment : ZigZagSupportFragment() {

    override fun getNavigationName(): NavigationName2 = PageName.LOGIN
    /**
     * Scoped to the host activity, so this fragment shares the instance with the activity and
     * anything else that asks for it at that scope.
     */
    private val viewModel: SignUpBottomSheetViewModel by activityViewModel()
    private lateinit var binding: ZigzagAccountLoginFragmentBinding
    /**
     * Tooltip currently on screen, if any; each new tooltip dismisses the previous one before
     * replacing this reference.
     */
    private var tooltipWindow: PopupWindow? = null

    private val appleLauncher: ActivityResultLauncher<Intent> =
        createActivityResultLauncher { consumeResult(it) }

    private val emailSignUpLauncher: ActivityResultLauncher<Intent> =
        createActivityResultLauncher { forwardLoginResult(it) }

    private val emailLauncher: ActivityResultLauncher<Intent> =
        createActivityResultLauncher { onSocialLoginResult(it) }

    private val mobileLauncher: ActivityResultLauncher<Intent> =
        createActivityResultLauncher { onMobileLoginResult(it) }

    private val findEmailLauncher: ActivityResultLauncher<Intent> =
        createActivityResultLauncher { onFindEmailResult(it) }

    private val preferences: ZigZagPreference by inject()

    /**
     * Lazy because requireActivity throws before the fragment is attached; it is first read when a
     * sign-up action is chosen.
     */
    private val loginFlow by lazy {
        SignupActionHandler(requireActivity(), appleLauncher, viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ZigzagAccountLoginFragmentBinding.inflate(inflater, container, false)
        // Ties the layout's LiveData bindings to the view's lifetime rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.loginViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeUI()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        sendPageView()
    }

    override fun onDestroyView() {
        // Closes the popup so it does not stay on screen after the view it is anchored to is torn
        // down.
        tooltipWindow?.dismiss()
        tooltipWindow = null
        super.onDestroyView()
    }

    private fun initializeUI() {
        // Without an attached activity no click listeners are set, and the buttons do nothing.
        val activity = activity ?: return
        binding.button1.setOnClickListener { handleContactClick(activity) }
        binding.button4.setOnClickListener { handleSignUpClick() }
        binding.button3.setOnClickListener { handleForgotPasswordClick(activity) }
        binding.button2.setOnClickListener { handleFindEmailClick(activity) }
    }

    private fun observeViewModel() {
        // Both lists are observed with the view's lifecycle, so the observers are removed in
        // onDestroyView and added again when the view is recreated.
        viewModel.highlightItems.observe(viewLifecycleOwner) { items ->
            updateSocialButtons(items)
        }

        viewModel.commonItems.observe(viewLifecycleOwner) { items ->
            updateSocialButtonList(items)
        }
    }

    private fun updateSocialButtons(items: List<SocialLoginType>) {
        val context = context ?: return

        val viewGroup = binding.linearLayout2
        // Each emission rebuilds the row from scratch, so a repeated list replaces the buttons
        // instead of adding to them.
        viewGroup.removeAllViews()

        // The stored name is turned back into the enum; valueOf throws on an unknown name, and
        // runCatching makes that case null so no tooltip is shown.
        val lastLoginType = preferences.getLastLoginType2()?.let {
            runCatching {
                SocialLoginType.valueOf(it)
            }.getOrNull()
        }
        var lastLoginIndex = -1

        items.forEachIndexed { index, type ->
            val button = SocialLoginMapper.createSocialButton(type, context).apply {
                setOnClickListener { handleSocialLogin(type) }
            }

            // If the list holds the same type twice, the later index wins.
            if (lastLoginType != null && type == lastLoginType) {
                lastLoginIndex = index
            }

            viewGroup.addView(button)
        }

        // The 300 ms delay lets the new children be measured before the tooltip reads the anchor's
        // size.
        if (lastLoginIndex != -1) {
            viewGroup.getChildAt(lastLoginIndex).let {
                it.postDelayed({ showRecentLoginTooltip(it, context) }, TOOLTIP_DELAY)
            }
        }
    }

    private fun showTooltip(
        anchor: View,
        arrowPosition: ZTooltip.ArrowPosition,
        calculatePosition: (Size, Size) -> Point,
    ) {
        val tooltipView = LoginTooltip(anchor.context).apply {
            setText(getString(R.string.recent_login))
            setArrowPosition(arrowPosition)

            // UNSPECIFIED lets the tooltip take its natural size; measure and layout then give it
            // a real width and height before it is attached to any window.
            val widthMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            measure(widthMeasureSpec, heightMeasureSpec)
            layout(0, 0, measuredWidth, measuredHeight)
        }

        val popupWindow =
            PopupWindow(tooltipView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The tooltip is not dismissed by touches outside it. It is closed only when the next
        // tooltip replaces it or the view is destroyed.
        popupWindow.isOutsideTouchable = false
        popupWindow.animationStyle = R.style.TooltipAnim

        // These sizes are only non-zero because of the measure and layout above.
        val position = calculatePosition(
            Size(tooltipView.width, tooltipView.height),
            Size(anchor.width, anchor.height)
        )
        // With showAsDropDown, the offsets are measured from the anchor's bottom-left corner, so a
        // negative y moves the popup up over the anchor.
        popupWindow.showAsDropDown(anchor, position.x, position.y)
        tooltipWindow = popupWindow
    }

    private fun showRecentLoginTooltip(anchor: View, context: Context) {
        // The callback runs after a delay, by which time the fragment may have been detached.
        if (isAdded) {
            tooltipWindow?.dismiss()

            showTooltip(anchor, ZTooltip.ArrowPosition.START) { tooltipSize, anchorSize ->
                calculateTooltipPosition(context, tooltipSize, anchorSize)
            }
        }
    }

    private fun calculateTooltipPosition(
        context: Context,
        tooltipSize: Size,
        anchorSize: Size
    ): Point {
        // Uses the system display width rather than this window's width.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val offsetX = context.resolveDimensionPixelSize(R.dimen.recent_tooltip_margin)

        // Example: screen 1080, anchor 900, tooltip 200, margin 32 gives 90 - 32 + 700 = 758. If
        // the anchor is centred on screen, the tooltip's right edge then sits 32 px from the
        // screen's right edge.
        val pointX = ((screenWidth - anchorSize.width) / 2) - offsetX + (anchorSize.width - tooltipSize.width)
        // Example: anchor 120 tall, tooltip 60 tall gives 30 - 120 = -90, which centres the
        // tooltip vertically on the anchor.
        val pointY = ((anchorSize.height - tooltipSize.height) / 2) - anchorSize.height

        return Point(pointX, pointY)
    }

    private fun updateSocialButtonList(items: List<SocialLoginType>) {
        val context = context ?: return

        val viewGroup = binding.linearLayout1
        viewGroup.removeAllViews()

        val lastLoginType = preferences.getLastLoginType2()?.let {
            runCatching {
                SocialLoginType.valueOf(it)
            }.getOrNull()
        }
        var lastLoginIndex = -1

        items.forEachIndexed { index, type ->
            val button = SocialLoginMapper.createSocialListButton(type, context)
            // The mapper can return null for a type, and no button is added for it.
            if (button != null) {
                button.setOnClickListener { handleSocialLogin(type) }
                viewGroup.addView(button)

                if (lastLoginType != null && type == lastLoginType) {
                    lastLoginIndex = index
                }
            }
        }

        if (lastLoginIndex != -1) {
            viewGroup.getChildAt(lastLoginIndex).run {
                // Uses the View receiver extension below, not the two-argument overload.
                postDelayed({ showRecentLoginTooltip() }, TOOLTIP_DELAY)
            }
        }
    }

    private fun View.showRecentLoginTooltip() {
        if (isAdded) {
            // doOnLayout runs at once if the anchor is already laid out and no layout is pending;
            // otherwise it waits for the next layout, so the anchor's size is known.
            doOnLayout { anchor ->
                tooltipWindow?.dismiss()
                // Centers the tooltip above the anchor
                showTooltip(anchor, ZTooltip.ArrowPosition.BOTTOM) { tooltipSize, anchorSize ->
                    Point((anchorSize.width - tooltipSize.width) / 2, -(anchorSize.height + tooltipSize.height))
                }
            }
        }
    }

    private fun handleContactClick(activity: FragmentActivity) {
        logEvent(ButtonAction.CONTACT)
        NavigationUtils.openContact(activity)
    }

    /**
     * Unlike startSignUp, this path itself logs nothing before opening the sheet.
     */
    private fun handleSignUpClick() {
        openSignUp()
    }

    private fun handleForgotPasswordClick(activity: FragmentActivity) {
        logEvent(ButtonAction.FIND_PASSWORD)
        activity.openBrowser(
            getString(R.string.find_password),
            AppConfig.webUrl() + "?type=" + AuthenticationWebActivity.AuthType.FIND_PASSWORD.label,
        )
    }

    private fun handleFindEmailClick(activity: FragmentActivity) {
        logEvent(ButtonAction.FIND_EMAIL)
        AuthenticationWebActivity.start(
            activity,
            getString(R.string.find_email),
            AppConfig.webUrl() + "?type=" + AuthenticationWebActivity.AuthType.FIND_ACCOUNT.label,
            launcher = findEmailLauncher,
        )
    }

    /**
     * The event is logged under this screen's navigation name, with no extra data unless data is
     * given.
     */
    private fun logEvent(buttonAction: ButtonAction, data: HashMap<LogExtraKey, Any>? = null) {
        AnalyticsLogger.logObjectEventWithData(
            navigation,
            LogObject.Button2(buttonAction).createButtonEvent(),
            data,
        )
    }

    private fun onFindEmailResult(result: ActivityResult) {
        onAuthResult(result)
    }

    /**
     * Only forwards the result; unlike the email and find-email paths it never checks for a
     * NEED_SIGNUP state.
     */
    private fun onMobileLoginResult(result: ActivityResult) {
        activity?.run {
            if (this is ActivityResultHandler) {
                onLoginResult(result)
            }
        }
    }

    private fun onSocialLoginResult(result: ActivityResult) {
        activity?.run {
            if (this is ActivityResultHandler) {
                onLoginResult(result)
            }
        }
        // Runs whether or not the host activity took the result, so the sign-up sheet can open
        // even without a handler.
        handleLoginState(result)
    }

    private fun onAuthResult(result: ActivityResult) {
        activity?.run {
            if (this is ActivityResultHandler) {
                onLoginResult(result)
            }
        }
        handleLoginState(result)
    }

    // Starts sign-up when the returned login state asks for it
    private fun handleLoginState(result: ActivityResult) {
        // Data without an intent, or an intent without the extra, gives a null state, and nothing
        // happens.
        val loginState = result.data?.let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching {
                    intent.getParcelableExtra("KEY_LOGIN_STATE", LoginStateViewModel.LoginState::class.java)
                }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("KEY_LOGIN_STATE") as LoginStateViewModel.LoginState?
            }
        }
        // Any state other than NEED_SIGNUP is left to the host activity's handler.
        if (loginState == LoginStateViewModel.LoginState.NEED_SIGNUP) {
            startSignUp()
        }
    }

    /**
     * Same forwarding as onMobileLoginResult, written as a safe cast.
     */
    private fun forwardLoginResult(result: ActivityResult) {
        (activity as? ActivityResultHandler)?.onLoginResult(result)
    }

    private fun consumeResult(result: ActivityResult) {
        SocialLoginHelper.handleAppleLoginResult(result)
    }

    private fun startSignUp() {
        val context = activity ?: return
        // Logs the sign-up event every time the sheet opens, whether it is reached by the button
        // or by a returned NEED_SIGNUP state.
        logEvent(ButtonAction.SIGNUP)
        val actionSheet = ActionSheet(context) { action ->
            handleSignUpAction(action, context)
        }
        actionSheet.show()
    }

    private fun handleSignUpAction(action: AuthScreen, activity: FragmentActivity) {
        // loginFlow gets the chosen screen together with a callback that opens the matching screen
        // here.
        loginFlow.handleSignup(action) { openSignUpScreen(action, activity) }
    }

    private fun openSignUpScreen(action: AuthScreen, activity: FragmentActivity) {
        when (action) {
            AuthScreen.EmailSignUp -> {
                // Passes the current onboarding flag from the view model; it is read once, when
                // the screen opens.
                EmailLoginActivity.startSignUp(activity, emailSignUpLauncher, viewModel.isFromOnboardingFlow.value)
            }
            AuthScreen.FindEmail -> {
                AuthenticationWebActivity.start(
                    activity,
                    getString(R.string.find_email),
                    AppConfig.webUrl() + "?type=" + AuthenticationWebActivity.AuthType.FIND_ACCOUNT.label,
                    launcher = findEmailLauncher,
                )
            }
            AuthScreen.FindPassword -> {
                activity.openBrowser(
                    getString(R.string.find_password),
                    AppConfig.webUrl() + "?type=" + AuthenticationWebActivity.AuthType.FIND_PASSWORD.label,
                )
            }
            // The social logins are run by loginFlow and never reach this block.
            else -> Unit
        }
    }

    private fun handleSocialLogin(type: SocialLoginType) {
        // The event is logged only once an activity is present.
        val activity = activity ?: return
        logEvent(SocialLoginMapper.toButtonAction(type))
        when (type) {
            SocialLoginType.KAKAO -> {
                // Set before the Kakao and Toss SDK calls; the other login types leave it
                // untouched.
                AccountManager.setSocialLoginFlag(true)
                SocialLoginHelper.loginWithKakao(activity) { handleKakaoLogin(it) }
            }
            SocialLoginType.GOOGLE -> {
                // Runs in the view's lifecycle scope, so the Google call is cancelled when the
                // view is destroyed; a null result does not reach the view model.
                viewLifecycleOwner.lifecycleScope.launch {
                    SocialLoginHelper.loginWithGoogle(activity)?.let { viewModel.loginWithGoogle(it) }
                }
            }
            SocialLoginType.FACEBOOK -> {
                SocialLoginHelper.loginWithFacebook(activity) { handleFacebookLogin(it) }
            }
            SocialLoginType.APPLE -> {
                // The launcher's result goes to consumeResult, while the callback sends the login
                // data to the view model.
                SocialLoginHelper.launchAppleLogin(activity, appleLauncher) { handleAppleLogin(it) }
            }
            SocialLoginType.TOSS -> {
                AccountManager.setSocialLoginFlag(true)
                SocialLoginHelper.loginWithLoginSdk(activity) { handleTossLogin(it) }
            }
            SocialLoginType.EMAIL -> {
                EmailLoginActivity.startLogin(activity, emailLauncher)
            }
            SocialLoginType.MOBILE -> {
                EmailLoginActivity.startMobile(activity, mobileLauncher)
            }
        }
    }

    private fun handleKakaoLogin(token: OAuthToken) {
        viewModel.loginWithKakao(token.i(), token.o())
    }

    private fun handleFacebookLogin(token: AccessToken) {
        viewModel.loginWithFacebook(token.token)
    }

    private fun handleAppleLogin(data: AppleLoginData) {
        viewModel.loginWithApple(data)
    }

    private fun handleTossLogin(token: String) {
        viewModel.loginWithToss(token)
    }

    /**
     * Public entry point that opens the same sign-up sheet as the in-screen sign-up button.
     */
    fun openSignUp() {
        startSignUp()
    }

    companion object {
        /**
         * Delay in milliseconds before a recent-login tooltip is shown.
         */
        private const val TOOLTIP_DELAY = 300L
    }
}

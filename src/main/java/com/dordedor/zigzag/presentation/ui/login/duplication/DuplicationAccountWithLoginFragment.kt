/*
 * Shows an interstitial for a sign-in that matched an existing account, filling its texts and
 * social buttons from the navigation arguments and letting the user create an account, go back to
 * login or continue by email. Clicks and social-login actions go to the injected view model. Its
 * LiveData outputs come back through observeViewModel, which shows the loader, navigates to signup
 * completion, opens AccountErrorActivity or InactiveAccountActivity, shows a bottom sheet, or
 * finishes the host activity with a social result. The four launcher fields are created when the
 * fragment is constructed. Screens that return to them either re-run the view model's pending
 * action, open email login or signup, or hand the result to the host activity through
 * ActivityResultHandler.
 */
package com.dordedor.zigzag.presentation.ui.login.duplication

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.state.AsyncState
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.databinding.DuplicationAccountWithLoginBinding
import com.dordedor.zigzag.domain.model.AccountError
import com.dordedor.zigzag.domain.model.SocialLoginResult
import com.dordedor.zigzag.extension.navigateDirectionIfOnDestination
import com.dordedor.zigzag.lifecycle.EventObserver
import com.dordedor.zigzag.presentation.model.AccountErrorType
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.login.AccountErrorActivity
import com.dordedor.zigzag.presentation.ui.login.ActivityResultHandler
import com.dordedor.zigzag.presentation.ui.login.BaseLoginFragment
import com.dordedor.zigzag.presentation.ui.login.EmailLoginActivity
import com.dordedor.zigzag.presentation.ui.login.SignupCompletionFragment
import com.dordedor.zigzag.presentation.ui.login.inactive.InactiveAccountActivity
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.SocialLoginHelper
import com.dordedor.zigzag.util.createActivityResultLauncher
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationName2
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * 휴면 계정 혹은 중복 계정 관련 interstitial screen
 */
class DuplicationAccountWithLoginFragment : BaseLoginFragment() {
    /**
     * Assigned in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DuplicationAccountWithLoginBinding
    /**
     * The navigation arguments; the account data read throughout comes from here.
     */
    private val navArgs by navArgs<DuplicationAccountWithLoginFragmentArgs>()
    /**
     * Koin's inject is lazy, so createLogParams, and with it navArgs, is read only on first access
     * (in bindViews), after the arguments are available.
     */
    private val loginViewModel: DuplicationAccountViewModel by inject { createLogParams() }
    override fun getNavigationName(): NavigationName2 = PageName.DUPLICATE_NUMBER

    /**
     * Receives what InactiveAccountActivity returns after navigateToInactiveAccount starts it.
     */
    private val inactiveAccountLauncher = createActivityResultLauncher { result ->
        handleInactiveAccountResult(result)
    }

    /**
     * Used only for the email login started from handleEmailLoginResult; its result goes to the
     * host's onLoginResult.
     */
    private val emailLoginLauncher = createActivityResultLauncher { result ->
        forwardResultToActivity(result)
    }

    /**
     * Shared by both email signup starts (after an account error and from the mobile/tel button);
     * its result goes to the host's onAuthResult.
     */
    private val emailLoginSignupLauncher = createActivityResultLauncher { result ->
        forwardSignupResultToActivity(result)
    }

    /**
     * Receives results from the AccountErrorActivity screens started with this launcher, which
     * handleEmailLoginResult processes.
     */
    private val accountErrorLauncher = createActivityResultLauncher { result ->
        handleEmailLoginResult(result)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DuplicationAccountWithLoginBinding.inflate(inflater, container, false)
        // Makes data-binding expressions follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are wired, and the view model first resolved, before its outputs are observed.
        bindViews()
        observeViewModel()
    }

    /**
     * Acts only on RESULT_OK. With no EXTRA_TYPE the view model's pending action is retried; with
     * a type, EXTRA_GO_TO_EMAIL_LOGIN chooses login or signup. For example, RESULT_OK with a type
     * and no boolean extra opens email login.
     */
    private fun handleEmailLoginResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val type = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // On API 34+ the typed overload is used, and any exception from it becomes
                    // null, which sends the flow to the pending-action branch.
                    kotlin.runCatching {
                        data.getParcelableExtra("EXTRA_TYPE", AccountErrorType::class.java)
                    }.getOrNull()
                } else {
                    data.getParcelableExtra<AccountErrorType>("EXTRA_TYPE")
                }
            }
            // A missing intent or missing extra both default to true, meaning email login.
            val isLogin =
                result.data?.getBooleanExtra("EXTRA_GO_TO_EMAIL_LOGIN", true) ?: true
            if (type == null) {
                // Nothing happens if no pending action is set.
                loginViewModel.pendingAction?.invoke()
            } else {
                activity?.let { activity ->
                    if (isLogin) {
                        EmailLoginActivity.startLogin(activity, emailLoginLauncher)
                    } else {
                        EmailLoginActivity.startSignUp(activity, emailLoginSignupLauncher, isFromOnboarding = false)
                    }
                }
            }
        }
    }

    /**
     * If the host does not implement ActivityResultHandler, the result is dropped.
     */
    private fun forwardResultToActivity(result: ActivityResult) {
        (activity as? ActivityResultHandler)?.onLoginResult(result)
    }

    override fun onInquiryRequested() {
        AnalyticsLogger.logObjectClick(navigation, LogObject.createButtonEvent(LogObject.Button2(ButtonAction.CONTACT)))
    }

    /**
     * A cancelled or failed result is ignored; only success shows the toast asking the user to log
     * in.
     */
    private fun handleInactiveAccountResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            SingleToast.showToastResId(R.string.inactive_account_success_and_request_login)
        }
    }

    private fun observeViewModel() {
        with(loginViewModel) {
            signupState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    // The loader is shown while signup runs and hidden on both Failure and
                    // Success.
                    AsyncState.Loading -> {
                        binding.loaderView.isVisible = true
                    }
                    is AsyncState.Failure -> {
                        binding.loaderView.isVisible = false
                        (state.throwable as? ServerException)?.let {
                            context?.let { context ->
                                when (AccountError.of(it.code)) {
                                    AccountError.DELETED_ACCOUNT -> {
                                        AccountErrorActivity.startWithRemainDays(context, AccountErrorActivity.remainingDaysOf(it))
                                    }
                                    else -> {
                                        AccountErrorActivity.startWithType(
                                            context = context,
                                            errorType = AccountErrorType.Signup,
                                            loginType = loginTypeName,
                                            message = getString(R.string.duplicated_account_unregistered_error),
                                            accountErrorLauncher,
                                        )
                                    }
                                }
                            }
                        } ?: context?.let { context ->
                            AccountErrorActivity.startWithType(
                                context = context,
                                errorType = AccountErrorType.Signup,
                                loginType = loginTypeName,
                                message = getString(R.string.server_error),
                                accountErrorLauncher,
                            )
                        }
                    }
                    is AsyncState.Success -> {
                        binding.loaderView.isVisible = false
                        // state.value is a string resource id. If it is null, getString(0) throws
                        // and runCatching turns the sign-up case into an empty string.
                        findNavController().navigateDirectionIfOnDestination(
                            DuplicatedSocialAccountFragmentDirections.actionToSignupCompletion(
                                signUpCase = kotlin.runCatching { getString(state.value ?: 0) }.getOrElse { "" },
                                completeType = SignupCompletionFragment.CompleteType.SIGNUP,
                            ),
                        )
                    }
                }
            }

            // A finished social login closes the host activity with that result.
            loginResult.observe(viewLifecycleOwner) { result ->
                finishWithSocialResult(result)
            }

            completeEvent.observe(viewLifecycleOwner, EventObserver {
                navigateToInactiveAccount()
            })

            // The event carries a string resource id naming the connected account.
            errorCodeEvent.observe(viewLifecycleOwner, EventObserver {
                showDuplicatedTelAlert(it)
            })

            messageEvent.observe(viewLifecycleOwner, EventObserver {
                showLoginErrorAlert(it)
            })

            // The pair's second value is passed where a login type goes and its first where the
            // message goes.
            dialogEvent.observe(viewLifecycleOwner, EventObserver {
                showSocialMultipleTimesError(it)
            })
        }
    }

    private fun navigateToInactiveAccount() {
        activity?.let {
            InactiveAccountActivity.start(it, inactiveAccountLauncher)
        }
    }

    private fun showLoginErrorAlert(message: String) {
        context?.let {
            // Errors shown this way return through accountErrorLauncher, so a retry can use
            // pendingAction.
            AccountErrorActivity.startWithType(it, AccountErrorType.Login, loginViewModel.loginTypeName, message, accountErrorLauncher)
        }
    }

    private fun showSocialMultipleTimesError(typeAndMessage: Pair<String, String>) {
        context?.let {
            AccountErrorActivity.startWithType(it, AccountErrorType.SocialMultipleTimes, typeAndMessage.second, typeAndMessage.first, accountErrorLauncher)
        }
    }

    private fun bindViews() {
        addInquiryMenuItem()

        // The app name replaces the social name whenever isDuplicatedSns is not true, including
        // when duplicatedAccount is null.
        var startSocialName = navArgs.duplicatedAccount?.startSocialName ?: ""
        if (navArgs.duplicatedAccount?.isDuplicatedSns != true) {
            startSocialName = getString(R.string.app_name)
        }
        binding.textView4.text = getString(R.string.duplicated_account_title, startSocialName)
        binding.textView1.text = getString(R.string.duplicated_mobile_account_desc)
        // Prefers the masked email and falls back to the raw one; with no connection info the text
        // becomes null.
        binding.textView2.text = navArgs.duplicatedAccount?.connectionInfo?.let { it.maskedEmail ?: it.email }
        binding.socialLoginView.applyConnectionVisibility(false, navArgs.duplicatedAccount?.connectionInfo, navArgs.duplicatedAccount?.startSocialType)
        // Social buttons report to the view model, and this fragment supplies their logging
        // navigation.
        binding.socialLoginView.socialLoginBehavior = loginViewModel
        binding.socialLoginView.logNavigationGettable = this

        binding.socialLoginView.appleLoginResultLauncher = createActivityResultLauncher { result ->
            SocialLoginHelper.handleAppleLoginResult(result)
        }
        // Despite its name, this button opens email signup, not login.
        binding.socialLoginView.mobileTelClickAction = {
            openEmailLogin()
        }

        binding.signupView.setOnClickListener {
            onCreateAccountClick(it)
        }

        // Finishes the host without setting a result from here.
        binding.buttonGrayLarge.setOnClickListener {
            onGoToLoginClick(it)
        }
    }

    private fun openEmailLogin() {
        activity?.let {
            EmailLoginActivity.startSignUp(it, emailLoginSignupLauncher, isFromOnboarding = false)
        }
    }

    private fun onCreateAccountClick(view: View) {
        // Signup runs only when the original login result is present; the click is logged either
        // way, and the outcome arrives through signupState.
        navArgs.duplicatedAccount?.originResult?.let { result ->
            loginViewModel.signup(result)
        }
        AnalyticsLogger.logObjectClick(navigation, LogObject.createButtonEvent(LogObject.Button2(ButtonAction.CREATE_ACCOUNT)))
    }

    private fun onGoToLoginClick(view: View) {
        // finish() only schedules closing, so the log call after it still runs.
        activity?.finish()
        AnalyticsLogger.logObjectClick(navigation, LogObject.createButtonEvent(LogObject.Button2(ButtonAction.GO_TO_LOGIN)))
    }

    private fun forwardSignupResultToActivity(result: ActivityResult) {
        (activity as? ActivityResultHandler)?.onAuthResult(result)
    }

    /**
     * Hands the result back under KEY_SOCIAL_DATA with RESULT_OK. bundleOf throws if
     * SocialLoginResult is not a type a Bundle can hold.
     */
    private fun finishWithSocialResult(result: SocialLoginResult) {
        activity?.let { activity ->
            val intent = Intent()
            val bundle = bundleOf("KEY_SOCIAL_DATA" to result)
            intent.putExtras(bundle)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    private fun showDuplicatedTelAlert(accountResId: Int) {
        context?.let {
            val bottomSheet = ZSimpleBottomSheet(it)
            bottomSheet.setImageResource(R.drawable.image_common_b_type_warning)
            bottomSheet.setSecondaryMessageRes(R.string.duplicated_mobile_tel_social_alert_title)
            // An invalid resource id leaves the account name blank in the message instead of
            // crashing.
            val account = kotlin.runCatching { getString(accountResId) }.getOrElse { "" }
            bottomSheet.setMessage(getString(R.string.duplicated_mobile_tel_social_alert_message, account))
            bottomSheet.addEmphasisButtonResWithListener(R.string.confirm) {
                onAlertConfirmClick(it)
            }
            bottomSheet.show()
            // Logs a page view for the sheet under its own page name, not this fragment's.
            AnalyticsLogger.logNavigation(LogNavigation(PageName.DIFFERENT_ACCOUNT_CONNECTED))
        }
    }

    private fun onAlertConfirmClick(view: View) {
        // Logged against the sheet's page rather than this fragment's navigation.
        AnalyticsLogger.logObjectClick(LogNavigation(PageName.DIFFERENT_ACCOUNT_CONNECTED), LogObject.createButtonEvent(LogObject.Button2(ButtonAction.CONFIRM)))
    }

    // Injection parameters for the view model: current page and the duplicated account info
    private fun createLogParams() = parametersOf(navigationName, navArgs.duplicatedAccount)
}

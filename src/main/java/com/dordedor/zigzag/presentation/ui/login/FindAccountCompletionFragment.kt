/*
 * Shows the result of an account lookup and offers ways to sign in with it: email login, the
 * social-login buttons driven by SocialLoginViewModel, mobile login, signup and a password reset
 * opened in a browser. The view model is bound into the layout in onCreateView, and its LiveData
 * streams are observed once the view exists. Loading state drives a LoadingDialog, and a social
 * login result is handed back to the hosting activity, which then finishes. Error and
 * inactive-account events open other activities whose results return through the two launcher
 * fields, which are created during fragment construction. Clicks and page views are reported
 * through AnalyticsLogger.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.state.AsyncState
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.FoundAccountFragmentBinding
import com.dordedor.zigzag.domain.model.FoundAccountType
import com.dordedor.zigzag.domain.model.SocialLoginResult
import com.dordedor.zigzag.extension.navigateDirectionIfOnDestination
import com.dordedor.zigzag.extension.resolveErrorMessage
import com.dordedor.zigzag.lifecycle.EventObserver
import com.dordedor.zigzag.presentation.model.AccountErrorType
import com.dordedor.zigzag.presentation.ui.common.LoadingDialog
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.login.auth.AuthenticationWebActivity
import com.dordedor.zigzag.presentation.ui.login.inactive.InactiveAccountActivity
import com.dordedor.zigzag.presentation.util.openBrowserWithOptions as openBrowser
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.SocialLoginHelper
import com.dordedor.zigzag.util.FragmentLaunchers
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createMap
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

class FindAccountCompletionFragment : BaseLoginFragment() {
    private lateinit var binding: FoundAccountFragmentBinding
    private val navArgs: FindAccountCompletionFragmentArgs by navArgs()
    private val loginStateViewModel: LoginStateViewModel by activityViewModel()
    /**
     * Lazy caches its first value, so if the fragment has no context on first access the dialog
     * stays null for the fragment's life, and every loading call becomes a no-op.
     */
    private val loadingDialog: LoadingDialog? by lazy { createLoadingDialog() }
    /**
     * Koin resolves this lazily on first use (in onCreateView), so navArgs is read then, not at
     * construction.
     */
    private val socialLoginViewModel: SocialLoginViewModel by inject {
        parametersOf(getNavigationName(), navArgs.duplicatedAccount)
    }

    private fun createLoadingDialog(): LoadingDialog? {
        return context?.run { LoadingDialog(this) }
    }

    /**
     * Only RESULT_OK shows the toast; any other result code is ignored.
     */
    private val inactiveAccountLauncher: ActivityResultLauncher<Intent> =
        FragmentLaunchers.createActivityResultLauncher(this) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                SingleToast.showToastResId(R.string.inactive_account_success_and_request_login)
            }
        }

    private val accountErrorLauncher: ActivityResultLauncher<Intent> =
        FragmentLaunchers.createActivityResultLauncher(this) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // On API 34 and above the typed overload is used, and runCatching turns any
                // failure into null; older versions use the untyped overload.
                val type: AccountErrorType? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    runCatching { result.data?.getParcelableExtra("EXTRA_TYPE", AccountErrorType::class.java) }.getOrNull()
                } else {
                    result.data?.getParcelableExtra("EXTRA_TYPE")
                }
                // A missing intent or a missing extra both default to true.
                val isEmailLogin = result.data?.getBooleanExtra("EXTRA_GO_TO_EMAIL_LOGIN", true) ?: true

                // A null type finishes the activity whatever the flag says. Otherwise true opens
                // email login, and false calls navigateToEmailLogin, which goes to the mobile
                // login destination.
                when {
                    type == null -> activity?.finish()
                    isEmailLogin -> navigateToLogin()
                    else -> navigateToEmailLogin()
                }
            }
        }

    override fun getNavigationName(): NavigationName2 = PageName.FIND_EMAIL_COMPLETE

    /**
     * PAGE_ID is TEL_AUTHORIZATION only for MOBILE_TEL; every other type, CI included, logs
     * SELF_CERTIFICATION.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> {
        return createMap(
            LogParam.PAGE_ID to if (navArgs.foundAccountType == FoundAccountType.MOBILE_TEL) PageName.TEL_AUTHORIZATION else PageName.SELF_CERTIFICATION,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting lifecycleOwner lets the layout's LiveData bindings update. The stored binding is
        // what setupViews and observeViewModel later rely on.
        return FoundAccountFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = socialLoginViewModel
        }.also {
            binding = it
        }.root
    }

    override fun onResume() {
        super.onResume()
        super.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        addInquiryMenuItem()

        binding.btSignInWithEmail.setOnClickListener {
            logLoginEmailEvent()
            navigateToLogin()
        }
        // The button shows only when hasPassword is exactly true; a missing duplicated account,
        // missing connection info or false all hide it.
        binding.btSignInWithEmail.visibility = when (navArgs.duplicatedAccount?.connectionInfo?.hasPassword) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        binding.llSocialLayout.applyConnectionVisibility(info = navArgs.duplicatedAccount?.connectionInfo, socialType = null)
        binding.llSocialLayout.socialLoginBehavior = socialLoginViewModel
        binding.llSocialLayout.logNavigationGettable = this
        // The result is passed to SocialLoginHelper without checking its result code.
        binding.llSocialLayout.appleLoginResultLauncher = FragmentLaunchers.createActivityResultLauncher(this) {
            SocialLoginHelper.handleAppleLoginResult(it)
        }
        binding.llSocialLayout.mobileTelClickAction = {
            findNavController().navigateDirectionIfOnDestination(
                FindAccountCompletionFragmentDirections.actionToMobileLoginFragment()
            )
        }
        // This must run after applyConnectionVisibility, because the divider copies the social
        // layout's visibility as it stands then; INVISIBLE also maps to GONE.
        binding.groupDivider.visibility = when (binding.llSocialLayout.visibility) {
            View.VISIBLE -> View.VISIBLE
            else -> View.GONE
        }

        binding.vSignup.messageStringRes.value = R.string.integration_account_signup_title
        binding.vSignup.setOnClickListener {
            // Signup does not navigate here; it sets NEED_SIGNUP on the activity-scoped
            // LoginStateViewModel shared with other login screens.
            loginStateViewModel.updateLoginState(LoginStateViewModel.LoginState.NEED_SIGNUP)
            AnalyticsLogger.logObjectClick(navigation, LogObject.Button2(ButtonAction.SIGN_UP).createButtonEvent())
        }

        // Signup is offered only when the account was found by mobile phone number.
        binding.vSignup.visibility = if (navArgs.foundAccountType == FoundAccountType.MOBILE_TEL) View.VISIBLE else View.GONE
        binding.btResetPassword.setOnClickListener {
            // The URL is the configured base plus "?type=" and the FIND_PASSWORD label; the click
            // is logged even when there is no activity to open the browser.
            activity?.let { it.openBrowser(getString(R.string.find_password), AppConfig.getOldPasswordUrl() + "?type=" + AuthenticationWebActivity.AuthType.FIND_PASSWORD.label) }
            AnalyticsLogger.logObjectClick(navigation, LogObject.Button2(ButtonAction.RESET_PASSWORD).createButtonEvent())
        }

        // CI uses the by-id wording, and any other type uses the mobile wording.
        binding.tvTitle.text = getString(R.string.find_account_title, when (navArgs.foundAccountType) {
            FoundAccountType.CI -> getString(R.string.find_account_by_id)
            else -> getString(R.string.find_account_by_mobile_tel)
        })
    }

    private fun observeViewModel() {
        socialLoginViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            loadingDialog?.setLoadingVisible(isLoading)
        }

        // Each result ends the activity with RESULT_OK via setSocialResultAndFinish.
        socialLoginViewModel.socialLoginResult.observe(viewLifecycleOwner) { result ->
            setSocialResultAndFinish(result)
        }

        // The inactive-account screen's outcome comes back through inactiveAccountLauncher.
        socialLoginViewModel.completion.observe(viewLifecycleOwner, EventObserver {
            activity?.let { InactiveAccountActivity.start(it, inactiveAccountLauncher) }
        })

        // Despite the stream's name, the value is a string resource id for the token issuer, shown
        // inside a bottom sheet instead of a toast.
        socialLoginViewModel.toastMessage.observe(viewLifecycleOwner, EventObserver { message ->
            showDuplicatedMobileTelDialog(message)
        })

        // The pair holds the error message in first and the SNS type in second.
        socialLoginViewModel.tokenPair.observe(viewLifecycleOwner, EventObserver { pair ->
            activity?.let {
                // The user's choice on the error screen returns through accountErrorLauncher,
                // which picks finish, email login or mobile login.
                AccountErrorActivity.startWithType(
                    context = it,
                    errorType = AccountErrorType.SocialMultipleTimes,
                    loginType = pair.second,
                    message = pair.first,
                    launcher = accountErrorLauncher
                )
            }
        })

        socialLoginViewModel.messages.observe(viewLifecycleOwner, EventObserver {
            SingleToast.showToast(it)
        })

        // Unlike the event streams above, this is a plain observer, so each AsyncState change is
        // handled.
        socialLoginViewModel.resultEvents.observe(viewLifecycleOwner) { state ->
            handleSocialLoginState(state)
        }
    }

    /**
     * The when is used as a statement, so any AsyncState subtype not listed here is ignored.
     */
    private fun handleSocialLoginState(state: AsyncState<*>) {
        when (state) {
            AsyncState.Loading -> loadingDialog?.setLoadingVisible(true)
            is AsyncState.Failure -> {
                loadingDialog?.setLoadingVisible(false)
                SingleToast.showToast(state.throwable.resolveErrorMessage())
            }

            is AsyncState.Success<*> -> {
                // On success the payload is not read; the flow always goes to signup completion
                // with type SIGNUP.
                loadingDialog?.setLoadingVisible(false)
                val type = SignupCompletionFragment.CompleteType.SIGNUP
                findNavController().navigateDirectionIfOnDestination(
                    FindAccountCompletionFragmentDirections.actionToSignupCompletionFragment(type)
                )
            }
        }
    }

    private fun logLoginEmailEvent() {
        AnalyticsLogger.logObjectClick(navigation, LogObject.Button2(ButtonAction.LOGIN_EMAIL).createButtonEvent())
    }

    private fun navigateToLogin() {
        findNavController().navigateDirectionIfOnDestination(FindAccountCompletionFragmentDirections.actionToEmailLoginFragment())
    }

    private fun navigateToEmailLogin() {
        findNavController().navigateDirectionIfOnDestination(FindAccountCompletionFragmentDirections.actionToMobileLoginFragment())
    }

    private fun setSocialResultAndFinish(result: SocialLoginResult) {
        // Without an attached activity the result is dropped.
        val activity = activity ?: return
        val resultIntent = Intent().apply {
            // bundleOf throws IllegalArgumentException for types a Bundle cannot hold, so
            // SocialLoginResult must be one it accepts.
            putExtras(bundleOf("KEY_SOCIAL_DATA" to result))
        }
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }

    private fun showDuplicatedMobileTelDialog(tokenIssuerResId: Int) {
        context?.let { context ->
            val bottomSheet = ZSimpleBottomSheet(context).apply {
                setImageResource(R.drawable.image_common_b_type_warning)
                setSecondaryMessageRes(R.string.duplicated_mobile_tel_social_alert_title)
                // An invalid resource id makes getString throw; runCatching turns that into an
                // empty issuer name in the message.
                val tokenIssuer = runCatching { this@FindAccountCompletionFragment.getString(tokenIssuerResId) }.getOrDefault("")
                setMessage(this@FindAccountCompletionFragment.getString(R.string.duplicated_mobile_tel_social_alert_message, tokenIssuer))
                // The confirm listener only logs the click under the dialog's own page name, not
                // this screen's.
                addEmphasisButtonResWithListener(R.string.confirm) {
                    AnalyticsLogger.logObjectClick(LogNavigation(PageName.DIFFERENT_ACCOUNT_CONNECTED), LogObject.Button2(ButtonAction.CONFIRM).createButtonEvent())
                }
            }
            bottomSheet.show()
            // The page view is logged when the sheet is shown, separately from this fragment's own
            // screen logging.
            AnalyticsLogger.logPageView(LogNavigation(PageName.DIFFERENT_ACCOUNT_CONNECTED))
        }
    }

    companion object {
        const val FOUND_ACCOUNT_TYPE_KEY = "foundAccountType"
        const val DUPLICATED_ACCOUNT_KEY = "duplicatedAccount"
    }
}

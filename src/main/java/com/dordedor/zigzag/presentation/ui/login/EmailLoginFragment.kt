/*
 * Drives the email-and-password login screen. It wires the input fields and links of the inflated
 * binding, listens to the login result from a fragment-scoped view model, and turns each outcome
 * into UI. A success updates an activity-scoped login state. A failure is sorted by server error
 * code into an inline password message, a bottom sheet, the inactive-account screen or a general
 * error screen. Sign-up, find-email and find-password flows open web pages, other activities or a
 * navigation action, and several activity result launchers bring results back here. The binding is
 * set in onCreateView and must exist before onViewCreated wires listeners and observers, since
 * both read it.
 */
package com.dordedor.zigzag.presentation.ui.login

import app.analytics.ButtonAction
import app.analytics.ContentType
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.navigation.fragment.findNavController
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.response.model.LoginResponse
import com.dordedor.zigzag.databinding.EmailLoginFragmentBinding
import com.dordedor.zigzag.domain.model.AccountError
import com.dordedor.zigzag.domain.model.SocialLoginType
import com.dordedor.zigzag.domain.model.UserAccountInitType
import com.dordedor.zigzag.extension.navigateDirectionIfOnDestination
import com.dordedor.zigzag.extension.resolveErrorMessage
import com.dordedor.zigzag.presentation.model.AccountErrorType
import com.dordedor.zigzag.presentation.ui.common.LoadingDialog
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.login.auth.AuthenticationWebActivity
import com.dordedor.zigzag.presentation.ui.login.inactive.InactiveAccountActivity
import com.dordedor.zigzag.presentation.util.hideKeyboard
import com.dordedor.zigzag.presentation.util.openBrowserWithOptions
import com.dordedor.zigzag.presentation.util.openMainSingleTop
import com.dordedor.zigzag.presentation.util.showKeyboard
import com.dordedor.zigzag.util.SocialLoginHelper
import com.dordedor.zigzag.util.FragmentLaunchers.createActivityResultLauncher
import com.dordedor.zigzag.util.SingleToast.showToastResId
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.createParamMap
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.dordedor.zigzag.presentation.model.Result
import app.auth.AuthScreen

class EmailLoginFragment : BaseLoginFragment() {

    /**
     * Scoped to this fragment, while the next two are scoped to the host activity, so their state
     * is shared with other screens of the same activity; loadingViewModel is also handed to the
     * sign-up handler, and its isLoading drives this screen's loading dialog.
     */
    private val emailViewModel by viewModel<EmailLoginViewModel>()
    private val loginStateViewModel by activityViewModel<LoginStateViewModel>()
    private val loadingViewModel by activityViewModel<SignUpBottomSheetViewModel>()
    /**
     * Built on first use and then kept: if that first use happens with no context,
     * createLoadingDialog returns null and that null is what stays for this fragment instance,
     * which is why every use goes through a safe call.
     */
    private val loadingDialog by lazy { createLoadingDialog() }
    /**
     * Calls requireActivity when first read, which happens inside the sign-up sheet callback, so
     * that first read must happen while the fragment is attached.
     */
    private val navigator by lazy { createNavigator() }

    private lateinit var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    private lateinit var binding: EmailLoginFragmentBinding
    /**
     * Each launcher is created as a field, so it exists from construction, and each callback
     * receives the ActivityResult of the screen it started. This one shows a toast when the
     * inactive-account screen returns RESULT_OK.
     */
    private val inactiveAccountLauncher =
        createActivityResultLauncher(this) { result ->
            showInactiveSuccessToast(result)
        }
    /**
     * Used for AccountErrorActivity; a RESULT_OK from it re-runs the view model's retryAction, if
     * one is set.
     */
    private val accountErrorLauncher =
        createActivityResultLauncher(this) { result ->
            onEmailLoginResultOk(result)
        }
    /**
     * Used for the find-email web page, from both the sign-up sheet and the find-email link; on
     * RESULT_OK the host activity is finished with the same result code and data.
     */
    private val findEmailLauncher =
        createActivityResultLauncher(this) { result ->
            finishWithResult(result)
        }
    /**
     * Handed to SignupActionHandler through createNavigator; whatever comes back goes to
     * SocialLoginHelper.handleAppleLoginResult.
     */
    private val logResultLauncher =
        createActivityResultLauncher(this) { result ->
            SocialLoginHelper.handleAppleLoginResult(result)
        }

    override fun getNavigationName() = PageName.LOGIN_EMAIL

    /**
     * Only logs a button event for the given action against the current page navigation; it does
     * not move to any screen.
     */
    private fun navigateToScreen(action: ButtonAction) {
        val navigation = getNavigation()
        val logObject = LogObject.Button2(action)
        AnalyticsLogger.logObjectEventWithData(navigation, logObject.create())
    }

    private fun navigateToSignUp() {
        findNavController().navigateDirectionIfOnDestination(EmailLoginFragmentDirections.toTermsAgreement())
    }

    /**
     * Publishing LOGIN on the activity-scoped state is all this fragment does on a successful
     * login; what follows is left to the observers of that state.
     */
    private fun showLoginState() {
        loginStateViewModel.updateLoginState(LoginStateViewModel.LoginState.LOGIN)
    }

    /**
     * Logs the SIGNUP tap, then shows an action sheet whose chosen AuthScreen is passed to
     * navigator.handleSignup together with a lambda. In that lambda only EmailSignUp, FindEmail
     * and FindPassword lead anywhere; any other screen does nothing here. Returns early when the
     * fragment has no activity.
     */
    private fun showSignUpSheet() {
        val activity = activity ?: return

        navigateToScreen(ButtonAction.SIGNUP)

        val sheet = ActionSheet(activity) { screen: AuthScreen ->
            navigator.handleSignup(screen) {
                when (screen) {
                    AuthScreen.EmailSignUp -> navigateToSignUp()

                    // Builds the same URL as the find-email link in setupClickListeners, the
                    // configured web URL with a type query set to the FIND_ACCOUNT label, so both
                    // places must change together.
                    AuthScreen.FindEmail -> {
                        AuthenticationWebActivity.start(
                            context = activity,
                            title = getString(R.string.find_email),
                            url = "${AppConfig.webUrl()}?type=${AuthenticationWebActivity.AuthType.FIND_ACCOUNT.label}",
                            launcher = findEmailLauncher
                        )
                    }

                    // Opened in a browser rather than through a launcher, so no result comes back
                    // from the find-password page.
                    AuthScreen.FindPassword -> {
                        activity.openBrowserWithOptions(
                            title = getString(R.string.find_password),
                            url = "${AppConfig.webUrl()}?type=${AuthenticationWebActivity.AuthType.FIND_PASSWORD.label}"
                        )
                    }

                    else -> Unit
                }
            }
        }
        sheet.show()
    }

    private fun createNavigator(): SignupActionHandler =
        SignupActionHandler(
            requireActivity(),
            logResultLauncher,
            loadingViewModel
        )

    /**
     * Does nothing and yields null when detached; otherwise the inactive-account screen reports
     * back through inactiveAccountLauncher.
     */
    private fun moveToInactiveAccount() = activity?.let { activity ->
        InactiveAccountActivity.start(activity, inactiveAccountLauncher)
    }

    /**
     * Deferred with post so the selection and keyboard request run after the current UI work, once
     * the field is attached; the caret goes after the last character, e.g. index 12 for a
     * 12-character prefilled email.
     */
    private fun moveCursorToEnd(text: EditText) {
        text.post {
            text.setSelection(text.text.length)
            text.showKeyboard()
        }
    }

    private fun onEmailLoginResultOk(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            emailViewModel.retryAction?.invoke()
        }
    }

    private fun showInactiveSuccessToast(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            showToastResId(R.string.inactive_account_success_and_request_login)
        }
    }

    /**
     * Any other result code leaves this screen open, so backing out of the find-email page returns
     * here.
     */
    private fun finishWithResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity?.setResult(result.resultCode, result.data)
            activity?.finish()
        }
    }

    /**
     * Autofill and loss of focus both clear the field's validation, so a stale error is not kept
     * once the user leaves the field or the system fills it; the label tied to each field is
     * enabled only while that field has focus.
     */
    private fun bindInputFields() = with(binding) {
        emailEditText.setAutofillListener { emailViewModel.clearEmailValidation() }
        emailEditText.setOnFocusChangeListener { _, focus ->
            binding.subtitleText.isEnabled = focus
            if (!focus) {
                emailViewModel.clearEmailValidation()
            }
        }
        passwordEditText.run {
            setAutofillListener { emailViewModel.clearPasswordValidation() }
            setOnFocusChangeListener { _, focus ->
                binding.passwordLabel.isEnabled = focus
                if (!focus) {
                    emailViewModel.clearPasswordValidation()
                }
            }

            // Strips whitespace from the password input
            filters = filters + InputFilter { source, start, end, _, _, _ ->
                val sb = StringBuilder()
                for (i in start until end) {
                    val sourceChar = source[i]
                    if (!sourceChar.isWhitespace()) {
                        sb.append(sourceChar)
                    }
                }
                // Returned even when nothing was removed; it replaces the inserted range, so
                // pasting "ab c" inserts "abc" and typing a single space inserts nothing.
                return@InputFilter sb
            }
        }
        // Runs on every view creation, placing the caret at the end of any prefilled email and
        // asking for the keyboard.
        with(emailEditText) {
            moveCursorToEnd(this)
        }
    }

    private fun observeViewModels() {
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and added again with the next view.
        emailViewModel.loginResult.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Result.Empty -> {
                    // Empty marks the start of a login. The dialog is shown, focus cleared and the
                    // keyboard hidden only when the activity has a focused view; with none, no
                    // loading dialog appears for this attempt.
                    activity?.currentFocus?.let { focusedView ->
                        loadingDialog?.show()
                        focusedView.clearFocus()
                        focusedView.hideKeyboard()
                    }
                }

                // The view model emits Empty (not Loading) when a login starts, so Loading needs
                // nothing here.
                Result.Loading -> Unit

                is Result.Success<*> -> {
                    loadingDialog?.dismiss()
                    showLoginState()
                }

                is Result.Failure -> {
                    // Each failure first closes the dialog. The branches below are checked in
                    // order, and all but the last need a ServerException with a matching code, so
                    // any other throwable ends up in the general error screen.
                    loadingDialog?.dismiss()
                    val error = state.throwable
                    when {
                        error is ServerException && error.code == AccountError.INACTIVE_ACCOUNT.errorCode -> moveToInactiveAccount()

                        error is ServerException && error.code == AccountError.AUTH_FAILED.errorCode -> {
                            // The count comes from the error_info field only when it is a
                            // LoginResponse.LoginData.ErrorInfo; any other type, or a missing
                            // field, gives null.
                            val passwordErrorCount =
                                (error.fields?.get("error_info") as? LoginResponse.LoginData.ErrorInfo)?.passwordErrorCount
                            val binding = binding
                            with(binding) {
                                // The error line is shown even when the count is null, in which
                                // case it keeps whatever text it already had; with a count of 3 it
                                // shows the formatted string filled with 3.
                                passwordErrorText.visibility = View.VISIBLE
                                passwordErrorCount?.toInt()?.let { count ->
                                    passwordErrorText.text = String.format(
                                        getString(R.string.account_error_login_fail_too_many_verify_password),
                                        count
                                    )
                                }
                            }
                        }

                        error is ServerException && error.code == AccountError.TOO_MANY_VERIFY_PASSWORD_WARNING.errorCode -> {
                            // Everything in this branch, the inline text included, is skipped when
                            // the fragment has no context.
                            context?.let { context ->
                                AnalyticsLogger.logNavigationOnlyWithData(
                                    LogNavigation(
                                        PageName.INCORRECT_ACCOUNT_INFO,
                                        createParamMap(
                                            LogParam.PAGE_ID to LoginErrorDialogs.pageIdFiveToNine
                                        )
                                    )
                                )
                                val passwordErrorCount =
                                    (error.fields?.get("error_info") as? LoginResponse.LoginData.ErrorInfo)?.passwordErrorCount

                                // With a count the inline error shows it; without one the line is
                                // hidden.
                                binding.passwordErrorText.visibility =
                                    if (passwordErrorCount != null) View.VISIBLE else View.GONE

                                if (passwordErrorCount != null) {
                                    binding.passwordErrorText.text =
                                        String.format(
                                            getString(R.string.account_error_login_fail_too_many_verify_password),
                                            passwordErrorCount
                                        )
                                }

                                // The warning sheet is only shown at the warning count; otherwise no further logging
                                if (passwordErrorCount != LoginErrorDialogs.maxWarningCount) return@observe
                                // The sheet puts the count message above the server's resolved
                                // message; its confirm button only logs a CONFIRM event under the
                                // five-to-nine page id.
                                ZSimpleBottomSheet(context).apply {
                                    setMessage(
                                        String.format(
                                            getString(R.string.account_error_login_fail_too_many_verify_password),
                                            passwordErrorCount
                                        )
                                    )
                                    setSecondaryMessage(error.resolveErrorMessage())
                                    addEmphasisButtonRes(R.string.confirm) {
                                        AnalyticsLogger.logObjectEventWithData(
                                            LogNavigation(
                                                PageName.INCORRECT_ACCOUNT_INFO,
                                                createParamMap(
                                                    LogParam.PAGE_ID to LoginErrorDialogs.pageIdFiveToNine
                                                )
                                            ),
                                            LogObject.Button2(ButtonAction.CONFIRM).create()
                                        )
                                    }
                                }.also { sheet -> sheet.show() }
                            }
                        }

                        error is ServerException && error.code == AccountError.TOO_MANY_VERIFY_PASSWORD_BLOCKED.errorCode -> {
                            // Hidden first, so the line stays hidden when there is no context;
                            // inside the let it is shown again only when a count is present.
                            binding.passwordErrorText.visibility = View.GONE
                            context?.let { context ->
                                AnalyticsLogger.logNavigationOnlyWithData(
                                    LogNavigation(
                                        PageName.INCORRECT_ACCOUNT_INFO,
                                        createParamMap(
                                            LogParam.PAGE_ID to LoginErrorDialogs.pageIdTen
                                        )
                                    )
                                )
                                val passwordErrorCount =
                                    (error.fields?.get("error_info") as? LoginResponse.LoginData.ErrorInfo)?.passwordErrorCount
                                binding.passwordErrorText.visibility =
                                    if (passwordErrorCount != null) View.VISIBLE else View.GONE

                                passwordErrorCount?.toInt()?.let { count ->
                                    binding.passwordErrorText.text = String.format(
                                        getString(R.string.account_error_login_fail_too_many_verify_password),
                                        count
                                    )
                                }

                                // Unlike the warning branch, this sheet is shown whatever the
                                // count, and its button sends the user to the main screen through
                                // openMainSingleTop before logging HOME under pageIdTen.
                                ZSimpleBottomSheet(context).apply {
                                    setMessage(
                                        String.format(
                                            getString(R.string.account_error_login_fail_too_many_verify_password),
                                            passwordErrorCount
                                        )
                                    )
                                    setSecondaryMessage(error.resolveErrorMessage())
                                    addEmphasisButtonRes(R.string.zigzag_signup_complete_go_to_home) {
                                        val activity = activity
                                        activity?.openMainSingleTop()
                                        AnalyticsLogger.logObjectEventWithData(
                                            LogNavigation(
                                                PageName.INCORRECT_ACCOUNT_INFO,
                                                createParamMap(
                                                    LogParam.PAGE_ID to LoginErrorDialogs.pageIdTen
                                                )
                                            ),
                                            LogObject.Button2(ButtonAction.HOME).create()
                                        )
                                    }
                                }.also { sheet -> sheet.show() }
                            }
                        }

                        // Both codes lead to the same sheet, logged under NO_PASSWORD_SET as the
                        // page id.
                        error is ServerException && (error.code == AccountError.USER_ACCOUNT_REGISETERD_WITH_SOCIAL.errorCode || error.code == AccountError.AUTHENTICATE_WITH_SOCIAL.errorCode) -> {
                            context?.let { context ->
                                AnalyticsLogger.logNavigationOnlyWithData(
                                    LogNavigation(
                                        PageName.INCORRECT_ACCOUNT_INFO,
                                        createParamMap(
                                            LogParam.PAGE_ID to ContentType.NO_PASSWORD_SET
                                        )
                                    )
                                )
                                // A missing initType is passed on as an empty string; the title
                                // resource inserted into the message comes from
                                // UserAccountInitType.getTitleResId.
                                val initType =
                                    (error.fields?.get("error_info") as? LoginResponse.LoginData.ErrorInfo)?.initType ?: ""

                                val message = String.format(
                                    getString(R.string.account_error_login_fail_social_title),
                                    getString(UserAccountInitType.getTitleResId(initType))
                                )
                                ZSimpleBottomSheet(context).apply {
                                    setMessage(message)
                                    setSecondaryMessage(error.resolveErrorMessage())
                                    addEmphasisButtonRes(R.string.duplicated_mobile_move_login) {
                                        // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of
                                        // that login activity in the task forward and closes the
                                        // activities above it, instead of stacking another copy.
                                        context.startActivity(
                                            ZigZagAccountLoginActivity.createIntent(
                                                context,
                                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            )
                                        )
                                        AnalyticsLogger.logObjectEventWithData(
                                            LogNavigation(
                                                PageName.INCORRECT_ACCOUNT_INFO,
                                                createParamMap(
                                                    LogParam.PAGE_ID to ContentType.NO_PASSWORD_SET
                                                )
                                            ),
                                            LogObject.Button2(ButtonAction.LOGIN).create()
                                        )
                                    }
                                }.also { sheet -> sheet.show() }
                            }
                        }

                        else -> {
                            // Shows the general error screen titled with the email login type's
                            // name and the resolved message; a RESULT_OK from it retries through
                            // accountErrorLauncher.
                            context?.let { context ->
                                val errorMsg = error.resolveErrorMessage()
                                val errorTitleString =
                                    getString(SocialLoginType.EMAIL.socialName)
                                AccountErrorActivity.startWithType(
                                    context,
                                    AccountErrorType.Login,
                                    errorTitleString,
                                    errorMsg,
                                    accountErrorLauncher
                                )
                            }
                        }
                    }
                }
            }
            // Runs after the when for every state that did not return early, Empty included, so
            // one login attempt logs this event when it starts and again for its outcome; the
            // warning branch's early return skips it.
            val navigation = getNavigation()
            val logObject = LogObject.Button2(ButtonAction.LOGIN)
            AnalyticsLogger.logObjectEventWithData(navigation, logObject.create())
        }
        // The shared loading flag, also handed to SignupActionHandler, toggles the same dialog;
        // when the dialog is null nothing is shown.
        loadingViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            loadingDialog?.setLoadingVisible(isLoading)
        }
    }

    /**
     * Also binds the input fields, so it must run after onCreateView has set binding. Each link
     * navigates or opens its page first and then logs its button event.
     */
    private fun setupClickListeners() = with(binding) {
        bindInputFields()
        loginWithTelText.setOnClickListener {
            findNavController().navigateDirectionIfOnDestination(EmailLoginFragmentDirections.toMobileLogin())
            AnalyticsLogger.logObjectEventWithData(
                navigation = getNavigation(),
                logObject = LogObject.Button2(ButtonAction.LOGIN_TEL_NUMBER).create()
            )
        }
        signUpText.setOnClickListener { showSignUpSheet() }
        findEmailText.setOnClickListener {
            AuthenticationWebActivity.start(
                context = it.context,
                title = getString(R.string.find_email),
                url = "${AppConfig.webUrl()}?type=${AuthenticationWebActivity.AuthType.FIND_ACCOUNT.label}",
                launcher = findEmailLauncher
            )
            AnalyticsLogger.logObjectEventWithData(
                navigation = getNavigation(),
                logObject = LogObject.Button2(ButtonAction.FIND_EMAIL).create()
            )
        }
        findPasswordText.setOnClickListener {
            // Skipped when there is no activity, but the event below is logged in either case.
            activity?.openBrowserWithOptions(
                title = getString(R.string.find_password),
                url = "${AppConfig.webUrl()}?type=${AuthenticationWebActivity.AuthType.FIND_PASSWORD.label}"
            )
            AnalyticsLogger.logObjectEventWithData(
                navigation = getNavigation(),
                logObject = LogObject.Button2(ButtonAction.FIND_PASSWORD).create()
            )
        }
    }

    /**
     * Returns null instead of throwing when the fragment has no context.
     */
    private fun createLoadingDialog(): LoadingDialog? {
        context?.let { return LoadingDialog(context = it) }
        return null
    }

    override fun onResume() {
        super.onResume()
        onScreenResumed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is given the view model and the view lifecycle owner so its bound data
        // follows the view, not the fragment; binding is replaced on each new onCreateView.
        binding = EmailLoginFragmentBinding.inflate(inflater, container, false).also { binding ->
            binding.viewModel = emailViewModel
            binding.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Reading an unset lateinit property throws, so the listener is removed only when one was
        // assigned.
        if (::globalLayoutListener.isInitialized) {
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The dialog belongs to the activity window, so it is closed before the fragment goes.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Listeners are wired before observers, and both rely on the binding set in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        observeViewModels()
    }
}

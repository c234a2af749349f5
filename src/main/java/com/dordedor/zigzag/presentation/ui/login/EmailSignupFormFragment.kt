/*
 * Collects an email and password for email signup and hands the work to EmailSignupFormViewModel,
 * which is built from the navigation name, the terms agreement state and the mobile number in the
 * navigation arguments. The view model's LiveData drive the screen: the loading flag shows or
 * hides a dialog, an error message or error code opens AccountErrorActivity, and completion shows
 * an optional toast and moves to the completion screen. When that error activity returns
 * RESULT_OK, the view model's stored retry action runs again. The binding is set in onCreateView
 * and must exist before onViewCreated wires the views and observers.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import com.dordedor.zigzag.databinding.EmailSignupFormBinding
import com.dordedor.zigzag.domain.model.SocialLoginType
import com.dordedor.zigzag.extension.navigateDirectionIfOnDestination
import com.dordedor.zigzag.presentation.model.AccountErrorType
import com.dordedor.zigzag.presentation.ui.common.LoadingDialog
import com.dordedor.zigzag.presentation.util.showKeyboard
import com.dordedor.zigzag.util.FragmentLaunchers
import com.dordedor.zigzag.util.SingleToast
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.AnalyticsLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EmailSignupFormFragment : BaseLoginFragment() {
    private val navArgs by navArgs<EmailSignupFormFragmentArgs>()

    private val viewModel by viewModel<EmailSignupFormViewModel>(
        parameters = { parametersOf(navigationName, navArgs.termsAgreementState, navArgs.mobileTel) },
    )

    /**
     * Created on first use and then reused; stays null if the fragment has no context at that
     * moment, and the loading calls then do nothing.
     */
    private val loadingDialog by lazy { context?.let { LoadingDialog(it) } }

    override fun getNavigationName(): NavigationName2 = PageName.EMAIL_SIGNUP_FORM

    private lateinit var binding: EmailSignupFormBinding

    /**
     * A result other than RESULT_OK, or a null retryAction, leaves the form unchanged.
     */
    private val accountErrorLauncher = FragmentLaunchers.createActivityResultLauncher(this) { activityResult: ActivityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            viewModel.retryAction?.invoke()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EmailSignupFormBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets the layout's binding expressions follow the view model's LiveData for the life of
        // the view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        with(viewModel) {
            isLoading.observe(viewLifecycleOwner, ::updateLoading)
            errorMessage.observe(viewLifecycleOwner, ::showAccountError)
            signupCompleted.observe(viewLifecycleOwner, ::navigateToSignupCompletion)
            // An error code opens the remaining-days error screen, while a message opens the
            // signup error screen.
            accountErrorCode.observe(viewLifecycleOwner, ::showErrorMessage)
        }
    }

    private fun setupViews() = with(binding) {
        // Posting waits until the view is attached, so the keyboard request is not made too early.
        emailInput.post {
            focusEmailInput()
        }

        // Autofill fills the field without normal typing, so the view model is told to clear that
        // field's earlier validation result.
        emailInput.setAutofillListener {
            this@EmailSignupFormFragment.viewModel.resetEmailValidation()
        }
        passwordInput.setAutofillListener {
            this@EmailSignupFormFragment.viewModel.resetPasswordValidation()
        }

        // Appends to the existing filters so that any filters already set on the field still
        // apply. Pasting "ab c" inserts "abc".
        passwordInput.filters = passwordInput.filters + InputFilter { source, _, _, _, _, _ ->
            filterWhitespace(source)
        }
        submitButton.setOnClickListener {
            this@EmailSignupFormFragment.viewModel.onSignupClicked()

            AnalyticsLogger.logClick(navigation, LogObject.Button(ButtonAction.CONFIRM).toLogData())
        }
    }

    private fun EmailSignupFormBinding.focusEmailInput() {
        emailInput.showKeyboard()
    }

    private fun updateLoading(isLoading: Boolean) {
        if (isLoading) {
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Does nothing if the fragment is detached, so no error screen opens.
     */
    private fun showAccountError(message: String) = context?.let {
        AccountErrorActivity.startWithType(
            context = it,
            errorType = AccountErrorType.Signup,
            loginType = getString(SocialLoginType.EMAIL.getSocialName()),
            message = message,
            launcher = accountErrorLauncher,
        )
    }

    private fun navigateToSignupCompletion(message: String?) {
        // A null message skips the toast but still navigates.
        message?.let { SingleToast.showToast(it) }
        findNavController().navigateDirectionIfOnDestination(EmailSignupFormFragmentDirections.actionToSignupCompletion(SignupCompletionFragment.CompleteType.SIGNUP))
    }

    private fun showErrorMessage(accountErrorCode: Int) = context?.let {
        AccountErrorActivity.startWithRemainDays(it, accountErrorCode)
    }

    private fun filterWhitespace(source: CharSequence): CharSequence {
        return source.filterNot { it.isWhitespace() }
    }
}

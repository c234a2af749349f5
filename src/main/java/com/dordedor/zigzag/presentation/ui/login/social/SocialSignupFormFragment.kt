/*
 * Collects an email address for a social-account signup, checks it through the view model, and
 * moves the user to the next step. The view model is built from navArgs.connectData, and the
 * binding is created in onCreateView before onViewCreated attaches listeners and observers that
 * use it. Three LiveData streams drive the screen. Form-state events trigger field validation. A
 * checked email is merged into connectData and carried to terms agreement. A signup result leads
 * to the account-error screen, to an integration or duplicate-account screen, or to a toast.
 */
package com.dordedor.zigzag.presentation.ui.login.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.SocialSignupFormFragmentBinding
import com.dordedor.zigzag.domain.model.SocialLoginFlow
import com.dordedor.zigzag.domain.model.SocialLoginResult
import com.dordedor.zigzag.extension.navigateDirectionIfOnDestination
import com.dordedor.zigzag.presentation.ui.login.AccountErrorActivity
import com.dordedor.zigzag.presentation.ui.login.BaseLoginFragment
import com.dordedor.zigzag.presentation.ui.login.SignupEvent
import com.dordedor.zigzag.presentation.util.hideKeyboard
import com.dordedor.zigzag.presentation.util.showKeyboard
import com.dordedor.zigzag.util.SingleToast
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationName2
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SocialSignupFormFragment : BaseLoginFragment() {
    private val navArgs: SocialSignupFormFragmentArgs by navArgs()
    /**
     * The view model is created lazily with connectData as its Koin parameter, so the navigation
     * arguments must be present on first access.
     */
    private val viewModel by viewModel<SocialSignupFormViewModel> { parametersOf(navArgs.connectData) }
    /**
     * This is assigned only in onCreateView, so the listeners and observer callbacks that read it
     * must not run before then.
     */
    private lateinit var binding: SocialSignupFormFragmentBinding

    override fun getNavigationName(): NavigationName2 = PageName.ENTER_EMAIL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return SocialSignupFormFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = this@SocialSignupFormFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            // The binding is stored here so that setupListeners and the LiveData callbacks can
            // reach the same views.
            binding = this
        }.root
    }

    override fun onResume() {
        super.onResume()
        onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        // The observers are tied to viewLifecycleOwner, so callbacks stop once the view is
        // destroyed and never touch a stale binding.
        viewModel.emailStateLiveData.observe(viewLifecycleOwner, ::onFormStateChanged)
        viewModel.duplicationCheckEmail.observe(viewLifecycleOwner, ::onEmailSubmitted)
        viewModel.signupResultLiveData.observe(viewLifecycleOwner, ::onLoginResult)
    }

    private fun setupListeners() {
        binding.run {
            addInquiryMenuItem()
            // Posting delays the keyboard request until after the current view setup has finished,
            // instead of making it while the field is being created.
            textField.post { focusEmailField(this) }
            // Autofilling the field resets the email state to idle in the view model.
            textField.setTextFieldAutofillListener { this@SocialSignupFormFragment.viewModel.setEmailStateIdle() }
            textField.setTextFieldValidator { this@SocialSignupFormFragment.viewModel.isEmailValid(it) }
            button.setOnClickListener { v ->
                activity?.currentFocus?.clearFocus()
                this@SocialSignupFormFragment.viewModel.onSubmit()
                AnalyticsLogger.logObjectClick(navigation, LogObject.buildEvent(LogObject.Button2(ButtonAction.NEXT)))
            }
        }
    }

    private fun focusEmailField(binding: SocialSignupFormFragmentBinding) {
        binding.textField.showKeyboard()
    }

    private fun onFormStateChanged(signupEvent: SignupEvent?) {
        when (signupEvent) {
            SignupEvent.Empty -> {
                // Only the Empty event forces validation, which runs the validator installed in
                // setupListeners against the current text; every other event, including null, is
                // ignored here.
                binding.textField.validate()
            }
            else -> Unit
        }
    }

    private fun onEmailSubmitted(email: String) {
        // Whichever view currently has focus loses it and hides the keyboard before the screen
        // navigates away.
        activity?.currentFocus?.run {
            clearFocus()
            hideKeyboard()
        }

        // The submitted email is merged into connectData with convertToSignup, and that signup
        // data becomes the argument for the terms-agreement screen.
        findNavController().navigateDirectionIfOnDestination(
            SocialSignupFormFragmentDirections.actionToSocialTermsAgreement(navArgs.connectData.convertToSignup(email)),
        )
    }

    private fun onLoginResult(it: SocialLoginResult?) {
        when (it) {
            is SocialLoginResult.Deleted -> {
                activity?.run { AccountErrorActivity.startWithRemainDays(this, it.remainDays) }
            }
            is SocialLoginFlow.AccountIntegration -> findNavController().navigateDirectionIfOnDestination(SocialSignupFormFragmentDirections.actionToAccountIntegration(it))
            is SocialLoginFlow.Duplicated -> findNavController().navigateDirectionIfOnDestination(SocialSignupFormFragmentDirections.actionToDuplicatedAccountResetPwd(it))
            else -> {
                // A Failure with a non-null message shows that message. Null, any unmatched
                // result, or a Failure whose message is null falls back to the server_error
                // string.
                SingleToast.showToast((it as? SocialLoginResult.Failure)?.message ?: getString(R.string.server_error))
            }
        }
    }
}

/*
 * Runs the phone-number step of email sign-up: the user enters a number, requests an SMS token and
 * types or receives it, and the fragment forwards each input to the data-bound view model. It
 * reacts to the view model's LiveData events. A number already tied to an email account opens a
 * bottom sheet, an unregistered number goes straight to the sign-up form, errors show as toasts, a
 * countdown tracks how long the token stays valid, and failed results go to LoginErrorHandler.
 * Every sendThrottle emission starts the SMS retriever, and a received token is written into the
 * token field. The binding is assigned in onCreateView, before onViewCreated uses it to set up
 * views and observers.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.MobileAuthorizationFragmentBinding
import com.dordedor.zigzag.domain.model.SocialLoginType
import com.dordedor.zigzag.extension.navigateDirectionIfOnDestination
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.BaseOverlayDialog
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.util.addDigitLengthValidator
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
import com.dordedor.zigzag.presentation.model.Result
import com.dordedor.zigzag.presentation.util.showKeyboard
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.createActivityResultLauncher
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationName2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EmailMobileAuthorizationFragment : BaseSmsRetrieverFragment() {

    private lateinit var binding: MobileAuthorizationFragmentBinding
    /**
     * Koin builds the view model with the string passed through parametersOf.
     */
    private val viewModel: MobileAuthorizationViewModel by viewModel { parametersOf("ACCOUNT") }
    private val navArgs: EmailMobileAuthorizationFragmentArgs by navArgs()

    /**
     * Both launchers are created as property initializers, so they exist before the fragment
     * starts, and both are handed to LoginErrorHandler.
     */
    private val accountResultLauncher = createActivityResultLauncher { onInactiveAccountResult(it) }
    private val loginResultLauncher = createActivityResultLauncher { onLoginResult(it) }
    /**
     * Lazy because context and activity are null until the fragment is attached; they are captured
     * on first use in handleResult.
     */
    private val navigator by lazy { createNavigator() }

    private fun createNavigator() = LoginErrorHandler(context, activity, accountResultLauncher, loginResultLauncher)

    /**
     * The view model's pendingAction is replayed only on RESULT_OK; a cancelled login leaves it
     * untouched.
     */
    private fun onLoginResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.pendingAction?.invoke()
        }
    }

    private fun onInactiveAccountResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            SingleToast.showToastResId(R.string.inactive_account_success_and_request_login)
        }
    }

    override fun getNavigationName(): NavigationName2 = PageName.TEL_AUTHORIZATION

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MobileAuthorizationFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = this@EmailMobileAuthorizationFragment.viewModel
            // Uses the view's lifecycle so the binding's LiveData observation stops when the view
            // is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        // The emitted value is ignored; each emission starts a new retriever, and nothing happens
        // while smsRetrieverClient is null.
        viewModel.sendThrottle.observe(viewLifecycleOwner) {
            requestSmsRetriever()
        }
        viewModel.emailFoundEvent.observe(viewLifecycleOwner) { showDuplicateNumberDialog(it) }
        viewModel.unregisteredEvent.observe(viewLifecycleOwner) { navigateToAuthorization(it) }
        viewModel.errorEvent.observe(viewLifecycleOwner) { showToast(it) }
        viewModel.countdown.observe(viewLifecycleOwner) { updateValidCount(it) }
        viewModel.resultEvent.observe(viewLifecycleOwner) { handleResult(it) }
        viewModel.mobileTel.observe(viewLifecycleOwner) { restorePhoneNumber(it) }
    }

    private fun requestSmsRetriever() {
        smsRetrieverClient?.startSmsRetriever()
    }

    private fun showDuplicateNumberDialog(phoneNumbers: Pair<String, String>) {
        val (maskedPhoneNumber, phoneNumber) = phoneNumbers
        // Stops the countdown so onTokenExpired cannot fire while the sheet is open.
        binding.inputValidCount.cancelCountdown()

        context?.let { ctx ->
            val logNavigation = LogNavigation(PageName.DUPLICATE_NUMBER_EMAIL)

            ZSimpleBottomSheet(ctx).apply {
                setSecondaryMessageRes(R.string.sign_up_mobile_authorization_alert_title)
                setMessage(getString(R.string.sign_up_mobile_authorization_alert_message, maskedPhoneNumber))
                // Not cancelable, so the sheet closes only through one of its two buttons.
                setCancelable(false)
                addNormalButtonResWithListener(R.string.sign_up_mobile_authorization_alert_go_to_login) {
                    this@EmailMobileAuthorizationFragment.context?.let { loginContext ->
                        loginContext.startActivity(
                            ZigZagAccountLoginActivity.createIntent(
                                loginContext,
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
                            )
                        )
                    }
                    AnalyticsLogger.logClick(logNavigation, LogObject.Button(ButtonAction.LOGIN).createButtonEvent())
                }
                addEmphasisButtonResWithListener(R.string.sign_up_mobile_authorization_alert_continue) {
                    // Passes the unmasked number, while the sheet message shows only the masked
                    // one.
                    findNavController().navigate(
                        EmailMobileAuthorizationDirections.actionToEmailSignupForm(navArgs.termsAgreementState, phoneNumber),
                    )
                    AnalyticsLogger.logClick(logNavigation, LogObject.Button(ButtonAction.CONTINUE).createButtonEvent())
                    viewModel.resetState()
                }
            }.also { it.show() }

            // Logged once when the sheet is shown; both button clicks are logged against the same
            // LogNavigation.
            AnalyticsLogger.logNavigation(logNavigation)
        }
    }

    private fun navigateToAuthorization(phoneNumber: String) {
        findNavController().navigateDirectionIfOnDestination(
            EmailMobileAuthorizationDirections.actionToEmailSignupForm(navArgs.termsAgreementState, phoneNumber),
        )
    }

    private fun showToast(error: String) {
        SingleToast.showToast(error)
    }

    /**
     * A non-null value restarts the countdown with that many seconds, so 180 runs three minutes
     * and then calls onTokenExpired. Null cancels the countdown.
     */
    private fun updateValidCount(second: Int?) {
        binding.inputValidCount.run {
            if (second != null) {
                startCountdown(second) {
                    onTokenExpired()
                }
            } else {
                cancelCountdown()
            }
        }
    }

    /**
     * Marks the login state Invalid with the expiry message and disables the token field.
     */
    private fun onTokenExpired() {
        val reason = getString(R.string.sign_up_mobile_authorization_input_token_expired)
        viewModel.setLoginState(SignupValidationResult.Invalid(reason))
        binding.etAuthenticationToken.isEnabled = false
    }

    /**
     * Only Failure is handled; success and null results are ignored. The error handler gets the
     * localized name of the email login type as its label.
     */
    private fun handleResult(result: Result<Any?>?) {
        if (result is Result.Failure) {
            val name = SocialLoginType.EMAIL.socialName
            navigator.handle(result.throwable, getString(name))
        }
    }

    private fun restorePhoneNumber(phoneNumber: String?) {
        with(binding.etMobileTel) {
            // Text is set only when the field does not already match, so a number the field
            // already shows is not replaced.
            if (!matchesPhoneNumber(phoneNumber!!)) {
                setText(phoneNumber)
            }
        }
    }

    private fun setupViews() {
        addInquiryMenuItem()
        binding.apply {
            // Posted so the keyboard is requested after the view is attached.
            etMobileTel.post { focusPhoneInput(this) }
            etMobileTel.setPhoneNumberListener { _, unformatted -> onPhoneNumberChanged(unformatted) }
            // The validator is set to length 6; its first callback starts token verification, and
            // the second does nothing.
            etAuthenticationToken.addDigitLengthValidator(6, { onTokenInputFocused() }, { onTokenInputCleared() })
            BindingAdapterFunctions.setOnSingleClickListener(btnSendAuthenticationToken) { onSendButtonClick(it) }
        }
    }

    private fun focusPhoneInput(binding: MobileAuthorizationFragmentBinding) = with(binding.etMobileTel) {
        showKeyboard()
    }

    private fun onPhoneNumberChanged(phoneNumber: String) {
        viewModel.setMobileTelNumber(phoneNumber)
    }

    private fun onTokenInputFocused() {
        viewModel.verifyMobileAuthenticationToken()
    }

    private fun onTokenInputCleared() {
        // ignore
    }

    private fun onSendButtonClick(v: View) {
        // Read before onNextClicked, so the label reflects the token state before this request:
        // RESEND when the token is already Valid, SEND otherwise.
        val buttonAction = if (viewModel.tokenState.value == SignupValidationResult.Valid) {
            ButtonAction.RESEND
        } else {
            ButtonAction.SEND
        }
        viewModel.onNextClicked()
        AnalyticsLogger.logClick(navigation, LogObject.Button(buttonAction).createButtonEvent())
    }

    override fun onSmsTokenReceived(token: String) {
        // Clearing and then appending replaces any typed text, and the edit passes through the
        // same digit-length validator as typing.
        binding.etAuthenticationToken.run { text.clear(); text.append(token) }
    }
}

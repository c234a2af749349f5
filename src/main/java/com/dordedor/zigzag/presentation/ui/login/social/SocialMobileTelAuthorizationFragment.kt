/*
 * Runs the phone-number verification step of a social signup. The user types a phone number, and
 * the submit button asks the view model to send or resend a code. Each countdown emission starts
 * the SMS retriever, and a received token is written into the code field. Once that field holds
 * six digits, the token is verified. The view model's LiveData events then drive the screen. They
 * show or hide the loading dialog, navigate to account integration, duplicate-account or
 * signup-completion screens, or open the account error activity. The activity's result comes back
 * through the launchers.
 */
package com.dordedor.zigzag.presentation.ui.login.social

import com.pelribex.logger.ks_log.NavigationName2
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.databinding.SocialMobileTelAuthorizationFragmentBinding
import com.dordedor.zigzag.domain.model.AccountError
import com.dordedor.zigzag.domain.model.SocialLoginFlow
import com.dordedor.zigzag.domain.model.SocialLoginResult
import com.dordedor.zigzag.extension.navigateDirectionIfOnDestination
import com.dordedor.zigzag.extension.resolveErrorMessage
import com.dordedor.zigzag.presentation.model.AccountErrorType
import com.dordedor.zigzag.presentation.ui.common.LoadingDialog
import com.dordedor.zigzag.presentation.ui.login.AccountErrorActivity
import com.dordedor.zigzag.presentation.ui.login.BaseSmsRetrieverFragment
import com.dordedor.zigzag.presentation.ui.login.LoginErrorHandler
import com.dordedor.zigzag.presentation.ui.login.SignupCompletionFragment
import com.dordedor.zigzag.presentation.ui.login.SignupValidationResult
import com.dordedor.zigzag.presentation.util.addDigitLengthValidator
import com.dordedor.zigzag.presentation.util.setClickListener
import com.dordedor.zigzag.presentation.util.showKeyboard
import com.dordedor.zigzag.util.FragmentLaunchers
import com.dordedor.zigzag.util.SingleToast
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationName
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import app.state.AsyncState
import com.dordedor.zigzag.presentation.model.Result
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * 회원가입 - 모바일인증(소셜가입)
 */
class SocialMobileTelAuthorizationFragment : BaseSmsRetrieverFragment() {

    /**
     * Navigation arguments of this destination; viewModel below is built from its signUpData and
     * termsAgreementState on first access.
     */
    private val navArgs: SocialMobileTelAuthorizationFragmentArgs by navArgs()

    /**
     * Koin builds this on first access with navigationName and two navigation arguments. It is
     * first touched in onCreateView, when the arguments are available.
     */
    private val viewModel: SocialMobileTelAuthorizationViewModel by viewModel {
        parametersOf(navigationName, navArgs.signUpData, navArgs.termsAgreementState)
    }

    /**
     * Assigned in onCreateView. Every later use happens in onViewCreated or in callbacks tied to
     * the view lifecycle.
     */
    private lateinit var binding: SocialMobileTelAuthorizationFragmentBinding

    override fun getNavigationName(): NavigationName2 = PageName.TEL_AUTHORIZATION

    /**
     * The lazy value is cached even when it is null. If there is no context on first access, the
     * dialog stays null and every show or dismiss call is skipped.
     */
    private val loadingDialog: LoadingDialog? by lazy(::createLoadingDialog)

    /**
     * Used by showError and by the helper. A RESULT_OK from the launched activity runs
     * onSignupResult, which verifies the typed token again.
     */
    private val accountErrorLauncher: ActivityResultLauncher<Intent> =
        FragmentLaunchers.createActivityResultLauncher(this, ::onSignupResult)

    /**
     * Passed to the helper as its inactive-account launcher. RESULT_OK only shows a toast asking
     * the user to log in.
     */
    private val signupResultLauncher: ActivityResultLauncher<Intent> =
        FragmentLaunchers.createActivityResultLauncher(this, ::onInactiveAccountResult)

    /**
     * Lazy, so context and activity are read on the first failure event rather than at
     * construction.
     */
    private val helper: LoginErrorHandler by lazy { createHelper() }

    /**
     * Gives the provider's display name only when signUpData is a SocialLoginResult with a
     * resource id. Otherwise it gives an empty string. runCatching also turns a getString failure,
     * such as a detached fragment, into "".
     */
    private val socialName: String
        get() = runCatching {
            (navArgs.signUpData as? SocialLoginResult)
                ?.socialNameResId?.let(::getString)
                .orEmpty()
        }.getOrDefault("")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SocialMobileTelAuthorizationFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroy() {
        // The dialog belongs to the activity window, so it is closed before the fragment goes.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        with(binding) {
            // Posted so the keyboard is requested after the field is attached to the window.
            formattedPhoneNumberEditText.post { formattedPhoneNumberEditText.showKeyboard() }

            formattedPhoneNumberEditText.setPhoneNumberListener(::onPhoneNumberChanged)
            // When the code field reaches six digits, verification runs. The qualified this is
            // needed because inside with(binding) a bare viewModel would resolve to the binding's
            // property.
            phoneNumberEditText.addDigitLengthValidator(6, {
                this@SocialMobileTelAuthorizationFragment.viewModel.verifyMobileAuthenticationToken()
            }, { })

            timerTextView.text = getString(R.string.sign_up_mobile_authorization_desc, socialName)
            submitButton.setClickListener(::onSendButtonClick)
        }
    }

    private fun onPhoneNumberChanged(formattedPhoneNumber: String, phoneNumber: String) {
        viewModel.setMobileTel(phoneNumber)
    }

    private fun onSendButtonClick(view: View) {
        // Chosen before onNextClick so it reflects the state before this click. A number already
        // marked Valid logs RESEND, and anything else logs SEND.
        val action =
            if (viewModel.mobileTelState.value == SignupValidationResult.Valid) ButtonAction.RESEND else ButtonAction.SEND

        viewModel.onNextClick()

        AnalyticsLogger.logClick(
            navigation,
            LogObject.Button2(
                action = action,
            ).toLogData(),
        )
    }

    private fun observeViewModel() {
        // Every timer emission restarts the retriever. Nothing happens if the base class has no
        // client.
        viewModel.countdownTimer.observe(viewLifecycleOwner) { onStartSmsRetriever() }
        viewModel.accountIntegrationEvent.observe(viewLifecycleOwner, ::navigateToAccountIntegration)
        viewModel.duplicatedEvent.observe(viewLifecycleOwner, ::navigateToDuplicated)
        viewModel.signUpResultEvent.observe(viewLifecycleOwner, ::handleDialogState)
        viewModel.remainingSeconds.observe(viewLifecycleOwner, ::onValidCountChanged)
        viewModel.errorEvent.observe(viewLifecycleOwner, ::showError)
        viewModel.messageEvent.observe(viewLifecycleOwner, ::showToast)
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::handleEvent)
        viewModel.mobileTelInputView.observe(viewLifecycleOwner, ::onPhoneNumberSynced)
    }

    private fun onStartSmsRetriever() {
        smsRetrieverClient?.startSmsRetriever()
    }

    private fun navigateToAccountIntegration(accountIntegration: SocialLoginFlow.AccountIntegration) {
        findNavController().navigateDirectionIfOnDestination(
            SocialMobileTelAuthorizationFragmentDirections.toAccountIntegrationAction(
                integrationType = accountIntegration
            ),
        )
    }

    private fun navigateToDuplicated(it: SocialLoginFlow.Duplicated) {
        // Example: a startDestination equal to duplicatedSocialAccountFragment opens the
        // social-account screen. Any other id opens the reset-password screen.
        if (it.startDestination == R.id.duplicatedSocialAccountFragment)
            findNavController().navigateDirectionIfOnDestination(
                SocialMobileTelAuthorizationFragmentDirections.toDuplicatedSocialAccountAction(
                    duplicatedAccount = it
                ),
            )
        else findNavController().navigateDirectionIfOnDestination(
            SocialMobileTelAuthorizationFragmentDirections.toDuplicatedResetPwdAction(
                duplicatedAccount = it
            ),
        )
    }

    private fun handleDialogState(state: AsyncState<*>) {
        // Loading shows the dialog, and Failure only hides it. Success hides it, shows a non-null
        // value as a toast, and then moves to signup completion with the provider name as the
        // signup case.
        when (state) {
            AsyncState.Loading -> loadingDialog?.show()
            is AsyncState.Failure -> loadingDialog?.dismiss()
            is AsyncState.Success<*> -> {
                loadingDialog?.dismiss()
                (state as? AsyncState.Success<String>)?.value?.let { SingleToast.showToast(it) }

                val action = SocialMobileTelAuthorizationFragmentDirections.toSignupCompletionAction(
                    signUpCase = runCatching {
                        (navArgs.signUpData as? SocialLoginResult)
                            ?.socialNameResId?.let(::getString)
                            .orEmpty()
                    }.getOrDefault(""),
                    completeType = SignupCompletionFragment.CompleteType.SIGNUP,
                )
                findNavController().navigateDirectionIfOnDestination(action)
            }
        }
    }

    private fun onValidCountChanged(seconds: Int?) {
        val inputValidCountView = binding.inputValidCountView
        // A null value cancels the running countdown. A number restarts it for that many seconds,
        // and onTokenExpired is called when it ends.
        if (seconds != null) {
            inputValidCountView.startCountdown(
                timeSecond = seconds,
                onTimeFinish = ::onTokenExpired,
            )
        } else {
            inputValidCountView.cancelCountdown()
        }
    }

    private fun onTokenExpired() {
        val message = getString(R.string.sign_up_mobile_authorization_input_token_expired)
        // Marks the code invalid with the expiry message and disables the code field. This stops
        // further input and the six-digit auto-verification.
        viewModel.setAuthTokenState(SignupValidationResult.Invalid(message))
        binding.phoneNumberEditText.isEnabled = false
    }

    private fun showError(error: Throwable) {
        context?.let {
            // A deleted account opens the remaining-days screen without a launcher, so no result
            // returns. Every other error goes through accountErrorLauncher. With no context
            // attached, nothing is shown.
            if (error is ServerException && AccountError.of(error.code) == AccountError.DELETED_ACCOUNT) {
                AccountErrorActivity.startWithRemainDays(
                    context = it,
                    remainDays = AccountErrorActivity.remainingDaysOf(error)
                )
            } else {
                AccountErrorActivity.startWithType(
                    context = it,
                    errorType = AccountErrorType.Signup,
                    loginType = socialName,
                    message = error.resolveErrorMessage(),
                    launcher = accountErrorLauncher,
                )
            }
        }
    }

    private fun showToast(message: String) {
        SingleToast.showToast(message)
    }

    private fun handleEvent(navigationEvent: Result<*>) {
        // Only Failure results are acted on. The helper gets the throwable and the provider name,
        // and every other result is ignored.
        when (navigationEvent) {
            is Result.Failure -> helper.handle(navigationEvent.throwable, socialName)
            else -> Unit
        }
    }

    private fun onPhoneNumberSynced(mobileTel: String) {
        // The text is replaced only when the view model's number differs from the field. A number
        // that was just typed and echoed back leaves the field as it is.
        if (!binding.formattedPhoneNumberEditText.matchesPhoneNumber(mobileTel)) {
            binding.formattedPhoneNumberEditText.setText(mobileTel)
        }
    }

    override fun onSmsTokenReceived(token: String) {
        // Clearing first makes the token replace any partly typed code. The six-digit validator
        // then verifies it.
        binding.phoneNumberEditText.text.apply {
            clear()
            append(token)
        }
    }

    private fun createLoadingDialog(): LoadingDialog? {
        // Returns null when the fragment has no context. loadingDialog then caches that null.
        return context?.let(::LoadingDialog)
    }

    private fun createHelper(): LoginErrorHandler {
        // Context and activity are read once here, when the lazy helper is first used.
        return LoginErrorHandler(
            context = context,
            activity = activity,
            inactiveAccountLauncher = signupResultLauncher,
            accountErrorLauncher = accountErrorLauncher
        )
    }

    private fun onSignupResult(result: ActivityResult) {
        // Any result other than RESULT_OK leaves the screen unchanged.
        if (result.resultCode == Activity.RESULT_OK) viewModel.verifyMobileAuthenticationToken()
    }

    private fun onInactiveAccountResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK)
            // Shows the toast only when the inactive-account activity reports RESULT_OK.
            SingleToast.showToastResId(R.string.inactive_account_success_and_request_login)
    }
}

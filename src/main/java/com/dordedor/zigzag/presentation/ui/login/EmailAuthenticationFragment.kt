/*
 * Runs an email verification step of the login flow: tapping submit requests a code, a six-digit
 * token is verified once entered, and success navigates to the signup completion screen. The view
 * model is built from the navigation arguments email and socialType, and it exposes attemptCount
 * and result, which this fragment observes to drive a countdown and react to outcomes. Failures go
 * to a LoginErrorHandler, which is given resultLauncher, and a RESULT_OK return from that launcher
 * runs the view model's pendingCancel. Views are bound in onCreateView, then wired and observed in
 * onViewCreated.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import com.dordedor.zigzag.presentation.model.Result
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.EmailAuthenticationFragmentBinding
import com.dordedor.zigzag.extension.navigateDirectionIfOnDestination
import com.dordedor.zigzag.presentation.ui.login.component.InputValidCountView
import com.dordedor.zigzag.presentation.util.addDigitLengthValidator
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
import com.dordedor.zigzag.util.FragmentLaunchers
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationName2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class EmailAuthenticationFragment : BaseLoginFragment() {

    companion object {
        /**
         * Digit count passed to the code field's validator, so typing the sixth digit is what
         * triggers verification.
         */
        private const val TOKEN_LENGTH = 6

        const val EMAIL_KEY = "email"
        const val SOCIAL_TYPE_KEY = "socialType"
    }

    override fun getNavigationName(): NavigationName2 = PageName.UNKNOWN

    private lateinit var binding: EmailAuthenticationFragmentBinding

    private val navArgs by navArgs<EmailAuthenticationFragmentArgs>()

    private val viewModel by viewModel<EmailAuthenticationViewModel> {
        createViewModelParameters()
    }

    /**
     * Created as a property initializer, during construction, and shared with the navigator as its
     * inactiveAccountLauncher.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = FragmentLaunchers.createActivityResultLauncher(fragment = this) { result ->
        handleActivityResult(result)
    }

    /**
     * Lazy, so context and activity are read only on first use, which is the Failure branch, after
     * the fragment is attached.
     */
    private val navigator by lazy<LoginErrorHandler> {
        createNavigator()
    }

    private fun createNavigator() = LoginErrorHandler(
        context = context,
        activity = activity,
        inactiveAccountLauncher = resultLauncher,
    )

    private fun handleActivityResult(result: ActivityResult) {
        // Any other result code leaves pendingCancel untouched; a null pendingCancel makes this a
        // no-op.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.pendingCancel?.invoke()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so every method that uses it must run only after this point.
        binding = EmailAuthenticationFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from a launched activity, so stale auth state
        // never survives coming back to the screen.
        viewModel.clearAuthState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched after that.
        viewModel.attemptCount.observe(viewLifecycleOwner) { lastAuthenticationSentAt ->
            updateTokenTimer(lastAuthenticationSentAt)
        }

        viewModel.result.observe(viewLifecycleOwner) { result ->
            handleAuthenticationEvent(result)
        }
    }

    private fun updateTokenTimer(expiresIn: Int?) {
        binding.inputValidCountView
            .apply {
                // A non-null value starts the countdown with that number, and null cancels any
                // running one.
                if (expiresIn != null) {
                    startCountdown(expiresIn, ::onTokenExpired)
                } else {
                    cancelCountdown()
                }
            }
    }

    private fun onTokenExpired() {
        val errorMessage = getString(R.string.sign_up_mobile_authorization_input_token_expired)
        val result = SignupValidationResult.Invalid(errorMessage)

        viewModel.setUiState(result)
        // Disabling the field stops further input after expiry; only the submit button remains to
        // request a new code.
        binding.codeEditText.isEnabled = false
    }

    private fun handleAuthenticationEvent(event: Result<Unit>) {
        // Only Success and Failure are acted on; any other Result state is ignored.
        when (event) {
            is Result.Success -> {
                val type = SignupCompletionFragment.CompleteType.CONNECT
                val action = EmailAuthenticationDirections.toSignupCompletion(type)

                findNavController()
                    .navigateDirectionIfOnDestination(action)
            }

            is Result.Failure -> {
                navigator.handle(event.throwable)
            }

            else -> Unit
        }
    }

    private fun setupViews() {
        binding.codeEditText.addDigitLengthValidator(
            length = TOKEN_LENGTH,
            onValid = ::onTokenInputFinished,
            onInvalid = ::ignoreTokenInput
        )

        BindingAdapterFunctions.setOnSingleClickListener(binding.submitButton, ::onSendTokenClicked)
    }

    private fun onTokenInputFinished() {
        viewModel.verifyEmailAuthentication()
    }

    // Nothing to do while the token is still being typed.
    private fun ignoreTokenInput() {
    }

    private fun onSendTokenClicked(view: View) {
        // Read before the request call, so the label reflects state prior to this click: no value
        // yet logs SEND, and any value logs RESEND.
        val buttonActionName = if (viewModel.attemptCount.value == null) ButtonAction.SEND else ButtonAction.RESEND
        viewModel.requestEmailAuthentication()

        AnalyticsLogger.logNavigationObjectWithData(
            navigation = navigation,
            logObject = LogObject.Button(buttonId = buttonActionName).buildEvent()
        )
    }

    /**
     * Passed positionally, email first and socialType second, so this order must match what the
     * view model expects.
     */
    private fun createViewModelParameters() = parametersOf(
        navArgs.email,
        navArgs.socialType
    )
}

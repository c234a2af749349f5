/*
 * Finds an existing account from a mobile phone number through SMS verification. The user types a
 * number, taps send, and the view model signals that a token was requested, so the fragment starts
 * the SMS retriever; a six-digit token, typed or read from the SMS, triggers verification. State
 * lives in FindEmailViewModel, which is bound to the layout and observed here, while the fragment
 * only reacts by changing views, navigating or showing toasts. A countdown in validCountView
 * tracks token validity and is cancelled on navigation. Auth failures go to LoginErrorHandler,
 * whose launched screens report back through the two launchers.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.navigation.fragment.findNavController
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.FindEmailFragmentBinding
import com.dordedor.zigzag.domain.model.FoundAccountType
import com.dordedor.zigzag.domain.model.LoginFlow
import com.dordedor.zigzag.domain.model.SocialLoginType
import com.dordedor.zigzag.extension.navigateDirectionIfOnDestination
import com.dordedor.zigzag.presentation.model.Result
import com.dordedor.zigzag.presentation.util.addDigitLengthValidator
import com.dordedor.zigzag.presentation.util.hideKeyboard
import com.dordedor.zigzag.presentation.util.setClickListener
import com.dordedor.zigzag.presentation.util.showKeyboard
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.createActivityResultLauncher
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createMap
import org.koin.androidx.viewmodel.ext.android.viewModel

class FindEmailFragment : BaseSmsRetrieverFragment() {

    private lateinit var binding: FindEmailFragmentBinding

    private val viewModel by viewModel<FindEmailViewModel>()

    /**
     * Both launchers are created when the fragment is constructed and handed to loginErrorHandler;
     * their results return to onInactiveAccountResult and onAccountErrorResult.
     */
    private val inactiveAccountLauncher = createActivityResultLauncher { onInactiveAccountResult(it) }
    private val accountErrorLauncher = createActivityResultLauncher { onAccountErrorResult(it) }

    /**
     * Lazy, so context and activity are read at first use, after attachment, rather than at
     * construction when both are still null.
     */
    private val loginErrorHandler by lazy { LoginErrorHandler(context, activity, inactiveAccountLauncher, accountErrorLauncher) }

    /**
     * Only RESULT_OK shows the toast; a cancelled result is silent.
     */
    private fun onInactiveAccountResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            SingleToast.showToastResId(R.string.inactive_account_success_and_request_login)
        }
    }

    /**
     * On success, re-runs the action the view model stored before the error; if none is stored,
     * nothing happens.
     */
    private fun onAccountErrorResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.getPendingAction()?.invoke()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Using viewLifecycleOwner stops data-bound LiveData from updating views after the view is
        // destroyed.
        binding = FindEmailFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FindEmailFragment.viewModel
        }

        return binding.root
    }

    override fun getNavigationName(): NavigationName2 {
        return PageName.TEL_AUTHORIZATION
    }

    /**
     * The page is logged as TEL_AUTHORIZATION, with FIND_EMAIL as the page id telling this flow
     * apart.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> {
        return createMap(LogParam.PAGE_ID to PageName.FIND_EMAIL)
    }

    private fun observeViewModel() {
        // Every observer is tied to the view lifecycle, so none touches the binding after the view
        // is gone.
        viewModel.tokenRequestedEvents.observe(viewLifecycleOwner) { requestSmsToken() }
        viewModel.mobileTelStep.observe(viewLifecycleOwner) { onSignupValidationResult(it) }
        viewModel.isSubmitEnabled.observe(viewLifecycleOwner) { onSubmitEnabledChanged(it) }
        viewModel.duplicatedAccount.observe(viewLifecycleOwner) { onDuplicatedAccount(it) }
        viewModel.accountNotFoundEvents.observe(viewLifecycleOwner) { onAccountNotFound() }
        viewModel.toastMessage.observe(viewLifecycleOwner) { showToastMessage(it) }
        viewModel.resendCount.observe(viewLifecycleOwner) { updateResendCount(it) }
        viewModel.authErrors.observe(viewLifecycleOwner) { onAuthError(it) }
        viewModel.mobileTelNumber.observe(viewLifecycleOwner) { updatePhoneNumber(it) }
    }

    private fun requestSmsToken() {
        // With no client, nothing is read automatically and the user must type the token.
        smsRetrieverClient?.startSmsRetriever()
    }

    private fun onSignupValidationResult(validation: SignupValidationResult) {
        // Only Valid enables and focuses the token field; any other result leaves it unchanged.
        when (validation) {
            is SignupValidationResult.Valid -> {
                binding.etAuthenticationToken.isEnabled = true
                binding.etAuthenticationToken.showKeyboard()
            }
            else -> {}
        }
    }

    private fun onSubmitEnabledChanged(enabled: Boolean) {
        if (enabled) {
            // hide keyboard
            activity?.currentFocus?.hideKeyboard()
        }
    }

    private fun onDuplicatedAccount(duplicated: LoginFlow.Duplicated) {
        // The countdown is cancelled so its expiry callback cannot mark the token invalid after
        // the screen is left.
        findNavController().navigateDirectionIfOnDestination(
            FindEmailFragmentDirections.actionToFindAccountCompletionFragment(
                duplicated,
                FoundAccountType.MOBILE_TEL
            )
        )
        binding.validCountView.cancelCountdown()
    }

    private fun onAccountNotFound() {
        findNavController().navigateDirectionIfOnDestination(
            FindEmailFragmentDirections.actionToFindAccountEmptyFragment(FoundAccountType.MOBILE_TEL)
        )
        binding.validCountView.cancelCountdown()
    }

    private fun showToastMessage(message: String) {
        SingleToast.showToast(message)
    }

    private fun updateResendCount(count: Int?) {
        // A non-null count restarts the countdown from that value with onAuthTokenExpired as the
        // callback; null stops it.
        binding.validCountView.run {
            if (count != null) {
                startCountdown(count) { onAuthTokenExpired() }
            } else {
                cancelCountdown()
            }
        }
    }

    private fun onAuthTokenExpired() {
        // 인증토큰 유효시간이 완료되었을 때 표시할 메시지
        val message = getString(R.string.sign_up_mobile_authorization_input_token_expired)
        // Expiry marks the token step invalid and disables input, so a stale token cannot be
        // submitted.
        viewModel.setAuthTokenStep(SignupValidationResult.Invalid(message))
        binding.etAuthenticationToken.isEnabled = false
    }

    private fun onAuthError(result: Result<*>) {
        when (result) {
            is Result.Failure -> {
                // Only failures are handled, with the EMAIL login type's name passed as the
                // nickname.
                val nickname = getString(SocialLoginType.EMAIL.socialName)
                loginErrorHandler.handle(result.throwable, nickname)
            }
            else -> {}
        }
    }

    private fun updatePhoneNumber(number: String) {
        // Skips setText when the field already shows this number, so an echo of the field's own
        // input does not overwrite it.
        if (!binding.etMobileTel.matchesPhoneNumber(number)) {
            binding.etMobileTel.setText(number)
        }
    }

    private fun initViews() {
        // Posting waits until the field is attached and laid out, so the keyboard request is not
        // made too early.
        binding.etMobileTel.post {
            showPhoneKeyboard()
        }
        binding.etMobileTel.setPhoneNumberListener { _, unformatted ->
            viewModel.setMobileTelNumbers(unformatted)
        }
        // Verification runs only at exactly six digits; any other length does nothing.
        binding.etAuthenticationToken.addDigitLengthValidator(
            length = 6,
            onValid = { viewModel.verifyMobileAuthenticationToken() },
            onInvalid = { /* No-op */ }
        )

        binding.btnSendAuthenticationToken.setClickListener {
            viewModel.onNextClicked()
            AnalyticsLogger.logNavigationObject(
                navigation,
                LogObject.Button(ButtonAction.SEND).buildEvent()
            )

        }
    }

    private fun showPhoneKeyboard() {
        binding.etMobileTel.showKeyboard()
    }

    override fun onSmsTokenReceived(token: String) {
        // Clearing before appending replaces any typed text, so a received six-digit token
        // triggers verification through the validator.
        binding.etAuthenticationToken.text.apply {
            clear()
            append(token)
        }
    }
}

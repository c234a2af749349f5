/*
 * Shows the terms agreement step of the global signup flow and turns the signup result into a
 * dialog, a toast or navigation. Tapping confirm calls signUp with the optional terms state. Three
 * LiveData streams from signupViewModel then drive the next step. Signup state shows or hides the
 * loading dialog and, on success, opens the completion screen. Account integration and duplicated
 * account events open their screens only for Facebook sign-up data. Observers are tied to
 * viewLifecycleOwner, so they are added once per created view.
 */
package com.dordedor.zigzag.presentation.ui.login.global

import android.os.Bundle
import android.view.View
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.state.AsyncState as SignupState
import com.dordedor.zigzag.domain.model.SocialConnectionInfo
import com.dordedor.zigzag.domain.model.SocialLoginResult
import com.dordedor.zigzag.presentation.ui.common.LoadingDialog
import com.dordedor.zigzag.presentation.ui.login.BaseTermsAgreementFragment
import com.dordedor.zigzag.presentation.ui.login.DuplicatedSocialAccountFragment
import com.dordedor.zigzag.presentation.ui.login.SignupCompletionFragment
import com.dordedor.zigzag.presentation.ui.login.model.IntegrationType
import com.dordedor.zigzag.util.ToastUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class GlobalTermsAgreementFragment : BaseTermsAgreementFragment() {

    /**
     * Built from the arguments bundle on first access, and throws IllegalStateException then if
     * the fragment has no arguments.
     */
    private val navArgs: TermsAgreementArgs by NavArgsLazy(TermsAgreementArgs::class) {
        arguments ?: throw IllegalStateException("Fragment " + this + " has null arguments")
    }

    /**
     * Lazy so the Koin lookup runs on first use, when navArgs can be read; navigationName and the
     * signup data are passed as view model parameters.
     */
    private val signupViewModel: TermsAgreementViewModel by lazy {
        getViewModel<TermsAgreementViewModel>(parameters = {
            parametersOf(navigationName, navArgs.signupData)
        })
    }

    /**
     * Null when the fragment has no context at first access; lazy keeps that first result, null
     * included.
     */
    private val loadingDialog: LoadingDialog? by lazy {
        context?.let {
            LoadingDialog(it)
        }
    }

    private fun observeViewModel() {
        signupViewModel.signupState.observe(viewLifecycleOwner) { handleSignupState(it) }
        signupViewModel.startAccountIntegration.observe(viewLifecycleOwner) { handleAccountIntegration(it) }
        signupViewModel.startDuplicatedSocialAccount.observe(viewLifecycleOwner) { handleDuplicatedSocialAccount(it) }
    }

    /**
     * Loading shows the dialog and Success or Failure dismisses it; any other state is ignored.
     */
    private fun handleSignupState(signupState: SignupState<String?>) {
        when (signupState) {
            SignupState.Loading -> {
                loadingDialog?.show()
            }
            is SignupState.Success -> {
                loadingDialog?.dismiss()
                // The success item is an optional message, shown as a toast only when non-null.
                signupState.item?.let {
                    ToastUtils.showText(it)
                }
                findNavController().navigate(
                    TermsAgreementDirections.actionGlobalTermsAgreementFragmentToSignupCompletionFragment(
                        SignupCompletionFragment.CompleteType.SIGNUP
                    )
                )
            }
            is SignupState.Failure -> {
                loadingDialog?.dismiss()
                signupState.throwable.message?.let {
                    ToastUtils.showText(it)
                }
            }
            else -> {}
        }
    }

    /**
     * When the signup data is not a Facebook sign-up, returns without navigating. A custom email
     * gives FacebookWithEmail with the full email and ignores maskedEmail; otherwise Facebook
     * carries the masked email and the optional terms state.
     */
    private fun handleAccountIntegration(maskedEmail: String) {
        val integrationType = (navArgs.signupData as? SocialLoginResult.FacebookLoginCase.SignUp)?.let { facebookData ->
            if (facebookData.isCustomEmail) IntegrationType.FacebookWithEmail(
                facebookData.email,
                facebookData.accessToken
            )
            else IntegrationType.Facebook(
                maskedEmail,
                facebookData.accessToken,
                viewModel.optionalTermsAgreementState
            )
        } ?: return
        findNavController().navigate(
            TermsAgreementDirections.actionGlobalTermsAgreementFragmentToAccountIntegrationFragment(integrationType)
        )
    }

    /**
     * Only Facebook sign-up data leads to the duplicated account screen; other data types are
     * ignored.
     */
    private fun handleDuplicatedSocialAccount(socialConnectionInfo: SocialConnectionInfo) {
        (navArgs.signupData as? SocialLoginResult.FacebookLoginCase.SignUp)?.let { facebookData ->
            findNavController().navigate(
                TermsAgreementDirections.actionGlobalTermsAgreementFragmentToDuplicatedSocialAccountFragment(
                    socialConnectionInfo,
                    DuplicatedSocialAccountFragment.SocialSignupRequiredData.Facebook(
                        facebookData.accessToken,
                        null,
                        viewModel.optionalTermsAgreementState,
                        facebookData.email,
                        facebookData.isGlobal
                    )
                )
            )
        }
    }

    private fun setupClickListeners() {
        // The function reference fits View.OnClickListener because onNextClicked takes the clicked
        // View.
        binding.confirmButton.setOnClickListener(::onNextClicked)
    }

    private fun onNextClicked(view: View) {
        signupViewModel.signUp(viewModel.optionalTermsAgreementState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        observeViewModel()
    }
}

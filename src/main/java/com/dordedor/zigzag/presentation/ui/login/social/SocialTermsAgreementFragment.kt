/*
 * Handles the terms-agreement step of social signup on top of the shared base screen. When the
 * user confirms, it sends the agreement state from the base view model and the signup data it
 * received to the mobile phone authorization step.
 */
package com.dordedor.zigzag.presentation.ui.login.social

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dordedor.zigzag.extension.navigateDirectionIfOnDestination
import com.dordedor.zigzag.presentation.ui.login.BaseTermsAgreementFragment

class SocialTermsAgreementFragment : BaseTermsAgreementFragment() {
    /**
     * This holds the signup data that SocialSignupFormFragment built from connectData and the
     * entered email.
     */
    private val navArgs: SocialTermsAgreementFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() {
        // The agreement state is read when the button is tapped, so it reflects whatever the user
        // has checked at that moment.
        binding.confirmButton.setOnClickListener {
            // This screen's agreement state goes forward as termsAgreementState, and the signupData
            // argument it received is passed on as signUpData.
            findNavController().navigateDirectionIfOnDestination(
                SocialTermsAgreementFragmentDirections.toSocialMobileTelAuthorizationAction(
                    termsAgreementState = viewModel.getTermsAgreementState(),
                    signUpData = navArgs.signupData,
                ),
            )
        }
    }
}

/*
 * Wires the terms agreement screen's next button on top of the base fragment's binding and view
 * model. A tap navigates to email/mobile authorization, carrying the current agreement state, and
 * then logs a NEXT button click.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.analytics.ButtonAction
import app.analytics.LogObject
import com.dordedor.zigzag.extension.navigateDirectionIfOnDestination
import com.pelribex.logger.ks_log.AnalyticsLogger

class TermsAgreementFragment : BaseTermsAgreementFragment() {
    private fun setupNextButton() {
        binding.confirmButton.setOnClickListener {
            findNavController().navigateDirectionIfOnDestination(
                TermsAgreementFragmentDirections.actionToEmailMobileAuthorization(viewModel.getTermsAgreementState()),
            )

            // The click is logged every time the button is tapped, whether or not the navigation
            // helper moved to the next screen.
            AnalyticsLogger.logClick(
                navigation = navigation,
                logObject = LogObject.Button2(ButtonAction.NEXT).buildEvent(),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupNextButton()
    }
}

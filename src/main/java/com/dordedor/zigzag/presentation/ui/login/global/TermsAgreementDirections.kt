/*
 * Builds the NavDirections for GlobalTermsAgreementFragment's exits. Each companion function pairs
 * one navigation action id with an argument Bundle and wraps both in the private Action class, so
 * callers get back only the NavDirections interface. The bundles come from the destinations' Args
 * classes where those exist, so their keys match what those classes read back.
 */
package com.dordedor.zigzag.presentation.ui.login.global

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.SocialConnectionInfo
import com.dordedor.zigzag.presentation.ui.login.DuplicatedSocialAccountFragment.SocialSignupRequiredData
import com.dordedor.zigzag.presentation.ui.login.SignupCompletionFragment
import com.dordedor.zigzag.presentation.ui.login.SignupCompletionFragmentArgs
import com.dordedor.zigzag.presentation.ui.login.SocialAccountArgs
import com.dordedor.zigzag.presentation.ui.login.model.IntegrationType

/**
 * Where GlobalTermsAgreementFragment goes: the signup completion, the account integration of an
 * existing account with the same email, or the already-registered social account.
 */
class TermsAgreementDirections private constructor() {

    /**
     * The NavDirections that every builder below returns; it carries the action id and the bundle
     * as given.
     */
    private data class Action(
        override val actionId: Int,
        override val arguments: Bundle,
    ) : NavDirections

    companion object {
        /**
         * The bundle is made by SignupCompletionFragmentArgs's own toBundle, so the completion
         * screen can read the complete type back with those same keys.
         */
        fun actionGlobalTermsAgreementFragmentToSignupCompletionFragment(
            completeType: SignupCompletionFragment.CompleteType,
        ): NavDirections = Action(
            R.id.action_globalTermsAgreementFragment_to_signupCompletionFragment,
            SignupCompletionFragmentArgs(completeType).toBundle(),
        )

        /**
         * bundleOf stores the integration type under "integrationType" by its runtime type, and
         * throws IllegalArgumentException for a type a Bundle cannot hold.
         */
        fun actionGlobalTermsAgreementFragmentToAccountIntegrationFragment(
            integrationType: IntegrationType,
        ): NavDirections = Action(
            R.id.action_globalTermsAgreementFragment_to_accountIntegrationFragment,
            bundleOf("integrationType" to integrationType),
        )

        /**
         * SocialAccountArgs.toBundle writes the keys SocialAccountArgs.fromBundle reads. A null
         * signupRequiredData is read back as null, so SignupViewModel.canSignup is false on that
         * screen.
         */
        fun actionGlobalTermsAgreementFragmentToDuplicatedSocialAccountFragment(
            socialConnectionInfo: SocialConnectionInfo,
            signupRequiredData: SocialSignupRequiredData?,
        ): NavDirections = Action(
            R.id.action_globalTermsAgreementFragment_to_duplicatedSocialAccountFragment,
            SocialAccountArgs(socialConnectionInfo, signupRequiredData).toBundle(),
        )
    }
}

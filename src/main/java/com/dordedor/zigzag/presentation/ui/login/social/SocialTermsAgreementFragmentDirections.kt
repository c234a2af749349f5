/*
 * Builds the one navigation action from the social terms agreement screen to the social
 * mobile-phone authorization screen. It carries an optional terms agreement state and the required
 * signup data. The companion factory returns the private data class typed as NavDirections. Its
 * arguments getter writes termsAgreementState, then signUpData, into a new Bundle on each read,
 * choosing Parcelable before Serializable and throwing if a type is neither.
 */
package com.dordedor.zigzag.presentation.ui.login.social

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.SocialLoginFlow
import com.dordedor.zigzag.feature.login.domain.model.TermsAgreementState
import java.io.Serializable

@StabilityInferred(parameters = 1)
class SocialTermsAgreementFragmentDirections private constructor() {
    private data class ToSocialMobileTelAuthorizationAction(
        val termsAgreementState: TermsAgreementState?,
        val signUpData: SocialLoginFlow.Signup
    ) : NavDirections {
        /**
         * The navigation graph maps this id to the mobile-phone authorization destination.
         */
        override val actionId: Int =
                R.id.action_socialTermsAgreementFragment_to_socialMobileTelAuthorizationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The cast is nullable, so a null termsAgreementState is written as a null entry
                // and the key is still present.
                if (Parcelable::class.java.isAssignableFrom(TermsAgreementState::class.java)) {
                    result.putParcelable("termsAgreementState",
                            this.termsAgreementState as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TermsAgreementState::class.java)) {
                    result.putSerializable("termsAgreementState",
                            this.termsAgreementState as Serializable?)
                } else {
                    // The throw comes before signUpData is written, so no partly filled Bundle is
                    // ever returned.
                    throw UnsupportedOperationException(TermsAgreementState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key is spelled "signUpData", unlike the "signupData" key of the terms
                // screen's own arguments, so the destination must read this exact spelling.
                if (Parcelable::class.java.isAssignableFrom(SocialLoginFlow.Signup::class.java)) {
                    result.putParcelable("signUpData", this.signUpData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SocialLoginFlow.Signup::class.java)) {
                    result.putSerializable("signUpData", this.signUpData as Serializable)
                } else {
                    throw UnsupportedOperationException(SocialLoginFlow.Signup::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String =
                "ActionSocialTermsAgreementFragmentToSocialMobileTelAuthorizationFragment(termsAgreementState=$termsAgreementState, signUpData=$signUpData)"
    }

    companion object {
        @CheckResult
        fun toSocialMobileTelAuthorizationAction(
            termsAgreementState: TermsAgreementState?,
            signUpData: SocialLoginFlow.Signup
        ): NavDirections =
            ToSocialMobileTelAuthorizationAction(termsAgreementState, signUpData)
    }
}

/*
 * Builds the navigation directions that leave the email/mobile authorization screen for three
 * destinations. Callers use only the companion's factory functions. They return either a bare
 * action ID or one of two private data classes that carry the arguments. Each data class builds a
 * fresh Bundle on every read of `arguments`. For each argument it chooses `putParcelable` or
 * `putSerializable` by checking the declared class at runtime. Because they are data classes, two
 * directions with equal fields compare equal.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.FoundAccountType
import com.dordedor.zigzag.domain.model.LoginFlow
import com.dordedor.zigzag.feature.login.domain.model.TermsAgreementState
import java.io.Serializable

@StabilityInferred(parameters = 1)
class EmailMobileAuthorizationDirections private constructor() {

    companion object {

        /**
         * Carries no arguments, so the destination receives only the action ID.
         */
        @CheckResult
        fun actionToEmailLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_emailMobileAuthorizationFragment_to_emailLoginFragment)

        @CheckResult
        fun actionToEmailSignupForm(termsAgreementState: TermsAgreementState, mobileTel: String? = null): NavDirections =
            ActionEmailMobileAuthorizationFragmentToEmailSignupFormFragment(termsAgreementState, mobileTel)

        @CheckResult
        fun actionToFindAccountCompletion(
            duplicatedAccount: LoginFlow.Duplicated?,
            foundAccountType: FoundAccountType = FoundAccountType.CI
        ): NavDirections = ActionEmailMobileAuthorizationFragmentToFindAccountCompletionFragment(duplicatedAccount, foundAccountType)
    }

    private data class ActionEmailMobileAuthorizationFragmentToEmailSignupFormFragment(
        val termsAgreementState: TermsAgreementState,
        val mobileTel: String? = null
    ) : NavDirections {

        override val actionId: Int = R.id.action_emailMobileAuthorizationFragment_to_emailSignupFormFragment

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The check runs against the declared class, not the instance. A type that is
                // neither Parcelable nor Serializable therefore throws on every read of
                // `arguments`, whatever the value.
                if (Parcelable::class.java.isAssignableFrom(TermsAgreementState::class.java)) {
                    bundle.putParcelable("termsAgreementState", termsAgreementState as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TermsAgreementState::class.java)) {
                    bundle.putSerializable("termsAgreementState", termsAgreementState as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TermsAgreementState::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Bundle accepts a null string, so the `mobileTel` key is present even when no
                // number was given.
                bundle.putString("mobileTel", mobileTel)
                return bundle
            }

    }

    private data class ActionEmailMobileAuthorizationFragmentToFindAccountCompletionFragment(
        val duplicatedAccount: LoginFlow.Duplicated?,
        val foundAccountType: FoundAccountType = FoundAccountType.CI
    ) : NavDirections {

        override val actionId: Int = R.id.action_emailMobileAuthorizationFragment_to_findAccountCompletionFragment

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(LoginFlow.Duplicated::class.java)) {
                    // The nullable cast lets a null `duplicatedAccount` be stored under its key
                    // instead of failing the cast.
                    bundle.putParcelable("duplicatedAccount", duplicatedAccount as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LoginFlow.Duplicated::class.java)) {
                    bundle.putSerializable("duplicatedAccount", duplicatedAccount as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        LoginFlow.Duplicated::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // This chain has no `else`, so a type matching neither interface leaves the
                // `foundAccountType` key out rather than throwing.
                if (Parcelable::class.java.isAssignableFrom(FoundAccountType::class.java)) {
                    bundle.putParcelable("foundAccountType", foundAccountType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FoundAccountType::class.java)) {
                    bundle.putSerializable("foundAccountType", foundAccountType as Serializable)
                }
                return bundle
            }

    }
}

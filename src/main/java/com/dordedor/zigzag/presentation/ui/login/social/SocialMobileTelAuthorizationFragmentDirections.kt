/*
 * Builds the navigation directions for the four screens reachable from the social mobile-phone
 * authorization screen. Each private data class pairs a fixed action id with a Bundle that its
 * arguments getter builds again on each read. Callers get instances only through the companion
 * factories, which return them typed as the NavDirections interface. A value goes into the Bundle
 * as Parcelable if its declared class allows it, otherwise as Serializable. Type problems surface
 * when arguments is read, not when the direction is created.
 */
package com.dordedor.zigzag.presentation.ui.login.social

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.SocialLoginFlow
import com.dordedor.zigzag.presentation.ui.login.SignupCompletionFragment
import java.io.Serializable

/**
 * The private constructor keeps the outer class from being instantiated, so the companion
 * functions are its only entry points.
 */
@StabilityInferred(parameters = 1)
class SocialMobileTelAuthorizationFragmentDirections private constructor() {
    /**
     * integrationType is non-null, so the non-null casts in the getter below cannot fail on null.
     */
    private data class ToAccountIntegrationAction(
        val integrationType: SocialLoginFlow.AccountIntegration
    ) : NavDirections {
        /**
         * The navigation graph uses this id to pick the destination; the Bundle only supplies that
         * destination's arguments.
         */
        override val actionId: Int = R.id.action_socialMobileTelAuthorizationFragment_to_accountIntegrationFragment

        /**
         * The getter makes a new Bundle on every access, so changing a returned Bundle does not
         * affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test looks at the declared class, not the runtime value, so the same branch
                // is taken for every instance of this action.
                if (Parcelable::class.java.isAssignableFrom(SocialLoginFlow.AccountIntegration::class.java)) {
                    result.putParcelable("integrationType", this.integrationType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SocialLoginFlow.AccountIntegration::class.java)) {
                    result.putSerializable("integrationType", this.integrationType as Serializable)
                } else {
                    throw UnsupportedOperationException(SocialLoginFlow.AccountIntegration::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * This overrides the default data-class string, so the text names the action rather than
         * this class.
         */
        override fun toString(): String =
                "ActionSocialMobileTelAuthorizationFragmentToAccountIntegrationFragment(integrationType=$integrationType)"
    }

    /**
     * This action and the next one carry the same key and type and differ only in actionId, which
     * decides whether the reset-password screen or the social-account screen opens.
     */
    private data class ToDuplicatedResetPwdAction(
        val duplicatedAccount: SocialLoginFlow.Duplicated?
    ) : NavDirections {
        override val actionId: Int = R.id.action_socialMobileTelAuthorizationFragment_to_duplicatedResetPwdFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SocialLoginFlow.Duplicated::class.java)) {
                    // The cast is nullable, so a null duplicatedAccount is stored as a null entry
                    // and the key is still present in the Bundle.
                    result.putParcelable("duplicatedAccount", this.duplicatedAccount as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SocialLoginFlow.Duplicated::class.java)) {
                    result.putSerializable("duplicatedAccount", this.duplicatedAccount as Serializable?)
                } else {
                    throw UnsupportedOperationException(SocialLoginFlow.Duplicated::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String =
                "ActionSocialMobileTelAuthorizationFragmentToDuplicatedResetPwdFragment(duplicatedAccount=$duplicatedAccount)"
    }

    private data class ToDuplicatedSocialAccountAction(
        val duplicatedAccount: SocialLoginFlow.Duplicated?
    ) : NavDirections {
        override val actionId: Int = R.id.action_socialMobileTelAuthorizationFragment_to_duplicatedSocialAccountFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same packing as the reset-password action: a null account is written under the
                // key rather than left out.
                if (Parcelable::class.java.isAssignableFrom(SocialLoginFlow.Duplicated::class.java)) {
                    result.putParcelable("duplicatedAccount", this.duplicatedAccount as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SocialLoginFlow.Duplicated::class.java)) {
                    result.putSerializable("duplicatedAccount", this.duplicatedAccount as Serializable?)
                } else {
                    throw UnsupportedOperationException(SocialLoginFlow.Duplicated::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String =
                "ActionSocialMobileTelAuthorizationFragmentToDuplicatedSocialAccountFragment(duplicatedAccount=$duplicatedAccount)"
    }

    /**
     * completeType defaults to SIGNUP, so a caller that gives only signUpCase opens the completion
     * screen in signup mode.
     */
    private data class ToSignupCompletionAction(
        val signUpCase: String?,
        val completeType: SignupCompletionFragment.CompleteType = SignupCompletionFragment.CompleteType.SIGNUP
    ) : NavDirections {
        override val actionId: Int = R.id.action_socialMobileTelAuthorizationFragment_to_signupCompletionFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // There is no else branch here, so a CompleteType that is neither Parcelable nor
                // Serializable is left out of the Bundle instead of causing a throw.
                if (Parcelable::class.java.isAssignableFrom(SignupCompletionFragment.CompleteType::class.java)) {
                    result.putParcelable("completeType", this.completeType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SignupCompletionFragment.CompleteType::class.java)) {
                    result.putSerializable("completeType", this.completeType as Serializable)
                }
                // A null signUpCase is still written, as a null string under the key.
                result.putString("signUpCase", this.signUpCase)
                return result
            }

        override fun toString(): String =
                "ActionSocialMobileTelAuthorizationFragmentToSignupCompletionFragment(signUpCase=$signUpCase, completeType=$completeType)"
    }

    companion object {
        @CheckResult
        fun toAccountIntegrationAction(integrationType: SocialLoginFlow.AccountIntegration): NavDirections =
                ToAccountIntegrationAction(integrationType)

        @CheckResult
        fun toDuplicatedResetPwdAction(duplicatedAccount: SocialLoginFlow.Duplicated?): NavDirections =
                ToDuplicatedResetPwdAction(duplicatedAccount)

        /**
         * It takes the same input as toDuplicatedResetPwdAction; only the chosen action id
         * differs.
         */
        @CheckResult
        fun toDuplicatedSocialAccountAction(duplicatedAccount: SocialLoginFlow.Duplicated?): NavDirections =
                ToDuplicatedSocialAccountAction(duplicatedAccount)

        /**
         * The default here mirrors the data class default, so Kotlin callers may omit completeType
         * and still get SIGNUP.
         */
        @CheckResult
        fun toSignupCompletionAction(signUpCase: String?,
                completeType: SignupCompletionFragment.CompleteType = SignupCompletionFragment.CompleteType.SIGNUP): NavDirections =
                ToSignupCompletionAction(signUpCase, completeType)
    }
}

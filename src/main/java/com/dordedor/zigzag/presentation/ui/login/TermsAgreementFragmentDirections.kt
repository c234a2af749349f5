/*
 * Navigation actions out of the terms-agreement screen. The companion's factory methods wrap the
 * agreement state, and optionally a phone number, into private NavDirections. A NavController uses
 * their action id and argument Bundle to move to the email mobile authorization screen or the
 * email signup form screen. The class itself cannot be instantiated; only its companion is used.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dordedor.zigzag.R
import com.dordedor.zigzag.feature.login.domain.model.TermsAgreementState
import java.io.Serializable

@StabilityInferred(parameters = 1)
class TermsAgreementFragmentDirections private constructor() {
  /**
   * Its bundle key matches the one EmailMobileAuthorizationFragmentArgs.fromBundle reads, so the
   * target screen can rebuild its arguments from this bundle.
   */
  private data class ActionTermsAgreementFragmentToEmailMobileAuthorizationFragment(
    public val termsAgreementState: TermsAgreementState
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_termsAgreementFragment_to_emailMobileAuthorizationFragment

    /**
     * Computed on each access, so every read builds a new Bundle.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TermsAgreementState::class.java)) {
          result.putParcelable("termsAgreementState", this.termsAgreementState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TermsAgreementState::class.java)) {
          result.putSerializable("termsAgreementState", this.termsAgreementState as Serializable)
        } else {
          throw  UnsupportedOperationException(TermsAgreementState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionTermsAgreementFragmentToEmailSignupFormFragment(
    public val termsAgreementState: TermsAgreementState,
    public val mobileTel: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_termsAgreementFragment_to_emailSignupFormFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TermsAgreementState::class.java)) {
          result.putParcelable("termsAgreementState", this.termsAgreementState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TermsAgreementState::class.java)) {
          result.putSerializable("termsAgreementState", this.termsAgreementState as Serializable)
        } else {
          throw  UnsupportedOperationException(TermsAgreementState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // mobileTel is always written, even when it is null, so the key is always present in the
        // bundle.
        result.putString("mobileTel", this.mobileTel)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionToEmailMobileAuthorization(termsAgreementState: TermsAgreementState):
        NavDirections = ActionTermsAgreementFragmentToEmailMobileAuthorizationFragment(termsAgreementState)

    /**
     * mobileTel defaults to null, which yields a bundle whose mobileTel entry is null.
     */
    @CheckResult
    public fun actionToEmailSignupForm(termsAgreementState: TermsAgreementState, mobileTel: String?
        = null): NavDirections = ActionTermsAgreementFragmentToEmailSignupFormFragment(termsAgreementState, mobileTel)
  }
}

/*
 * Offers four navigation actions out of the find-account completion screen. Only the action to the
 * signup completion screen carries arguments: completeType, which defaults to SIGNUP, and
 * signUpCase, which defaults to null, so a caller can pass neither. The other three actions wrap a
 * resource id in ActionOnlyNavDirections, whose argument bundle is empty.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dordedor.zigzag.R
import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 1)
class FindAccountCompletionFragmentDirections private constructor() {
  /**
   * Because this is a data class, two actions built with equal arguments compare equal.
   */
  private data class ActionFindAccountCompletionFragmentToSignupCompletionFragment(
    val completeType: SignupCompletionFragment.CompleteType = SignupCompletionFragment.CompleteType.SIGNUP,
    val signUpCase: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_findAccountCompletionFragment_to_signupCompletionFragment

    /**
     * The keys are written in a different order than in AccountIntegrationFragmentDirections.
     * Bundle lookups go by key, so the order has no effect on the receiving screen.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SignupCompletionFragment.CompleteType::class.java)) {
          result.putParcelable("completeType", this.completeType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SignupCompletionFragment.CompleteType::class.java)) {
          result.putSerializable("completeType", this.completeType as Serializable)
        }
        result.putString("signUpCase", this.signUpCase)
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionToSignupCompletionFragment(completeType: SignupCompletionFragment.CompleteType =
        SignupCompletionFragment.CompleteType.SIGNUP, signUpCase: String? = null): NavDirections =
        ActionFindAccountCompletionFragmentToSignupCompletionFragment(completeType, signUpCase)

    /**
     * These three factories take no parameters and differ only in the navigation resource id they
     * pass.
     */
    @CheckResult
    fun actionToEmailLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_findAccountCompletionFragment_to_emailLoginFragment)

    @CheckResult
    fun actionToMobileLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_findAccountCompletionFragment_to_mobileLoginFragment)

    @CheckResult
    fun actionToTermsAgreementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_findAccountCompletionFragment_to_termsAgreementFragment)
  }
}

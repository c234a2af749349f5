/*
 * Builds the navigation actions that lead out of the social signup form screen. Each companion
 * factory wraps its argument in a private NavDirections holder. The holder pairs a resource action
 * id with an arguments bundle, which is built fresh on every read. Each bundle stores the value
 * under one key, as Parcelable or Serializable depending on its class. Callers see only the
 * NavDirections interface, so the holder types stay private, and @CheckResult flags calls whose
 * result is ignored.
 */
package com.dordedor.zigzag.presentation.ui.login.social

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.SocialLoginFlow
import java.io.Serializable

@StabilityInferred(parameters = 1)
class SocialSignupFormFragmentDirections private constructor() {
  /**
   * Because this is a data class, two directions built from equal signupData are equal.
   */
  private data class ActionSocialSignupFormFragmentToSocialTermsAgreementFragment(
    val signupData: SocialLoginFlow.Signup,
  ) : NavDirections {
    override val actionId: Int = R.id.action_socialSignupFormFragment_to_socialTermsAgreementFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SocialLoginFlow.Signup::class.java)) {
          result.putParcelable("signupData", this.signupData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SocialLoginFlow.Signup::class.java)) {
          result.putSerializable("signupData", this.signupData as Serializable)
        } else {
          throw UnsupportedOperationException(SocialLoginFlow.Signup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * duplicatedAccount is nullable, so a null value can travel to the reset screen.
   */
  private data class ActionSocialSignupFormFragmentToDuplicatedAccountResetPwdFragment(
    val duplicatedAccount: SocialLoginFlow.Duplicated?,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_socialSignupFormFragment_to_duplicatedAccountResetPwdFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SocialLoginFlow.Duplicated::class.java)) {
          // Casting to the nullable Parcelable? lets null through. The key is still written with a
          // null value, so the receiver finds the key present but empty.
          result.putParcelable("duplicatedAccount", this.duplicatedAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SocialLoginFlow.Duplicated::class.java)) {
          result.putSerializable("duplicatedAccount", this.duplicatedAccount as Serializable?)
        } else {
          throw UnsupportedOperationException(SocialLoginFlow.Duplicated::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionSocialSignupFormFragmentToAccountIntegrationFragment(
    val integrationType: SocialLoginFlow.AccountIntegration,
  ) : NavDirections {
    override val actionId: Int = R.id.action_socialSignupFormFragment_to_accountIntegrationFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // A class that implements neither interface makes this getter throw when it is read, not
        // when the direction is created.
        if (Parcelable::class.java.isAssignableFrom(SocialLoginFlow.AccountIntegration::class.java)) {
          result.putParcelable("integrationType", this.integrationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SocialLoginFlow.AccountIntegration::class.java)) {
          result.putSerializable("integrationType", this.integrationType as Serializable)
        } else {
          throw UnsupportedOperationException(SocialLoginFlow.AccountIntegration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionToSocialTermsAgreement(signupData: SocialLoginFlow.Signup): NavDirections =
        ActionSocialSignupFormFragmentToSocialTermsAgreementFragment(signupData)

    /**
     * This factory accepts null, which ends up stored in the bundle as described above.
     */
    @CheckResult
    fun actionToDuplicatedAccountResetPwd(duplicatedAccount: SocialLoginFlow.Duplicated?):
        NavDirections = ActionSocialSignupFormFragmentToDuplicatedAccountResetPwdFragment(duplicatedAccount)

    /**
     * The integration type is required here; nullability is checked only by the Kotlin type.
     */
    @CheckResult
    fun actionToAccountIntegration(integrationType: SocialLoginFlow.AccountIntegration):
        NavDirections = ActionSocialSignupFormFragmentToAccountIntegrationFragment(integrationType)
  }
}

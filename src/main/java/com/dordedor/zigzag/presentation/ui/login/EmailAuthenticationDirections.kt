/*
 * Builds the navigation action from the email authentication screen to the signup completion
 * screen. toSignupCompletion wraps a completion type and an optional signup case in a
 * NavDirections, and the navigation component reads its actionId and arguments.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.dordedor.zigzag.R
import java.io.Serializable

class EmailAuthenticationDirections private constructor() {
  private data class ActionEmailAuthenticationFragmentToSignupCompletionFragment(
    val completeType: SignupCompletionFragment.CompleteType = SignupCompletionFragment.CompleteType.SIGNUP,
    val signUpCase: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_emailAuthenticationFragment_to_signupCompletionFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type is checked at runtime, Parcelable first and then Serializable; if it is
        // neither, completeType is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(SignupCompletionFragment.CompleteType::class.java)) {
          result.putParcelable("completeType", this.completeType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SignupCompletionFragment.CompleteType::class.java)) {
          result.putSerializable("completeType", this.completeType as Serializable)
        }
        // The key is written even when signUpCase is null.
        result.putString("signUpCase", this.signUpCase)
        return result
      }
  }

  companion object {
    @CheckResult
    @JvmStatic
    fun toSignupCompletion(completeType: SignupCompletionFragment.CompleteType =
        SignupCompletionFragment.CompleteType.SIGNUP, signUpCase: String? = null): NavDirections =
        ActionEmailAuthenticationFragmentToSignupCompletionFragment(completeType, signUpCase)
  }
}

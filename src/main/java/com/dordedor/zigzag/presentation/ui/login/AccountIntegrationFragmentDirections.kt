/*
 * Builds the navigation action from the account integration screen to its completion screen,
 * packing signUpCase and completeType into the argument Bundle. The private constructors mean
 * callers obtain a NavDirections only through the companion factory. signUpCase has no default and
 * may be null, while completeType defaults to SIGNUP.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.dordedor.zigzag.R
import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 1)
class AccountIntegrationFragmentDirections private constructor() {
  private data class ActionAccountIntegrationFragmentToAccountIntegrationCompleteFragment(
    val signUpCase: String?,
    val completeType: SignupCompletionFragment.CompleteType = SignupCompletionFragment.CompleteType.SIGNUP
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_accountIntegrationFragment_to_accountIntegrationCompleteFragment

    /**
     * A fresh Bundle is built on every read. signUpCase is written even when it is null. If
     * CompleteType were neither Parcelable nor Serializable, completeType would be left out of the
     * bundle with no error, unlike the throwing branches in AccountIntegrationFragmentArgs.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("signUpCase", this.signUpCase)
        if (Parcelable::class.java.isAssignableFrom(SignupCompletionFragment.CompleteType::class.java)) {
          result.putParcelable("completeType", this.completeType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SignupCompletionFragment.CompleteType::class.java)) {
          result.putSerializable("completeType", this.completeType as Serializable)
        }
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionToAccountIntegrationCompleteFragment(signUpCase: String?,
        completeType: SignupCompletionFragment.CompleteType =
        SignupCompletionFragment.CompleteType.SIGNUP): NavDirections =
        ActionAccountIntegrationFragmentToAccountIntegrationCompleteFragment(signUpCase,
        completeType)
  }
}

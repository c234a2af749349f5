/*
 * Builds the navigation actions that leave the email sign-up form: one leads to the find-account
 * completion screen and one to the sign-up completion screen. The outer class has a private
 * constructor, so callers go through the two companion factories. Each factory returns a private
 * NavDirections data class that pairs a resource action id with an argument Bundle, built fresh
 * each time arguments is read. The Bundle keys must match what the destinations read, for example
 * FindAccountCompletionFragmentArgs.fromBundle.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dordedor.zigzag.R.id as ViewIds
import com.dordedor.zigzag.domain.model.FoundAccountType
import com.dordedor.zigzag.domain.model.LoginFlow
import java.io.Serializable
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
class EmailSignupFormFragmentDirections private constructor() {
  private data class ActionEmailSignupFormFragmentToFindAccountCompletionFragment(
    val duplicatedAccount: LoginFlow.Duplicated?,
    val foundAccountType: FoundAccountType = FoundAccountType.CI,
  ) : NavDirections {
    override val actionId: Int
      get() = ViewIds.action_emailSignupFormFragment_to_findAccountCompletionFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null duplicatedAccount takes the same branch, because the check is on the class. It is
        // written as a present key holding null, which the destination accepts as null rather than
        // treating the key as missing.
        if (Parcelable::class.java.isAssignableFrom(LoginFlow.Duplicated::class.java)) {
          result.putParcelable("duplicatedAccount", this.duplicatedAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginFlow.Duplicated::class.java)) {
          result.putSerializable("duplicatedAccount", this.duplicatedAccount as Serializable?)
        } else {
          throw UnsupportedOperationException(LoginFlow.Duplicated::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // There is no else branch here. If FoundAccountType were neither Parcelable nor
        // Serializable, the key would be left out and the destination would fall back to CI.
        if (Parcelable::class.java.isAssignableFrom(FoundAccountType::class.java)) {
          result.putParcelable("foundAccountType", this.foundAccountType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FoundAccountType::class.java)) {
          result.putSerializable("foundAccountType", this.foundAccountType as Serializable)
        }
        return result
      }
  }

  private data class ActionEmailSignupFormFragmentToSignupCompletionFragment(
    val completeType: SignupCompletionFragment.CompleteType = SignupCompletionFragment.CompleteType.SIGNUP,
    val signUpCase: String? = null,
  ) : NavDirections {
    override val actionId: Int
      get() = ViewIds.action_emailSignupFormFragment_to_signupCompletionFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // completeType is written only when its class is Parcelable or Serializable. With neither,
        // the key is simply absent from the Bundle.
        if (Parcelable::class.java.isAssignableFrom(SignupCompletionFragment.CompleteType::class.java)) {
          result.putParcelable("completeType", this.completeType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SignupCompletionFragment.CompleteType::class.java)) {
          result.putSerializable("completeType", this.completeType as Serializable)
        }
        // A null signUpCase is stored as a key holding null.
        result.putString("signUpCase", this.signUpCase)
        return result
      }
  }

  companion object {
    @CheckResult
    @JvmStatic
    fun actionToFindAccountCompletion(
      duplicatedAccount: LoginFlow.Duplicated?,
      foundAccountType: FoundAccountType = FoundAccountType.CI,
    ): NavDirections = ActionEmailSignupFormFragmentToFindAccountCompletionFragment(duplicatedAccount, foundAccountType)

    /**
     * Called with no arguments, the action carries CompleteType.SIGNUP and a null signUpCase.
     */
    @CheckResult
    @JvmStatic
    fun actionToSignupCompletion(
      completeType: SignupCompletionFragment.CompleteType = SignupCompletionFragment.CompleteType.SIGNUP,
      signUpCase: String? = null,
    ): NavDirections = ActionEmailSignupFormFragmentToSignupCompletionFragment(completeType, signUpCase)
  }
}

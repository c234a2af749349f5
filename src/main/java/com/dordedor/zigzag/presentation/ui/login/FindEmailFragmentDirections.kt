/*
 * Builds two actions out of the find-email screen, and each sends foundAccountType to its target,
 * defaulting to FoundAccountType.CI. The action to the completion screen also sends
 * duplicatedAccount, which has no default and may be null. The arguments getters write each value
 * as Parcelable or Serializable according to its declared type. If that type is neither,
 * duplicatedAccount throws UnsupportedOperationException, while foundAccountType is simply left
 * out of the bundle.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.FoundAccountType
import com.dordedor.zigzag.domain.model.LoginFlow
import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 1)
class FindEmailFragmentDirections private constructor() {
  private data class ActionFindEmailFragmentToFindAccountEmptyFragment(
    val foundAccountType: FoundAccountType = FoundAccountType.CI
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_findEmailFragment_to_findAccountEmptyFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // When neither branch matches, the bundle stays empty. The receiving screen then has no
        // foundAccountType entry at all.
        if (Parcelable::class.java.isAssignableFrom(FoundAccountType::class.java)) {
          result.putParcelable("foundAccountType", this.foundAccountType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FoundAccountType::class.java)) {
          result.putSerializable("foundAccountType", this.foundAccountType as Serializable)
        }
        return result
      }
  }

  private data class ActionFindEmailFragmentToFindAccountCompletionFragment(
    val duplicatedAccount: LoginFlow.Duplicated?,
    val foundAccountType: FoundAccountType = FoundAccountType.CI
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_findEmailFragment_to_findAccountCompletionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The cast to a nullable Parcelable lets a null duplicatedAccount still be written under
        // its key. The receiving screen therefore sees the key present with a null value, rather
        // than a missing key.
        if (Parcelable::class.java.isAssignableFrom(LoginFlow.Duplicated::class.java)) {
          result.putParcelable("duplicatedAccount", this.duplicatedAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginFlow.Duplicated::class.java)) {
          result.putSerializable("duplicatedAccount", this.duplicatedAccount as Serializable?)
        } else {
          // This exception is raised only when arguments is read, not when the factory creates the
          // action.
          throw UnsupportedOperationException(LoginFlow.Duplicated::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike duplicatedAccount above, this check has no throwing else branch.
        if (Parcelable::class.java.isAssignableFrom(FoundAccountType::class.java)) {
          result.putParcelable("foundAccountType", this.foundAccountType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FoundAccountType::class.java)) {
          result.putSerializable("foundAccountType", this.foundAccountType as Serializable)
        }
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionToFindAccountEmptyFragment(foundAccountType: FoundAccountType = FoundAccountType.CI):
        NavDirections = ActionFindEmailFragmentToFindAccountEmptyFragment(foundAccountType)

    /**
     * duplicatedAccount is nullable but has no default, so every caller must pass it explicitly,
     * even as null.
     */
    @CheckResult
    fun actionToFindAccountCompletionFragment(duplicatedAccount: LoginFlow.Duplicated?,
        foundAccountType: FoundAccountType = FoundAccountType.CI): NavDirections =
        ActionFindEmailFragmentToFindAccountCompletionFragment(duplicatedAccount, foundAccountType)
  }
}

/*
 * Carries the single required TermsAgreementState navigation argument for the email mobile
 * authorization screen. It converts that argument to and from a Bundle or a SavedStateHandle under
 * the key termsAgreementState. The writers store the value as Parcelable when the type implements
 * that interface, as Serializable otherwise, and throw UnsupportedOperationException when it
 * implements neither. The readers throw IllegalArgumentException when the key is missing or holds
 * null. Every check inspects the class rather than the value, so all calls take the same branch.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dordedor.zigzag.feature.login.domain.model.TermsAgreementState
import java.io.Serializable
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
data class EmailMobileAuthorizationFragmentArgs(
  val termsAgreementState: TermsAgreementState
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(TermsAgreementState::class.java)) {
      result.putParcelable("termsAgreementState", this.termsAgreementState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TermsAgreementState::class.java)) {
      result.putSerializable("termsAgreementState", this.termsAgreementState as Serializable)
    } else {
      throw UnsupportedOperationException(TermsAgreementState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same type dispatch as toBundle, but writes into a new SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TermsAgreementState::class.java)) {
      result.set("termsAgreementState", this.termsAgreementState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TermsAgreementState::class.java)) {
      result.set("termsAgreementState", this.termsAgreementState as Serializable)
    } else {
      throw UnsupportedOperationException(TermsAgreementState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EmailMobileAuthorizationFragmentArgs {
      // Sets the class loader so the bundle can unmarshal the app's own Parcelable class when the
      // value is read.
      bundle.setClassLoader(EmailMobileAuthorizationFragmentArgs::class.java.classLoader)
      val __termsAgreementState : TermsAgreementState?
      if (bundle.containsKey("termsAgreementState")) {
        if (Parcelable::class.java.isAssignableFrom(TermsAgreementState::class.java) ||
            Serializable::class.java.isAssignableFrom(TermsAgreementState::class.java)) {
          // Reads through the untyped get and a cast, so a value stored by either writer branch is
          // accepted; a stored value of another type fails the cast with ClassCastException.
          __termsAgreementState =
              bundle.get("termsAgreementState") as TermsAgreementState?
          if (__termsAgreementState == null) {
            // A key that is present but holds null is rejected like a missing key, keeping the
            // constructor's non-null property valid.
            throw IllegalArgumentException("Argument \"termsAgreementState\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(TermsAgreementState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"termsAgreementState\" is missing and does not have an android:defaultValue")
      }
      return EmailMobileAuthorizationFragmentArgs(__termsAgreementState)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EmailMobileAuthorizationFragmentArgs {
      val __termsAgreementState : TermsAgreementState?
      if (savedStateHandle.contains("termsAgreementState")) {
        if (Parcelable::class.java.isAssignableFrom(TermsAgreementState::class.java) ||
            Serializable::class.java.isAssignableFrom(TermsAgreementState::class.java)) {
          __termsAgreementState =
              savedStateHandle.get<TermsAgreementState?>("termsAgreementState")
          // Applies the same null rule as fromBundle: a stored null counts as a caller error.
          if (__termsAgreementState == null) {
            throw IllegalArgumentException("Argument \"termsAgreementState\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(TermsAgreementState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"termsAgreementState\" is missing and does not have an android:defaultValue")
      }
      return EmailMobileAuthorizationFragmentArgs(__termsAgreementState)
    }
  }
}

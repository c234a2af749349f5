/*
 * Holds the arguments passed to the email sign-up form screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "termsAgreementState" and "mobileTel". The two
 * to-methods write both keys. They choose Parcelable or Serializable storage by checking
 * TermsAgreementState's class at run time. The companion from-methods read the same keys back, so
 * renaming a key means changing both sides. termsAgreementState is required when reading, while a
 * missing mobileTel falls back to null.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.feature.login.domain.model.TermsAgreementState
import java.io.Serializable
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
data class EmailSignupFormFragmentArgs(
  val termsAgreementState: TermsAgreementState,
  val mobileTel: String? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not on the value, so every instance takes the same
    // branch. Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(TermsAgreementState::class.java)) {
      result.putParcelable("termsAgreementState", this.termsAgreementState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TermsAgreementState::class.java)) {
      result.putSerializable("termsAgreementState", this.termsAgreementState as Serializable)
    } else {
      // Reached only when TermsAgreementState implements neither interface, in which case no
      // Bundle can be built for any instance.
      throw UnsupportedOperationException(TermsAgreementState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null mobileTel is still written as a present key holding null, and fromBundle reads it
    // back as null.
    result.putString("mobileTel", this.mobileTel)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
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
    // Uses the same keys as toBundle, so fromSavedStateHandle accepts the same shape that
    // fromBundle does.
    result.set("mobileTel", this.mobileTel)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EmailSignupFormFragmentArgs {
      // Setting the class loader before any read lets the Bundle unmarshal app-defined Parcelable
      // or Serializable classes such as TermsAgreementState.
      bundle.classLoader = EmailSignupFormFragmentArgs::class.java.classLoader
      val __termsAgreementState : TermsAgreementState?
      if (bundle.containsKey("termsAgreementState")) {
        if (Parcelable::class.java.isAssignableFrom(TermsAgreementState::class.java) ||
            Serializable::class.java.isAssignableFrom(TermsAgreementState::class.java)) {
          __termsAgreementState = bundle.get("termsAgreementState") as TermsAgreementState?
        } else {
          throw UnsupportedOperationException(TermsAgreementState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected. For example, a Bundle built with
        // putParcelable("termsAgreementState", null) throws here instead of producing args.
        if (__termsAgreementState == null) {
          throw IllegalArgumentException("Argument \"termsAgreementState\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"termsAgreementState\" is missing and does not have an android:defaultValue")
      }
      val __mobileTel : String?
      if (bundle.containsKey("mobileTel")) {
        __mobileTel = bundle.getString("mobileTel")
      } else {
        __mobileTel = null
      }
      return EmailSignupFormFragmentArgs(
          termsAgreementState = __termsAgreementState,
          mobileTel = __mobileTel
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EmailSignupFormFragmentArgs {
      // Applies the same presence and null rules as fromBundle, reading the values straight out of
      // the handle.
      val __termsAgreementState : TermsAgreementState?
      if (savedStateHandle.contains("termsAgreementState")) {
        if (Parcelable::class.java.isAssignableFrom(TermsAgreementState::class.java) ||
            Serializable::class.java.isAssignableFrom(TermsAgreementState::class.java)) {
          __termsAgreementState = savedStateHandle["termsAgreementState"]
        } else {
          throw UnsupportedOperationException(TermsAgreementState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__termsAgreementState == null) {
          throw IllegalArgumentException("Argument \"termsAgreementState\" is marked as non-null but was passed a null value")
        }
      } else {
        throw
            IllegalArgumentException("Required argument \"termsAgreementState\" is missing and does not have an android:defaultValue")
      }
      val __mobileTel : String?
      if (savedStateHandle.contains("mobileTel")) {
        __mobileTel = savedStateHandle["mobileTel"]
      } else {
        __mobileTel = null
      }
      return EmailSignupFormFragmentArgs(
          termsAgreementState = __termsAgreementState,
          mobileTel = __mobileTel
      )
    }
  }
}

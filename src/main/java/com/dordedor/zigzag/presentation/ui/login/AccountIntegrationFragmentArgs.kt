/*
 * Converts the single required argument integrationType between a typed data class and either a
 * navigation Bundle or a SavedStateHandle, in both directions. toBundle and toSavedStateHandle
 * write the value under the key "integrationType", and fromBundle and fromSavedStateHandle read it
 * back under that same key, so the key string must stay identical in all four methods. Every
 * method picks the Parcelable path before the Serializable path by checking the declared type, and
 * throws UnsupportedOperationException when the type is neither. The readers throw
 * IllegalArgumentException when the key is absent or holds null, so a returned instance always
 * carries a non-null value.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dordedor.zigzag.domain.model.SocialLoginFlow
import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
data class AccountIntegrationFragmentArgs(
  val integrationType: SocialLoginFlow.AccountIntegration
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not on the runtime value, so every instance takes
    // the same branch. A type that implements both Parcelable and Serializable is always stored as
    // Parcelable.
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

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SocialLoginFlow.AccountIntegration::class.java)) {
      result.set("integrationType", this.integrationType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SocialLoginFlow.AccountIntegration::class.java)) {
      result.set("integrationType", this.integrationType as Serializable)
    } else {
      throw UnsupportedOperationException(SocialLoginFlow.AccountIntegration::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountIntegrationFragmentArgs {
      // Setting the class loader before reading lets the Bundle unparcel an app-defined Parcelable
      // class. Without it, unmarshalling can fail with ClassNotFoundException.
      bundle.classLoader = AccountIntegrationFragmentArgs::class.java.classLoader
      val __integrationType : SocialLoginFlow.AccountIntegration?
      if (bundle.containsKey("integrationType")) {
        if (Parcelable::class.java.isAssignableFrom(SocialLoginFlow.AccountIntegration::class.java) ||
            Serializable::class.java.isAssignableFrom(SocialLoginFlow.AccountIntegration::class.java)) {
          // bundle.get returns the value however it was stored. The cast to the nullable type lets
          // a stored null reach the check below, while a value of another type throws
          // ClassCastException here.
          __integrationType = bundle.get("integrationType") as SocialLoginFlow.AccountIntegration?
        } else {
          throw UnsupportedOperationException(SocialLoginFlow.AccountIntegration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is reported apart from a missing key, so the two
        // error messages tell the cases apart.
        if (__integrationType == null) {
          throw IllegalArgumentException("Argument \"integrationType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"integrationType\" is missing and does not have an android:defaultValue")
      }
      return AccountIntegrationFragmentArgs(__integrationType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountIntegrationFragmentArgs {
      // Mirrors fromBundle with the same key and the same error cases. It reads from the handle
      // directly, with no class loader step.
      val __integrationType : SocialLoginFlow.AccountIntegration?
      if (savedStateHandle.contains("integrationType")) {
        if (Parcelable::class.java.isAssignableFrom(SocialLoginFlow.AccountIntegration::class.java) ||
            Serializable::class.java.isAssignableFrom(SocialLoginFlow.AccountIntegration::class.java)) {
          __integrationType = savedStateHandle.get<SocialLoginFlow.AccountIntegration?>("integrationType")
        } else {
          throw UnsupportedOperationException(SocialLoginFlow.AccountIntegration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__integrationType == null) {
          throw IllegalArgumentException("Argument \"integrationType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"integrationType\" is missing and does not have an android:defaultValue")
      }
      return AccountIntegrationFragmentArgs(__integrationType)
    }
  }
}

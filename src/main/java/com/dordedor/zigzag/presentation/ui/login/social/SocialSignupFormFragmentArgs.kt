/*
 * Carries one required navigation argument, a SocialLoginFlow.InputEmail stored under the
 * "connectData" key, between the args object and the two containers the navigation library uses.
 * toBundle and toSavedStateHandle write the value, and fromBundle and fromSavedStateHandle read it
 * back and rebuild the args. Each path decides at runtime whether to store the value as Parcelable
 * or Serializable by checking the class. A round trip works only while all four methods use the
 * same key string.
 */
package com.dordedor.zigzag.presentation.ui.login.social

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dordedor.zigzag.domain.model.SocialLoginFlow
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class SocialSignupFormFragmentArgs(
  val connectData: SocialLoginFlow.InputEmail,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type that implements both is stored as
    // Parcelable. If it implements neither, the method throws rather than returning an empty
    // bundle.
    if (Parcelable::class.java.isAssignableFrom(SocialLoginFlow.InputEmail::class.java)) {
      result.putParcelable("connectData", this.connectData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SocialLoginFlow.InputEmail::class.java)) {
      result.putSerializable("connectData", this.connectData as Serializable)
    } else {
      throw UnsupportedOperationException(SocialLoginFlow.InputEmail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // This uses the same Parcelable-then-Serializable order as toBundle, so both containers hold
    // the value in the same form.
    if (Parcelable::class.java.isAssignableFrom(SocialLoginFlow.InputEmail::class.java)) {
      result.set("connectData", this.connectData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SocialLoginFlow.InputEmail::class.java)) {
      result.set("connectData", this.connectData as Serializable)
    } else {
      throw UnsupportedOperationException(SocialLoginFlow.InputEmail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SocialSignupFormFragmentArgs {
      // The bundle is given this class's loader so that it can unmarshal the app's own InputEmail
      // class when the value is read.
      bundle.classLoader = SocialSignupFormFragmentArgs::class.java.classLoader
      val __connectData : SocialLoginFlow.InputEmail?
      if (bundle.containsKey("connectData")) {
        if (Parcelable::class.java.isAssignableFrom(SocialLoginFlow.InputEmail::class.java) ||
            Serializable::class.java.isAssignableFrom(SocialLoginFlow.InputEmail::class.java)) {
          // bundle.get returns whatever is stored under the key. The cast throws
          // ClassCastException if some other type was stored there.
          __connectData = bundle.get("connectData") as SocialLoginFlow.InputEmail?
          if (__connectData == null) {
            throw IllegalArgumentException("Argument \"connectData\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SocialLoginFlow.InputEmail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is always an error, because there is no default to fall back on.
        throw IllegalArgumentException("Required argument \"connectData\" is missing and does not have an android:defaultValue")
      }
      return SocialSignupFormFragmentArgs(__connectData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SocialSignupFormFragmentArgs {
      val __connectData : SocialLoginFlow.InputEmail?
      if (savedStateHandle.contains("connectData")) {
        if (Parcelable::class.java.isAssignableFrom(SocialLoginFlow.InputEmail::class.java) ||
            Serializable::class.java.isAssignableFrom(SocialLoginFlow.InputEmail::class.java)) {
          // Unlike fromBundle, this path sets no class loader, and the typed get returns the
          // stored object.
          __connectData = savedStateHandle.get<SocialLoginFlow.InputEmail?>("connectData")
          if (__connectData == null) {
            throw IllegalArgumentException("Argument \"connectData\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(SocialLoginFlow.InputEmail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"connectData\" is missing and does not have an android:defaultValue")
      }
      return SocialSignupFormFragmentArgs(__connectData)
    }
  }
}

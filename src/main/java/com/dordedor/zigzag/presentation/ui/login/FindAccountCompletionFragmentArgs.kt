/*
 * Holds the arguments of the find-account completion screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "duplicatedAccount" and "foundAccountType". The to-methods
 * pick Parcelable or Serializable storage from each declared type. The companion from-methods
 * check that each key exists, then apply per-argument rules. duplicatedAccount must be present but
 * may be null. foundAccountType may be absent, falling back to CI, but must not be null when
 * present. EmailSignupFormFragmentDirections writes the same two keys, so any change has to be
 * made on both sides.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.FoundAccountType
import com.dordedor.zigzag.domain.model.LoginFlow
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * duplicatedAccount is nullable but has no default, so every caller must pass it explicitly, even
 * when the value is null.
 */
@StabilityInferred(parameters = 0)
data class FindAccountCompletionFragmentArgs(
  val duplicatedAccount: LoginFlow.Duplicated?,
  val foundAccountType: FoundAccountType = FoundAccountType.CI,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on LoginFlow.Duplicated's class rather than on the value. A null
    // duplicatedAccount therefore takes the same branch and is stored under the key as null.
    if (Parcelable::class.java.isAssignableFrom(LoginFlow.Duplicated::class.java)) {
      result.putParcelable("duplicatedAccount", this.duplicatedAccount as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LoginFlow.Duplicated::class.java)) {
      result.putSerializable("duplicatedAccount", this.duplicatedAccount as Serializable?)
    } else {
      throw UnsupportedOperationException(LoginFlow.Duplicated::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // There is no else branch. A FoundAccountType that is neither Parcelable nor Serializable
    // would leave the key out, and reading back would give CI instead of the value held here.
    if (Parcelable::class.java.isAssignableFrom(FoundAccountType::class.java)) {
      result.putParcelable("foundAccountType", this.foundAccountType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FoundAccountType::class.java)) {
      result.putSerializable("foundAccountType", this.foundAccountType as Serializable)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Mirrors toBundle key for key, so the handle feeds fromSavedStateHandle under the same rules.
    if (Parcelable::class.java.isAssignableFrom(LoginFlow.Duplicated::class.java)) {
      result.set("duplicatedAccount", this.duplicatedAccount as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LoginFlow.Duplicated::class.java)) {
      result.set("duplicatedAccount", this.duplicatedAccount as Serializable?)
    } else {
      throw UnsupportedOperationException(LoginFlow.Duplicated::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(FoundAccountType::class.java)) {
      result.set("foundAccountType", this.foundAccountType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FoundAccountType::class.java)) {
      result.set("foundAccountType", this.foundAccountType as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FindAccountCompletionFragmentArgs {
      // Setting the class loader before reading lets the Bundle unmarshal the app's own Parcelable
      // or Serializable classes.
      bundle.classLoader = FindAccountCompletionFragmentArgs::class.java.classLoader
      val __duplicatedAccount : LoginFlow.Duplicated?
      if (bundle.containsKey("duplicatedAccount")) {
        if (Parcelable::class.java.isAssignableFrom(LoginFlow.Duplicated::class.java) ||
            Serializable::class.java.isAssignableFrom(LoginFlow.Duplicated::class.java)) {
          // No null check follows this read, so a present key holding null becomes
          // duplicatedAccount = null. Only a missing key is an error.
          __duplicatedAccount = bundle.get("duplicatedAccount") as LoginFlow.Duplicated?
        } else {
          throw UnsupportedOperationException(LoginFlow.Duplicated::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A Bundle with no "duplicatedAccount" key throws here, even though the property is
        // nullable. Senders must always write the key, as the matching action in
        // EmailSignupFormFragmentDirections does.
        throw IllegalArgumentException("Required argument \"duplicatedAccount\" is missing and does not have an android:defaultValue")
      }
      val __foundAccountType : FoundAccountType?
      if (bundle.containsKey("foundAccountType")) {
        if (Parcelable::class.java.isAssignableFrom(FoundAccountType::class.java) ||
            Serializable::class.java.isAssignableFrom(FoundAccountType::class.java)) {
          __foundAccountType = bundle.get("foundAccountType") as FoundAccountType?
        } else {
          throw UnsupportedOperationException(FoundAccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // For example, putSerializable("foundAccountType", null) leaves a present key holding
        // null, which throws here. Omitting the key instead yields CI.
        if (__foundAccountType == null) {
          throw IllegalArgumentException("Argument \"foundAccountType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Uses the same fallback as the constructor default, so a Bundle without this key and a
        // direct constructor call agree.
        __foundAccountType = FoundAccountType.CI
      }
      return FindAccountCompletionFragmentArgs(
          duplicatedAccount = __duplicatedAccount,
          foundAccountType = __foundAccountType
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FindAccountCompletionFragmentArgs {
      // Applies the same rules as fromBundle. A missing duplicatedAccount throws, a null
      // duplicatedAccount is kept, a missing foundAccountType becomes CI, and a null
      // foundAccountType throws.
      val __duplicatedAccount : LoginFlow.Duplicated?
      if (savedStateHandle.contains("duplicatedAccount")) {
        if (Parcelable::class.java.isAssignableFrom(LoginFlow.Duplicated::class.java) ||
            Serializable::class.java.isAssignableFrom(LoginFlow.Duplicated::class.java)) {
          __duplicatedAccount = savedStateHandle["duplicatedAccount"]
        } else {
          throw UnsupportedOperationException(LoginFlow.Duplicated::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"duplicatedAccount\" is missing and does not have an android:defaultValue")
      }
      val __foundAccountType : FoundAccountType?
      if (savedStateHandle.contains("foundAccountType")) {
        if (Parcelable::class.java.isAssignableFrom(FoundAccountType::class.java) ||
            Serializable::class.java.isAssignableFrom(FoundAccountType::class.java)) {
          __foundAccountType = savedStateHandle["foundAccountType"]
        } else {
          throw UnsupportedOperationException(FoundAccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__foundAccountType == null) {
          throw IllegalArgumentException("Argument \"foundAccountType\" is marked as non-null but was passed a null value")
        }
      } else {
        // Same fallback as in fromBundle and the constructor.
        __foundAccountType = FoundAccountType.CI
      }
      return FindAccountCompletionFragmentArgs(
          duplicatedAccount = __duplicatedAccount,
          foundAccountType = __foundAccountType
      )
    }
  }
}

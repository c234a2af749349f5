/*
 * Carries the single navigation argument for the find-account-empty screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "foundAccountType". The writers store the
 * value as Parcelable or Serializable, chosen by a runtime check on the declared type. Both
 * readers fall back to FoundAccountType.CI when the key is absent.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dordedor.zigzag.domain.model.FoundAccountType
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class FindAccountEmptyFragmentArgs(
    val foundAccountType: FoundAccountType = FoundAccountType.CI,
) : NavArgs {
    /**
     * Builds the Bundle handed to the destination. The key string here must match the one read in
     * fromBundle, or the reader quietly falls back to the default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs against the declared class, not the value, so every call takes the same
        // branch. Parcelable is tried first, so a type implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(FoundAccountType::class.java)) {
            result.putParcelable("foundAccountType", this.foundAccountType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FoundAccountType::class.java)) {
            result.putSerializable("foundAccountType", this.foundAccountType as Serializable)
        }
        return result
    }

    /**
     * Same layout as toBundle but targeting a SavedStateHandle, using the same key so
     * fromSavedStateHandle can read it back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FoundAccountType::class.java)) {
            result["foundAccountType"] = this.foundAccountType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(FoundAccountType::class.java)) {
            result["foundAccountType"] = this.foundAccountType as Serializable
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FindAccountEmptyFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel the app's own
            // classes as well as framework ones.
            bundle.classLoader = FindAccountEmptyFragmentArgs::class.java.classLoader
            val foundAccountType: FoundAccountType
            // A missing key is not an error and yields the CI default, matching the constructor
            // default. A key that is present but maps to null throws IllegalArgumentException
            // instead.
            if (bundle.containsKey("foundAccountType")) {
                if (Parcelable::class.java.isAssignableFrom(FoundAccountType::class.java) || Serializable::class.java.isAssignableFrom(FoundAccountType::class.java)) {
                    // bundle.get returns the stored object whichever put method wrote it, so one
                    // cast covers both the Parcelable and Serializable cases.
                    foundAccountType = bundle.get("foundAccountType") as FoundAccountType? ?: throw IllegalArgumentException("Argument \"foundAccountType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(FoundAccountType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                foundAccountType = FoundAccountType.CI
            }
            return FindAccountEmptyFragmentArgs(foundAccountType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FindAccountEmptyFragmentArgs {
            val foundAccountType: FoundAccountType
            if (savedStateHandle.contains("foundAccountType")) {
                if (Parcelable::class.java.isAssignableFrom(FoundAccountType::class.java) || Serializable::class.java.isAssignableFrom(FoundAccountType::class.java)) {
                    foundAccountType = savedStateHandle["foundAccountType"] ?: throw IllegalArgumentException("Argument \"foundAccountType\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(FoundAccountType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                foundAccountType = FoundAccountType.CI
            }
            return FindAccountEmptyFragmentArgs(foundAccountType)
        }
    }
}

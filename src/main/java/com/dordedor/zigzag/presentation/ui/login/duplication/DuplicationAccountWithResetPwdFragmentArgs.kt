/*
 * Carries the same single nullable Duplicated argument, under the key "duplicatedAccount", for the
 * reset-password variant of the duplicated-account screen, with the same four conversions as
 * DuplicationAccountWithLoginFragmentArgs. fromBundle and fromSavedStateHandle read the argument
 * only when the key exists and throw IllegalArgumentException when it does not, while a stored
 * null is accepted. Every path first checks that the Duplicated class is Parcelable or
 * Serializable, throwing UnsupportedOperationException otherwise. toBundle and toSavedStateHandle
 * always write the key, so the readers accept their output.
 */
package com.dordedor.zigzag.presentation.ui.login.duplication

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dordedor.zigzag.domain.model.SocialLoginFlow.Duplicated
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class DuplicationAccountWithResetPwdFragmentArgs(
    val duplicatedAccount: Duplicated?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DuplicationAccountWithResetPwdFragmentArgs {
            // The bundle is given this class's loader before reading so that a Parcelable
            // Duplicated can be rebuilt from it.
            bundle.setClassLoader(DuplicationAccountWithResetPwdFragmentArgs::class.java.classLoader)
            // For example, a bundle holding "duplicatedAccount" mapped to null produces an
            // instance with a null argument, while an empty bundle throws.
            val duplicatedAccount = if (bundle.containsKey("duplicatedAccount")) {
                // This is a check on the declared class, so for a given build it either always
                // passes or always throws.
                if (Parcelable::class.java.isAssignableFrom(Duplicated::class.java) ||
                    Serializable::class.java.isAssignableFrom(Duplicated::class.java)
                ) {
                    // The unchecked cast accepts null but throws ClassCastException if the stored
                    // value is not a Duplicated.
                    bundle.get("duplicatedAccount") as Duplicated?
                } else {
                    throw UnsupportedOperationException(
                        Duplicated::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"duplicatedAccount\" is missing and does not have an android:defaultValue",
                )
            }
            return DuplicationAccountWithResetPwdFragmentArgs(duplicatedAccount)
        }

        @JvmStatic
        fun fromSavedStateHandle(
            savedStateHandle: SavedStateHandle,
        ): DuplicationAccountWithResetPwdFragmentArgs {
            // Presence is tested separately from reading because get returns null both for a
            // missing key and for a stored null.
            val duplicatedAccount: Duplicated? = if (savedStateHandle.contains("duplicatedAccount")) {
                if (Parcelable::class.java.isAssignableFrom(Duplicated::class.java) ||
                    Serializable::class.java.isAssignableFrom(Duplicated::class.java)
                ) {
                    // The stored value is returned with the expected type and without an explicit
                    // cast.
                    savedStateHandle["duplicatedAccount"]
                } else {
                    throw UnsupportedOperationException(
                        Duplicated::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"duplicatedAccount\" is missing and does not have an android:defaultValue",
                )
            }
            return DuplicationAccountWithResetPwdFragmentArgs(duplicatedAccount)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // When Duplicated implements both interfaces, the Parcelable branch wins because it is
        // tested first.
        if (Parcelable::class.java.isAssignableFrom(Duplicated::class.java)) {
            result.putParcelable("duplicatedAccount", this.duplicatedAccount)
        } else if (Serializable::class.java.isAssignableFrom(Duplicated::class.java)) {
            // Casting to the nullable Serializable type lets a null argument still be stored under
            // the key.
            result.putSerializable("duplicatedAccount", this.duplicatedAccount as Serializable?)
        } else {
            throw UnsupportedOperationException(
                Duplicated::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Duplicated::class.java)) {
            // The Parcelable and Serializable branches store the same value; they differ only in
            // the cast and in deciding whether to throw.
            result["duplicatedAccount"] = this.duplicatedAccount
        } else if (Serializable::class.java.isAssignableFrom(Duplicated::class.java)) {
            result["duplicatedAccount"] = this.duplicatedAccount as Serializable?
        } else {
            throw UnsupportedOperationException(
                Duplicated::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        return result
    }
}

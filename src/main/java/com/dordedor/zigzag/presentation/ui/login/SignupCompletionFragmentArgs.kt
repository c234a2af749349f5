/*
 * Carries the signup completion screen's two navigation arguments, a non-null completeType and an
 * optional signUpCase string, and converts them to and from a Bundle or a SavedStateHandle.
 * Writers store completeType as Parcelable or Serializable based on a runtime type check, and
 * always write signUpCase. Readers treat absent keys as the constructor defaults, SIGNUP and null.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dordedor.zigzag.presentation.ui.login.SignupCompletionFragment.CompleteType
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class SignupCompletionFragmentArgs(
    val completeType: CompleteType = CompleteType.SIGNUP,
    val signUpCase: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CompleteType::class.java)) {
            result.putParcelable("completeType", this.completeType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompleteType::class.java)) {
            result.putSerializable("completeType", this.completeType as Serializable)
        }
        // putString accepts null, so a null signUpCase is still written and its key is present
        // afterwards. The readers then return it as null without error.
        result.putString("signUpCase", this.signUpCase)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CompleteType::class.java)) {
            result["completeType"] = this.completeType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(CompleteType::class.java)) {
            result["completeType"] = this.completeType as Serializable
        }
        result["signUpCase"] = this.signUpCase
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignupCompletionFragmentArgs {
            bundle.classLoader = SignupCompletionFragmentArgs::class.java.classLoader
            val completeType: CompleteType
            if (bundle.containsKey("completeType")) {
                if (Parcelable::class.java.isAssignableFrom(CompleteType::class.java) || Serializable::class.java.isAssignableFrom(CompleteType::class.java)) {
                    // Unlike signUpCase, a completeType key that is present with a null value
                    // throws rather than falling back to SIGNUP.
                    completeType = bundle.get("completeType") as CompleteType? ?: throw IllegalArgumentException("Argument \"completeType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(CompleteType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                completeType = CompleteType.SIGNUP
            }
            // signUpCase is nullable, so both a missing key and a stored null give null here. No
            // exception path exists for this argument.
            var signUpCase: String? = null
            if (bundle.containsKey("signUpCase")) {
                signUpCase = bundle.getString("signUpCase")
            }
            return SignupCompletionFragmentArgs(completeType, signUpCase)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignupCompletionFragmentArgs {
            val completeType: CompleteType
            if (savedStateHandle.contains("completeType")) {
                if (Parcelable::class.java.isAssignableFrom(CompleteType::class.java) || Serializable::class.java.isAssignableFrom(CompleteType::class.java)) {
                    // Same rule as fromBundle: a present key holding null throws, while an absent
                    // key takes the SIGNUP branch below.
                    completeType = savedStateHandle["completeType"] ?: throw IllegalArgumentException("Argument \"completeType\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(CompleteType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                completeType = CompleteType.SIGNUP
            }
            var signUpCase: String? = null
            // Only key presence is checked. A key written by toSavedStateHandle with a null value
            // is present and reads back as null.
            if (savedStateHandle.contains("signUpCase")) {
                signUpCase = savedStateHandle["signUpCase"]
            }
            return SignupCompletionFragmentArgs(completeType, signUpCase)
        }
    }
}

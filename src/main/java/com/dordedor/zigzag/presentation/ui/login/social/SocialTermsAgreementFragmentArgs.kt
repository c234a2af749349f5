/*
 * Holds the one required argument of the social terms agreement screen, the signup data, and
 * converts it to and from a Bundle and a SavedStateHandle. The writers toBundle and
 * toSavedStateHandle store the value under the key "signupData". The readers fromBundle and
 * fromSavedStateHandle require that key and a non-null value, so each reader undoes its matching
 * writer. Both directions prefer Parcelable, then Serializable, and throw
 * UnsupportedOperationException when neither applies.
 */
package com.dordedor.zigzag.presentation.ui.login.social

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dordedor.zigzag.domain.model.SocialLoginFlow
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * As a data class, two argument sets with equal signupData are equal.
 */
@StabilityInferred(parameters = 0)
data class SocialTermsAgreementFragmentArgs(
    val signupData: SocialLoginFlow.Signup
) : NavArgs {
    /**
     * It writes a single entry; the matching fromBundle reads it back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SocialLoginFlow.Signup::class.java)) {
            result.putParcelable("signupData", this.signupData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SocialLoginFlow.Signup::class.java)) {
            result.putSerializable("signupData", this.signupData as Serializable)
        } else {
            throw UnsupportedOperationException(SocialLoginFlow.Signup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * It mirrors toBundle but stores into a fresh SavedStateHandle, for fromSavedStateHandle to
     * read.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SocialLoginFlow.Signup::class.java)) {
            result.set("signupData", this.signupData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SocialLoginFlow.Signup::class.java)) {
            result.set("signupData", this.signupData as Serializable)
        } else {
            throw UnsupportedOperationException(SocialLoginFlow.Signup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SocialTermsAgreementFragmentArgs {
            // The class loader is set before reading, so app Parcelable classes can be
            // unmarshalled from the Bundle.
            bundle.classLoader = SocialTermsAgreementFragmentArgs::class.java.classLoader
            val __signupData : SocialLoginFlow.Signup?
            if (bundle.containsKey("signupData")) {
                if (Parcelable::class.java.isAssignableFrom(SocialLoginFlow.Signup::class.java) ||
                        Serializable::class.java.isAssignableFrom(SocialLoginFlow.Signup::class.java)) {
                    // A value of some other type under the key fails this cast with
                    // ClassCastException, not IllegalArgumentException.
                    __signupData = bundle.get("signupData") as SocialLoginFlow.Signup?
                    if (__signupData == null) {
                        throw IllegalArgumentException("Argument \"signupData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SocialLoginFlow.Signup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"signupData\" is missing and does not have an android:defaultValue")
            }
            return SocialTermsAgreementFragmentArgs(__signupData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SocialTermsAgreementFragmentArgs {
            val __signupData : SocialLoginFlow.Signup?
            if (savedStateHandle.contains("signupData")) {
                if (Parcelable::class.java.isAssignableFrom(SocialLoginFlow.Signup::class.java) ||
                        Serializable::class.java.isAssignableFrom(SocialLoginFlow.Signup::class.java)) {
                    __signupData = savedStateHandle.get<SocialLoginFlow.Signup?>("signupData")
                    if (__signupData == null) {
                        throw IllegalArgumentException("Argument \"signupData\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SocialLoginFlow.Signup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"signupData\" is missing and does not have an android:defaultValue")
            }
            // At this point __signupData is known non-null, so it fits the non-null constructor
            // parameter.
            return SocialTermsAgreementFragmentArgs(__signupData)
        }
    }
}

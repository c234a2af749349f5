/*
 * Carries the two navigation arguments of the social mobile-phone authorization screen and
 * converts them to and from a Bundle or a SavedStateHandle. Both writers and both readers use the
 * same two keys, "termsAgreementState" and "signUpData", so toBundle followed by fromBundle gives
 * back an equal instance. Writers choose Parcelable first, then Serializable, by testing the
 * declared class at runtime, and throw UnsupportedOperationException if it is neither. Readers
 * require both keys to be present; termsAgreementState may hold null, but a null signUpData is
 * rejected.
 */
package com.dordedor.zigzag.presentation.ui.login.social

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dordedor.zigzag.domain.model.SocialLoginFlow
import com.dordedor.zigzag.feature.login.domain.model.TermsAgreementState
import java.io.Serializable

/**
 * termsAgreementState is nullable and signUpData is required, which the readers below enforce; as
 * a data class, two instances with equal fields compare equal.
 */
data class SocialMobileTelAuthorizationFragmentArgs(
    val termsAgreementState: TermsAgreementState?,
    val signUpData: SocialLoginFlow.Signup
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the value, so every instance takes the same
        // branch, and Parcelable wins when the class implements both interfaces. A null
        // termsAgreementState is still stored under its key, which matters because fromBundle
        // fails when the key is absent.
        if (Parcelable::class.java.isAssignableFrom(TermsAgreementState::class.java)) {
            result.putParcelable("termsAgreementState", this.termsAgreementState as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TermsAgreementState::class.java)) {
            result.putSerializable("termsAgreementState", this.termsAgreementState as Serializable?)
        } else {
            throw UnsupportedOperationException(TermsAgreementState::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // signUpData is non-null, so it is cast without the nullable marker that the field above
        // needs.
        if (Parcelable::class.java.isAssignableFrom(SocialLoginFlow.Signup::class.java)) {
            result.putParcelable("signUpData", this.signUpData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SocialLoginFlow.Signup::class.java)) {
            result.putSerializable("signUpData", this.signUpData as Serializable)
        } else {
            throw UnsupportedOperationException(SocialLoginFlow.Signup::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This uses the same Parcelable-then-Serializable order as toBundle, so both containers
        // hold the values in matching form.
        if (Parcelable::class.java.isAssignableFrom(TermsAgreementState::class.java)) {
            result.set("termsAgreementState", this.termsAgreementState as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TermsAgreementState::class.java)) {
            result.set("termsAgreementState", this.termsAgreementState as Serializable?)
        } else {
            throw UnsupportedOperationException(TermsAgreementState::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SocialLoginFlow.Signup::class.java)) {
            result.set("signUpData", this.signUpData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SocialLoginFlow.Signup::class.java)) {
            result.set("signUpData", this.signUpData as Serializable)
        } else {
            throw UnsupportedOperationException(SocialLoginFlow.Signup::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SocialMobileTelAuthorizationFragmentArgs {
            // The Bundle needs this class loader to unparcel the app's own Parcelable classes when
            // get is called below.
            bundle.classLoader = SocialMobileTelAuthorizationFragmentArgs::class.java.classLoader
            val __termsAgreementState : TermsAgreementState?
            if (bundle.containsKey("termsAgreementState")) {
                // The type test only decides whether reading is allowed; the cast on the next line
                // throws ClassCastException if some other type was stored under the key.
                if (Parcelable::class.java.isAssignableFrom(TermsAgreementState::class.java) ||
                        Serializable::class.java.isAssignableFrom(TermsAgreementState::class.java)) {
                    __termsAgreementState = bundle.get("termsAgreementState") as TermsAgreementState?
                } else {
                    throw UnsupportedOperationException(TermsAgreementState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is an error even though the field is nullable; only an explicit
                // null stored under the key yields a null termsAgreementState.
                throw IllegalArgumentException("Required argument \"termsAgreementState\" is missing and does not have an android:defaultValue")
            }
            val __signUpData : SocialLoginFlow.Signup?
            if (bundle.containsKey("signUpData")) {
                if (Parcelable::class.java.isAssignableFrom(SocialLoginFlow.Signup::class.java) ||
                        Serializable::class.java.isAssignableFrom(SocialLoginFlow.Signup::class.java)) {
                    __signUpData = bundle.get("signUpData") as SocialLoginFlow.Signup?
                } else {
                    throw UnsupportedOperationException(SocialLoginFlow.Signup::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key exists but holds null, for example after toBundle on a state that set
                // null through other means, so it is rejected to keep signUpData non-null.
                if (__signUpData == null) {
                    throw IllegalArgumentException("Argument \"signUpData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"signUpData\" is missing and does not have an android:defaultValue")
            }
            // Only reached when both keys passed the checks, so __signUpData is smart-cast to
            // non-null here.
            return SocialMobileTelAuthorizationFragmentArgs(__termsAgreementState, __signUpData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SocialMobileTelAuthorizationFragmentArgs {
            // This mirrors fromBundle but needs no class loader step, because SavedStateHandle
            // returns the stored objects by key.
            val __termsAgreementState : TermsAgreementState?
            if (savedStateHandle.contains("termsAgreementState")) {
                if (Parcelable::class.java.isAssignableFrom(TermsAgreementState::class.java) ||
                        Serializable::class.java.isAssignableFrom(TermsAgreementState::class.java)) {
                    __termsAgreementState =
                            savedStateHandle.get<TermsAgreementState?>("termsAgreementState")
                } else {
                    throw UnsupportedOperationException(TermsAgreementState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"termsAgreementState\" is missing and does not have an android:defaultValue")
            }
            val __signUpData : SocialLoginFlow.Signup?
            if (savedStateHandle.contains("signUpData")) {
                if (Parcelable::class.java.isAssignableFrom(SocialLoginFlow.Signup::class.java) ||
                        Serializable::class.java.isAssignableFrom(SocialLoginFlow.Signup::class.java)) {
                    __signUpData =
                            savedStateHandle.get<SocialLoginFlow.Signup?>("signUpData")
                } else {
                    throw UnsupportedOperationException(SocialLoginFlow.Signup::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This has the same null rejection as fromBundle, so both readers accept exactly
                // the same inputs.
                if (__signUpData == null) {
                    throw IllegalArgumentException("Argument \"signUpData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"signUpData\" is missing and does not have an android:defaultValue")
            }
            return SocialMobileTelAuthorizationFragmentArgs(__termsAgreementState, __signUpData)
        }
    }
}

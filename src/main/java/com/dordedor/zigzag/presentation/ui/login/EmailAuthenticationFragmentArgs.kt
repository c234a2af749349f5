/*
 * Holds the two required string arguments of the email authentication screen, email and
 * socialType, and converts them to and from a Bundle or a SavedStateHandle. Both read paths check
 * every key in the same way: a missing key and a key that holds null each throw
 * IllegalArgumentException with its own message. A screen reached without both values therefore
 * fails as soon as its arguments are read, rather than running with empty ones.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EmailAuthenticationFragmentArgs(
		val email: String,
		val socialType: String,
	) : NavArgs {
	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("email", this.email)
		result.putString("socialType", this.socialType)
		return result
	}

	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result.set("email", this.email)
		result.set("socialType", this.socialType)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): EmailAuthenticationFragmentArgs {
			// The class loader is set before any read so that the bundle's contents unparcel with
			// the app's own classes.
			bundle.classLoader = EmailAuthenticationFragmentArgs::class.java.classLoader
			val __email : String?
			if (bundle.containsKey("email")) {
				__email = bundle.getString("email")
				if (__email == null) {
					throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
			}
			val __socialType : String?
			if (bundle.containsKey("socialType")) {
				__socialType = bundle.getString("socialType")
				if (__socialType == null) {
					throw IllegalArgumentException("Argument \"socialType\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"socialType\" is missing and does not have an android:defaultValue")
			}
			// Both values are non-null at this point, because every other path has already thrown.
			return EmailAuthenticationFragmentArgs(__email, __socialType)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
				EmailAuthenticationFragmentArgs {
			val __email : String?
			if (savedStateHandle.contains("email")) {
				// The saved-state path does the same checks as fromBundle, but it reads through
				// the handle and does not set a class loader.
				__email = savedStateHandle["email"]
				if (__email == null) {
					throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
			}
			val __socialType : String?
			if (savedStateHandle.contains("socialType")) {
				__socialType = savedStateHandle["socialType"]
				if (__socialType == null) {
					throw IllegalArgumentException("Argument \"socialType\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"socialType\" is missing and does not have an android:defaultValue")
			}
			return EmailAuthenticationFragmentArgs(__email, __socialType)
		}
	}
}

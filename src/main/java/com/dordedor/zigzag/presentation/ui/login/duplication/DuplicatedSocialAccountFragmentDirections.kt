/*
 * Builds the navigation action that leads from the duplicated-social-account screen to the signup
 * completion screen. The companion factory wraps the two arguments in a private data class. That
 * class exposes the graph action id and packs both values into a Bundle each time its arguments
 * are read.
 */
package com.dordedor.zigzag.presentation.ui.login.duplication

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.login.SignupCompletionFragment
import java.io.Serializable

class DuplicatedSocialAccountFragmentDirections private constructor() {
    public companion object ActionFactory {
        @CheckResult
        public fun actionToSignupCompletion(signUpCase: String?,
                completeType: SignupCompletionFragment.CompleteType =
                    SignupCompletionFragment.CompleteType.SIGNUP):
                NavDirections = ActionToSignupCompletion(signUpCase, completeType)
    }

    private data class ActionToSignupCompletion(
        public val signUpCase: String?,
        public val completeType: SignupCompletionFragment.CompleteType =
            SignupCompletionFragment.CompleteType.SIGNUP,
    ) : NavDirections {
        override public val actionId: Int =
            R.id.action_duplicatedSocialAccountFragment_to_signupCompletionFragment

        /**
         * A fresh Bundle is built on every read, so editing a returned bundle never changes the
         * action itself.
         */
        override public val arguments: Bundle
            get() {
                val result = Bundle()
                // The storage form for completeType is chosen by type: Parcelable first, then
                // Serializable. If the type implements neither, the "completeType" key is left out
                // of the bundle.
                if (Parcelable::class.java.isAssignableFrom(SignupCompletionFragment.CompleteType::class.java)) {
                    result.putParcelable("completeType", this.completeType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SignupCompletionFragment.CompleteType::class.java)) {
                    result.putSerializable("completeType", this.completeType)
                }
                // signUpCase is stored even when it is null, so the key is always present for the
                // destination to read.
                result.putString("signUpCase", this.signUpCase)
                return result
            }

        // Reports the full navigation action name rather than the class name.
        override fun toString(): String =
            "ActionDuplicatedSocialAccountFragmentToSignupCompletionFragment(signUpCase=" + signUpCase +
                ", completeType=" + completeType + ")"
    }
}

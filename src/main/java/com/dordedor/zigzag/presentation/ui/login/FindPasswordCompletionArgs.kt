package com.dordedor.zigzag.presentation.ui.login

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of FindPasswordCompletionFragment: the e-mail address the password-reset link was
 * sent to. The key "email" is required.
 */
data class FindPasswordCompletionArgs(
    val email: String,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("email", email) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FindPasswordCompletionArgs {
            bundle.classLoader = FindPasswordCompletionArgs::class.java.classLoader
            val email = bundle.getString("email")
                ?: throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            return FindPasswordCompletionArgs(email)
        }
    }
}

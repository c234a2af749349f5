package com.dordedor.zigzag.presentation.ui.login.global

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dordedor.zigzag.domain.model.SocialSignUpData

/**
 * Arguments of GlobalTermsAgreementFragment: the social login's signup data ("signupData",
 * required), which the signup sends once the terms are agreed.
 */
data class TermsAgreementArgs(
    val signupData: SocialSignUpData,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("signupData", signupData) }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): TermsAgreementArgs {
            bundle.classLoader = TermsAgreementArgs::class.java.classLoader
            val signupData = bundle.getParcelable<SocialSignUpData>("signupData")
                ?: throw IllegalArgumentException("Required argument \"signupData\" is missing and does not have an android:defaultValue")
            return TermsAgreementArgs(signupData)
        }
    }
}

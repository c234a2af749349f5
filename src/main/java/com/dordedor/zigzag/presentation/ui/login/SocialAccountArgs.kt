package com.dordedor.zigzag.presentation.ui.login

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dordedor.zigzag.domain.model.SocialConnectionInfo
import com.dordedor.zigzag.presentation.ui.login.DuplicatedSocialAccountFragment.SocialSignupRequiredData

/**
 * Arguments of DuplicatedSocialAccountFragment: the account the social login already belongs to
 * ("socialConnectionInfo", required) and, when the user can still sign up with the social
 * account, what that signup needs ("signupRequiredData", may be null).
 */
data class SocialAccountArgs(
    val socialConnectionInfo: SocialConnectionInfo,
    val signupRequiredData: SocialSignupRequiredData? = null,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("socialConnectionInfo", socialConnectionInfo)
        putParcelable("signupRequiredData", signupRequiredData)
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SocialAccountArgs {
            bundle.classLoader = SocialAccountArgs::class.java.classLoader
            val socialConnectionInfo = bundle.getParcelable<SocialConnectionInfo>("socialConnectionInfo")
                ?: throw IllegalArgumentException("Required argument \"socialConnectionInfo\" is missing and does not have an android:defaultValue")
            return SocialAccountArgs(
                socialConnectionInfo,
                bundle.getParcelable<SocialSignupRequiredData>("signupRequiredData"),
            )
        }
    }
}

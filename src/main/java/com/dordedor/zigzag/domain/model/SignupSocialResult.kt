/*
 * Wraps the sign-up response from a social provider so that every provider shares one model.
 */
package com.dordedor.zigzag.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills signupData from whichever of the listed provider keys is present in the response.
 */
data class SignupSocialResult(
    @SerializedName(
        value = "signupGoogle",
        alternate = ["signupApple", "signupFacebook", "signupKakao", "signupToss"]
    )
    val signupData: SignupSocialData
) {
    data class SignupSocialData(
        val userAccount: UserAccount,
        val message: String?
    )
}

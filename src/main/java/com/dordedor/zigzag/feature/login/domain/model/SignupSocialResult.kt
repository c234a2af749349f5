/*
 * Gson fills signupData from the JSON key result: an account and optional message.
 */
package com.dordedor.zigzag.feature.login.domain.model

import com.google.gson.annotations.SerializedName

data class SignupSocialResult (
    @SerializedName("result")
    val signupData: SignupSocialData
) {
    data class SignupSocialData(
        val userAccount: UserAccount,
        val message: String?
    )
}

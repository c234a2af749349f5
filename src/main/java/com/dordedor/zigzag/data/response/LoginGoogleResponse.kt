/*
 * Models the Google login reply, whose loginGoogle object holds the returned user account.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UserAccount
import com.google.gson.annotations.SerializedName

data class LoginGoogleResponse(
    @SerializedName("loginGoogle")
    val loginGoogle: LoginGoogleData
) {
    data class LoginGoogleData(
        val userAccount: UserAccount
    )
}

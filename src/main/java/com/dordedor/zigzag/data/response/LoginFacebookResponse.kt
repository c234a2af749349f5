/*
 * Models the Facebook login reply, whose loginFacebook object holds the returned user account.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UserAccount
import com.google.gson.annotations.SerializedName

data class LoginFacebookResponse(
    @SerializedName("loginFacebook")
    val loginFacebook: LoginFacebookData
) {
    data class LoginFacebookData(
        val userAccount: UserAccount
    )
}

/*
 * Wraps the UserAccount returned under the loginApple key, one level down in LoginAppleData.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UserAccount
import com.google.gson.annotations.SerializedName

data class LoginAppleResponse (
    @SerializedName("loginApple")
    val loginApple: LoginAppleData
) {
    data class LoginAppleData(
        val userAccount: UserAccount
    )
}

/*
 * Gson reads the connectFacebookUserAccount JSON key into success, a Boolean and the only field.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class ConnectFacebookLoggedInResponse(
    @SerializedName("connectFacebookUserAccount") val success: Boolean
)

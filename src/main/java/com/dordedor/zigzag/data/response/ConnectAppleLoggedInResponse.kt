/*
 * Gson reads the connectAppleUserAccount JSON key into success, a Boolean and the only field.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class ConnectAppleLoggedInResponse(
        @SerializedName("connectAppleUserAccount") val success: Boolean
)

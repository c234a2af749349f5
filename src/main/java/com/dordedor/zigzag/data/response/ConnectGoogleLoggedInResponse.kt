/*
 * Gson reads the connectGoogleUserAccount JSON key into success, a Boolean and the only field.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class ConnectGoogleLoggedInResponse(
    @SerializedName("connectGoogleUserAccount") val success: Boolean
)

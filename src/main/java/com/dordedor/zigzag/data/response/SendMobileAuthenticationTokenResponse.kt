/*
 * Holds the Boolean that Gson reads from the "sendMobileAuthenticationToken" JSON key as success.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class SendMobileAuthenticationTokenResponse(
    @SerializedName("sendMobileAuthenticationToken") val success: Boolean,
)

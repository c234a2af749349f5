/*
 * Request payload pairing a token with a mobile number serialized as mobile_number.
 */
package com.dordedor.zigzag.data.model

import com.google.gson.annotations.SerializedName

data class VerifyMobileAuthenticationTokenInput(
    @SerializedName("mobile_number")
    val mobileTel: String,
    val token: String
)

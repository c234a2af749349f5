/*
 * Maps the authorizeMobileToken JSON boolean onto the success field.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class AuthorizeMobileTokenResponse(
    @SerializedName("authorizeMobileToken") val success: Boolean,
)

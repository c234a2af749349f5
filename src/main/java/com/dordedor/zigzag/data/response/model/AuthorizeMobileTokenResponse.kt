/*
 * Gson reads the JSON field authorizeMobileToken into the success boolean.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName

data class AuthorizeMobileTokenResponse(
    @SerializedName("authorizeMobileToken")
    val success: Boolean,
)

/*
 * Reads the logout reply, mapping the boolean under the logout key to success.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class LogoutResponse(
    @SerializedName("logout")
    val success: Boolean
)

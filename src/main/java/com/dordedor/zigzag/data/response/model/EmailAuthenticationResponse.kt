/*
 * Gson reads the requestEmailAuthentication object into RequestEmailAuthentication, which carries
 * a Boolean result and an Int expireSec.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName

data class EmailAuthenticationResponse(
    @SerializedName("requestEmailAuthentication")
    val requestEmailAuthentication: RequestEmailAuthentication,
) {
    data class RequestEmailAuthentication(
        val result: Boolean,
        val expireSec: Int,
    )
}

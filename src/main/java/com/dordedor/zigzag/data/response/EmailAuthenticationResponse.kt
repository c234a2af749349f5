/*
 * Parses the reply nested under the requestEmailAuthentication JSON key into a Boolean result and
 * an integer expireSec.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class EmailAuthenticationResponse(
    @SerializedName("requestEmailAuthentication")
    val requestEmailAuthentication: RequestEmailAuthentication
) {
    data class RequestEmailAuthentication(
        val result: Boolean,
        val expireSec: Int
    )
}

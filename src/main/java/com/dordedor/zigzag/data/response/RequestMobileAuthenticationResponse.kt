/*
 * Reads a reply nested under the requestMobileAuthentication key, giving whether the request
 * succeeded and an expiry in seconds.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class RequestMobileAuthenticationResponse(
    @SerializedName("requestMobileAuthentication")
    val requestMobileAuthentication: RequestMobileAuthentication
) {

    data class RequestMobileAuthentication(
        val result: Boolean,
        val expireSec: Int,
    )

}

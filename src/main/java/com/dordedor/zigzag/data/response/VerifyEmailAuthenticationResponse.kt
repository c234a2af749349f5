/*
 * Gson model that reads the verifyEmailAuthentication field of a response and exposes its nested
 * authenticatedKey string.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class VerifyEmailAuthenticationResponse(
    @SerializedName("verifyEmailAuthentication") val verifyEmailAuthentication: VerifyEmailAuthentication,
) {
    data class VerifyEmailAuthentication(
        val authenticatedKey: String,
    )
}

/*
 * Gson reads the authenticated key from the nested verifyEmailAuthentication object of a response.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName

data class VerifyEmailAuthenticationResponse(
    @SerializedName("verifyEmailAuthentication") val verifyEmailAuthentication: VerifyEmailAuthentication,
) {
    data class VerifyEmailAuthentication(val authenticatedKey: String)
}

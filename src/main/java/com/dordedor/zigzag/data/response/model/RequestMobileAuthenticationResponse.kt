/*
 * Gson reads the requestMobileAuthentication JSON object into a nested result flag and an expiry
 * value.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class RequestMobileAuthenticationResponse(
    @SerializedName("requestMobileAuthentication") val requestMobileAuthentication: RequestMobileAuthentication
) {
    /**
     * result and expireSec come straight from same-named fields of that nested JSON object.
     */
    @StabilityInferred(parameters = 1)
    data class RequestMobileAuthentication(val result: Boolean, val expireSec: Int)
}

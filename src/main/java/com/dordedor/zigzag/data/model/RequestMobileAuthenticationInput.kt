/*
 * Carries mobile authentication request fields; Gson serializes mobileTel under the key
 * mobile_number, and tokenVersion is V2 unless a caller passes another value.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class RequestMobileAuthenticationInput(
    @SerializedName("mobile_number") val mobileTel: String,
    val appHashString: String?,
    val purposeType: String?,
    val tokenVersion: String = "V2"
)

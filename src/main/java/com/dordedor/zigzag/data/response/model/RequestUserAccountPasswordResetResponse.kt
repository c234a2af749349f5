/*
 * Gson reads the JSON field requestUserAccountPasswordReset into a single success flag.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class RequestUserAccountPasswordResetResponse(
    @SerializedName("requestUserAccountPasswordReset") val success: Boolean
)

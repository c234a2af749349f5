/*
 * Reads the boolean stored under the JSON key "logout" into the success property.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class LogoutResponse(
    @SerializedName("logout")
    val success: Boolean,
)

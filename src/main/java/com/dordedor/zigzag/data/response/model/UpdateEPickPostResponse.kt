/*
 * Decodes the Boolean result returned under the updateEPickPost key of a mutation response.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class UpdateEPickPostResponse(
    @SerializedName("updateEPickPost")
    val updateEPickPost: Boolean,
)

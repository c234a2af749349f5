/*
 * Reads a mutation's Boolean result from either the removeSaveStyling or mergeSavedStyling field
 * via Gson.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class SavedStylingMutationResponse(
    @SerializedName(value = "removeSaveStyling", alternate = ["mergeSavedStyling"])
    val isSuccess: Boolean,
)

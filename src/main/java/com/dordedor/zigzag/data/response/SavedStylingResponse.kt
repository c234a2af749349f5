/*
 * Wraps the single saved styling that Gson maps from the saveStyling field.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.SavedStyling
import com.google.gson.annotations.SerializedName

data class SavedStylingResponse(
    @SerializedName(value = "saveStyling")
    val saveStyling: SavedStyling,
)

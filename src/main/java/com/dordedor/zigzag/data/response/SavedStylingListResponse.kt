/*
 * Wraps the saved styling list that Gson reads from the saved_styling_list field.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.SavedStylingList
import com.google.gson.annotations.SerializedName

data class SavedStylingListResponse(@SerializedName("saved_styling_list") val stylingList: SavedStylingList)

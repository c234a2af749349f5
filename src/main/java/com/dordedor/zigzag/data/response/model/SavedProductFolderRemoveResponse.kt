/*
 * Gson maps the remove-by-id folder mutation's result, a string ID list.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName

data class SavedProductFolderRemoveResponse(
    @SerializedName("removeUmdSavedProductFolderById")
    val catalogProductIdList: List<String>
)

/*
 * Gson maps the removeUmdSavedProductFolderById field, a list of id strings, into
 * catalogProductIdList.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class SavedProductFolderRemoveResponse(
    @SerializedName("removeUmdSavedProductFolderById")
    val catalogProductIdList: List<String>
)

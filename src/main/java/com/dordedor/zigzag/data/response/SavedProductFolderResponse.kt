/*
 * Gson reads the createUmdSavedProductFolder field straight into the domain SavedProductFolder, so
 * no conversion step follows.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.SavedProductFolder
import com.google.gson.annotations.SerializedName

data class SavedProductFolderResponse(
    @SerializedName("createUmdSavedProductFolder")
    val savedProductFolder: SavedProductFolder
)

/*
 * Gson reads the created folder straight into the domain SavedProductFolder, with no separate
 * mapping.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.SavedProductFolder
import com.google.gson.annotations.SerializedName

data class SavedProductFolderResponse(
    @SerializedName("createUmdSavedProductFolder")
    val savedProductFolder: SavedProductFolder
)

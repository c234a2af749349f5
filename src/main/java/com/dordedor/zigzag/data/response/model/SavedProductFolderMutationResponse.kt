/*
 * Gson reads the boolean result of a folder remove, rename or reorder mutation into one field.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName

data class SavedProductFolderMutationResponse(
    @SerializedName(
        value = "removeUmdSavedProductFolder",
        alternate = ["renameUmdSavedProductFolder", "reorderUmdSavedProductFolder"]
    )
    val isSuccess: Boolean
)

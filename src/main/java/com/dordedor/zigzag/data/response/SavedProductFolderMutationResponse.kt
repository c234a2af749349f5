/*
 * Gson fills one success flag from the remove, rename or reorder folder field, since it accepts
 * any of these names.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class SavedProductFolderMutationResponse(
    @SerializedName(value = "removeUmdSavedProductFolder", alternate = ["renameUmdSavedProductFolder", "reorderUmdSavedProductFolder"])
    val isSuccess: Boolean
)

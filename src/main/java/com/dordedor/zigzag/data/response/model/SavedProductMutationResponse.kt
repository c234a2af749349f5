/*
 * Gson reads the boolean result of a saved-product remove, move-folder or reorder mutation into
 * one field.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName

data class SavedProductMutationResponse(
    @SerializedName(
        value = "removeUmdSavedProduct",
        alternate = ["moveUmdSavedProductFolder", "reorderUmdSavedProduct"]
    )
    val isSuccess: Boolean
)

/*
 * Gson fills isSuccess from whichever of removeUmdSavedProduct, moveUmdSavedProductFolder or
 * reorderUmdSavedProduct is present, so one type serves all three mutations.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class SavedProductMutationResponse(
    @SerializedName(
        alternate = ["moveUmdSavedProductFolder", "reorderUmdSavedProduct"],
        value = "removeUmdSavedProduct"
    )
    val isSuccess: Boolean
)

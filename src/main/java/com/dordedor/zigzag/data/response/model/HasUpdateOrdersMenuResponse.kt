/*
 * Reads the hasUpdateInUserAccountMetadata flag through Gson under the same name.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName

data class HasUpdateOrdersMenuResponse(
    @SerializedName("hasUpdateInUserAccountMetadata")
    val hasUpdateInUserAccountMetadata: Boolean
)

/*
 * Maps the JSON key hasUpdateInUserAccountMetadata onto the hasUpdateOrder flag.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName

data class HasUpdateOrderResponse(
    @SerializedName("hasUpdateInUserAccountMetadata")
    val hasUpdateOrder: Boolean
)

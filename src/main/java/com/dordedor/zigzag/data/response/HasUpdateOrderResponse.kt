/*
 * Maps the JSON key hasUpdateInUserAccountMetadata onto the hasUpdateOrder property.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class HasUpdateOrderResponse(
        @SerializedName("hasUpdateInUserAccountMetadata")
        val hasUpdateOrder: Boolean
)

/*
 * Uses the same JSON key as HasUpdateOrderResponse, but here the property keeps that key's name.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class HasUpdateOrdersMenuResponse(
        @SerializedName("hasUpdateInUserAccountMetadata")
        val hasUpdateInUserAccountMetadata: Boolean
)

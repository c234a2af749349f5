/*
 * Gson maps the checkUpdateInUserAccountMetadata JSON key onto the Boolean property named result.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class CheckUpdateOrderResponse(
    @SerializedName("checkUpdateInUserAccountMetadata") val result: Boolean
)

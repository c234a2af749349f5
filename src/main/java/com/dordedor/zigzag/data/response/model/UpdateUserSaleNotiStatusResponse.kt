/*
 * Decodes a sale-notification status update whose result comes wrapped in a nested object.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class UpdateUserSaleNotiStatusResponse(
    @SerializedName("updateUserSaleNotiStatus")
    val updateUserSaleNotiStatus: UpdateUserSaleNotiStatus,
) {

    /**
     * Its success field is read from the JSON key of the same name.
     */
    @StabilityInferred(parameters = 1)
    data class UpdateUserSaleNotiStatus(
        val success: Boolean,
    )
}

/*
 * Models a response whose updateUserSaleNotiStatus object carries a single success flag.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class UpdateUserSaleNotiStatusResponse(
    @SerializedName("updateUserSaleNotiStatus")
    val updateUserSaleNotiStatus: UpdateUserSaleNotiStatus,
) {
    data class UpdateUserSaleNotiStatus(
        val success: Boolean,
    )
}

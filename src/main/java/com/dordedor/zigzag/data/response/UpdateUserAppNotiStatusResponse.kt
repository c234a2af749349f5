/*
 * Same shape as the ad notification reply, but read from the updateUserAppNotiStatus object and
 * its success flag.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class UpdateUserAppNotiStatusResponse(
    @SerializedName("updateUserAppNotiStatus")
    val updateUserAppNotiStatus: UpdateUserAppNotiStatus
) {
    data class UpdateUserAppNotiStatus(
        val success: Boolean
    )
}

/*
 * Unwraps the updateUserAdNotiStatus JSON object, whose nested success flag reports the outcome.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class UpdateUserAdNotiStatusResponse(
    @SerializedName("updateUserAdNotiStatus")
    val updateUserAdNotiStatus: UpdateUserAdNotiStatus
) {
    data class UpdateUserAdNotiStatus(
        val success: Boolean
    )
}

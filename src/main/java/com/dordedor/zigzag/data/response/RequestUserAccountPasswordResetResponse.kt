/*
 * Gson maps the requestUserAccountPasswordReset key straight onto a single success flag.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class RequestUserAccountPasswordResetResponse(
    @SerializedName("requestUserAccountPasswordReset")
    val success: Boolean
)

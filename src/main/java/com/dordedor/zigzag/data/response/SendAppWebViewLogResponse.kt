/*
 * Gson reads the sendAppWebViewLog key into a Boolean property named isSuccess.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class SendAppWebViewLogResponse(
    @SerializedName("sendAppWebViewLog")
    val isSuccess: Boolean,
)

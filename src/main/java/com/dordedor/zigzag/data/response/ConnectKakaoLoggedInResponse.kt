/*
 * Maps the JSON key connectKakaoUserAccount onto a Boolean property named success.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class ConnectKakaoLoggedInResponse(
    @SerializedName("connectKakaoUserAccount")
    val success: Boolean
)

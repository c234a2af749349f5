/*
 * Gson writes mobileTel under the key mobile_number; appHashString may be null.
 */
package com.dordedor.zigzag.data.model

import com.google.gson.annotations.SerializedName

data class SendMobileAuthenticationTokenInput(
    @SerializedName("mobile_number") val mobileTel: String,
    val appHashString: String?,
)

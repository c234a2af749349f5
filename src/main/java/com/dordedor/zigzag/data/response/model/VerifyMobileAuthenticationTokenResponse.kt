/*
 * Wraps the FoundEmailInfo that Gson reads from the JSON key verifyMobileAuthenticationToken,
 * exposing it as data.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.FoundEmailInfo
import com.google.gson.annotations.SerializedName

data class VerifyMobileAuthenticationTokenResponse(
    @SerializedName("verifyMobileAuthenticationToken") val data: FoundEmailInfo
)

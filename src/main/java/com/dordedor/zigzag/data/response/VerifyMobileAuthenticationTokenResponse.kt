/*
 * Gson maps the verifyMobileAuthenticationToken field onto data, a FoundEmailInfo domain object.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.FoundEmailInfo
import com.google.gson.annotations.SerializedName

data class VerifyMobileAuthenticationTokenResponse(
    @SerializedName("verifyMobileAuthenticationToken") val data: FoundEmailInfo
)

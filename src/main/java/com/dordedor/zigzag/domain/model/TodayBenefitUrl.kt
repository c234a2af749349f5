/*
 * Gson-mapped pair of nullable URLs, and either may be absent from the JSON.
 */
package com.dordedor.zigzag.domain.model

import com.google.gson.annotations.SerializedName

data class TodayBenefitUrl(
    @SerializedName("tabUrl")
    val tabUrl: String?,
    @SerializedName("deeplink")
    val deeplink: String?
)

/*
 * Holds the share link that Gson reads from the createShortUrlInAppsflyer field.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.AppsFlyerShareLink
import com.google.gson.annotations.SerializedName

data class AppsFlyerShareLinkDataResponse(
    @SerializedName("createShortUrlInAppsflyer") val createShortUrlInAppsflyer: AppsFlyerShareLink
)

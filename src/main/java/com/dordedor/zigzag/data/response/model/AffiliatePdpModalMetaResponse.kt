/*
 * Carries the nullable AffiliatePdpModalMeta from the JSON field getAffiliatePdpModalMeta. Gson
 * leaves it null when that field is absent.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.AffiliatePdpModalMeta
import com.google.gson.annotations.SerializedName

data class AffiliatePdpModalMetaResponse(
    @SerializedName("getAffiliatePdpModalMeta")
    val getAffiliatePdpModalMeta: AffiliatePdpModalMeta?,
)

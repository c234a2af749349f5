/*
 * Wraps the getAffiliatePdpModalMeta JSON field, which may be absent, as an AffiliatePdpModalMeta
 * model.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.AffiliatePdpModalMeta
import com.google.gson.annotations.SerializedName

data class AffiliatePdpModalMetaResponse(
    @SerializedName("getAffiliatePdpModalMeta") val getAffiliatePdpModalMeta: AffiliatePdpModalMeta?,
)

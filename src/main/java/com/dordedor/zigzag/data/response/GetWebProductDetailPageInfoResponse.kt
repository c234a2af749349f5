/*
 * Carries a nullable base-info model together with a non-null list of PdpUrl values as one
 * response payload.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.WebProductDetailPageInfo
import com.dordedor.zigzag.domain.model.pdp.PdpUrl

data class GetWebProductDetailPageInfoResponse(
        val pdpBaseInfo: WebProductDetailPageInfo.WebPdpBaseInfo?,
        val urlList: List<PdpUrl>
)

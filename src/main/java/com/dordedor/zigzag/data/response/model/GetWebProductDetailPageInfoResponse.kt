/*
 * Groups a product detail page's base info and header, both nullable, with a list of page URLs.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.WebProductDetailPageInfo
import com.dordedor.zigzag.domain.model.pdp.PdpUrl

data class GetWebProductDetailPageInfoResponse(
    val pdpBaseInfo: WebProductDetailPageInfo.WebPdpBaseInfo?,
    val urlList: List<PdpUrl>,
    val pdpHeader: PdpHeaderResponse?
)

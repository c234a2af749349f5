/*
 * Groups what a product detail web page needs: shop, key color and flags in a nested base record,
 * an optional header, and a list of typed URLs.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.model.pdp.PDPHeader
import com.dordedor.zigzag.domain.model.pdp.PdpFlags
import com.dordedor.zigzag.domain.model.pdp.PdpKeyColor
import com.dordedor.zigzag.domain.model.pdp.PdpShop
import com.dordedor.zigzag.domain.model.pdp.PdpUrl
import com.dordedor.zigzag.domain.model.pdp.PdpUrlType

data class WebProductDetailPageInfo(
    val baseInfo: WebPdpBaseInfo,
    val urlList: List<PdpUrl>,
    val header: PDPHeader?,
) {
    data class WebPdpBaseInfo(
        val flags: PdpFlags,
        val keyColor: PdpKeyColor,
        val shop: PdpShop,
    )

    /**
     * Takes the first URL typed SELECTED_HOME; null when the list is empty or holds no entry of
     * that type.
     */
    val selectedUrl: String?
        get() = urlList.firstOrNull { it.type == PdpUrlType.SELECTED_HOME }?.url
}

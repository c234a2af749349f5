/*
 * Carries a list of BrowserGoods items under the items field.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.BrowserGoods

data class BrowserGoodsResponse(
    val items: List<BrowserGoods>
)

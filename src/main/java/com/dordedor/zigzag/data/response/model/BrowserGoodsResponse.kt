/*
 * Holds the list of BrowserGoods items from a response body.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.BrowserGoods

data class BrowserGoodsResponse(
    val items: List<BrowserGoods>,
)

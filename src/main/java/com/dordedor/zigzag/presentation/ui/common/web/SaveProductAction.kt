/*
 * Builds a GoodsModel from product fields sent by a web page and passes it, together with parsed
 * log parameters, to the bridge listener's saveProduct.
 */
package com.dordedor.zigzag.presentation.ui.common.web

import com.dordedor.zigzag.component.domain.model.PriceStatus
import com.dordedor.zigzag.service.log.parseWebLogData
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.shared_model.product.SellableStatus

class SaveProductAction(
    private val goodsId: String?,
    private val browsingTypeName: String,
    private val shopId: String,
    private val shopName: String,
    private val imageUrl: String?,
    private val title: String,
    private val stock: Int,
    private val price: Int,
    private val isAd: Boolean,
    private val bridge: WebBannerJSInterface,
    private val logParams: String?
) {
    operator fun invoke() {
        // Without a goods id nothing is built or saved.
        if (goodsId == null) return
        // A null image URL becomes an empty string, and a null logParams becomes an empty HashMap
        // instead of being parsed.
        bridge.listener.saveProduct(
            GoodsModel(
                BrowsingType.safeValueOf(browsingTypeName),
                shopId,
                shopName,
                imageUrl ?: "",
                goodsId,
                title,
                null,
                null,
                stock,
                null,
                price,
                false,
                false,
                null,
                isAd,
                false,
                false,
                null,
                when (PriceStatus.isSoldOut(stock)) {
                    // Stock decides the status: when PriceStatus.isSoldOut(stock) is true the
                    // model is SOLD_OUT, otherwise ON_SALE.
                    true -> SellableStatus.SOLD_OUT
                    false -> SellableStatus.ON_SALE
                }
            ),
            logParams?.let { logParams.parseWebLogData() } ?: hashMapOf()
        )
    }
}

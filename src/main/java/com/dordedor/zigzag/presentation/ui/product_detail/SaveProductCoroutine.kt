/*
 * Builds a saved-goods model from product fields and hands it, along with the activity's fragment
 * manager, root view and navigation, to the saved-product helper. A missing product id ends the
 * work before anything is built. Sellable status is derived from the price alone, and web log data
 * is parsed only when some was given.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import com.dordedor.zigzag.component.domain.model.PriceStatus
import com.dordedor.zigzag.service.log.parseWebLogData
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.shared_model.product.SellableStatus
import com.dordedor.zigzag.util.saved.SavedProductHelper

class SaveProductCoroutine {
    private class _coroutine(
        private val productId: String?,
        private val browsingType: String,
        private val style: String,
        private val thumbnailUrl: String,
        private val brandEnName: String?,
        private val name: String,
        private val price: Int,
        private val priceDiscount: Int,
        private val freeDelivery: Boolean,
        private val activity: ProductDetailActivity,
        private val logData: String?
    ) {
        fun invokeSuspend() {
            // Without an id there is nothing to save, so the method returns before any model or
            // status is computed.
            val id = productId ?: return

            val browsingTypeSaveModel = BrowsingType.safeValueOf(browsingType)
            // PriceStatus.isSoldOut judges from the price alone, so true maps to SOLD_OUT and
            // false to ON_SALE.
            val sellableStatus = PriceStatus.isSoldOut(price).let {
                if (it) SellableStatus.SOLD_OUT else SellableStatus.ON_SALE
            }

            // A null English brand name becomes an empty string, and fields not available here are
            // passed as null or false.
            val saveModel = GoodsModel(
                browsingTypeSaveModel, style, thumbnailUrl, brandEnName ?: "", id, name, null, null, price, null,
                priceDiscount, false, false, null, freeDelivery, false, false, null, sellableStatus
            )

            // Log data is parsed only when it is non-null, and otherwise null is passed through to
            // the helper.
            SavedProductHelper.saveGoodsModel(
                activity.supportFragmentManager,
                activity.binding.root,
                activity.getNavigation(),
                saveModel,
                logData?.parseWebLogData()
            )
        }
    }
}

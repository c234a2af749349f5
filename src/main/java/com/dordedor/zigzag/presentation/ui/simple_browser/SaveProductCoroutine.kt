/*
 * Turns loose product fields from the browser into a GoodsModel and saves it through
 * SavedProductHelper. The fragment manager, root view and navigation that the helper needs all
 * come from the given activity.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import com.dordedor.zigzag.component.domain.model.PriceStatus
import com.dordedor.zigzag.service.log.parseWebLogData
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.shared_model.product.SellableStatus
import com.dordedor.zigzag.util.saved.SavedProductHelper

suspend fun saveProduct(goodsId: String?, browsingTypeValue: String?, name: String?, imageUrl: String?, description: String?, categoryId: String?, price: Int, discountPrice: Int, isBundle: Boolean, activity: SimpleBrowserActivity, logParams: String?) {
    // A null goodsId ends the call before anything is built or saved.
    goodsId ?: return
    // The raw browsing type string, which may be null, goes to safeValueOf unchanged.
    val browsingType = BrowsingType.safeValueOf(browsingTypeValue)
    // A null name or description becomes an empty string; the sellable status comes from price
    // alone.
    val goods = GoodsModel(
        browsingType,
        name.orEmpty(),
        imageUrl,
        description ?: "",
        goodsId,
        categoryId,
        null,
        null,
        price,
        null,
        discountPrice,
        false,
        false,
        null,
        isBundle,
        false,
        false,
        null,
        if (PriceStatus.isSoldOut(price)) SellableStatus.SOLD_OUT else SellableStatus.ON_SALE
    )
    // logParams is parsed only when it is present; otherwise the helper receives null.
    SavedProductHelper.saveGoodsModel(
        activity.supportFragmentManager,
        // The browser's binding is protected; its root sits in the content view.
        activity.findViewById<android.view.View>(android.R.id.content),
        activity.navigation,
        goods,
        logParams?.parseWebLogData()
    )
}

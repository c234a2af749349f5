package com.dordedor.zigzag.presentation.ui.product_detail

import app.analytics.LogParam
import com.dordedor.zigzag.domain.model.ProductIdentifier
import com.dordedor.zigzag.service.log.parseWebLogData
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.createParamMap

/**
 * A page's save request (the JS `sp` call): the product is saved by its shop and product id, the
 * pair removeSavedProduct removes it by, through the save picker (login first when logged out).
 * The save log carries the page's actionBy and log data, the product's position on the page and
 * the server log; values the page did not send are left out. The id pair is all the save needs, so
 * the page's product URL and zpay flag are not used, and the column has no log key of its own.
 */
internal suspend fun saveProductCoroutine(
    actionBy: String?,
    productId: String,
    shopId: String,
    imageUrl: String?,
    productUrl: String?,
    logData: String?,
    position: Int,
    columnIndex: Int,
    isZpay: Boolean,
    activity: ProductDetailActivity,
    serverLog: String?,
) {
    if (activity.isFinishing || activity.isDestroyed) return

    val logExtra = actionBy?.parseWebLogData() ?: createParamMap()
    logData?.parseWebLogData()?.let { logExtra.putAll(it) }
    if (position >= 0) logExtra[ExtraKey.OBJECT_IDX] = position
    serverLog?.let { logExtra[LogParam.SERVER_LOG] = it }

    SavedProductHelper.saveProduct(
        fragmentManager = activity.supportFragmentManager,
        view = activity.binding.root,
        navigation = activity.navigation,
        productIdentifiable = ProductIdentifier(shopId = shopId, catalogProductId = productId),
        imageUrl = imageUrl,
        logExtra = logExtra,
    )
}

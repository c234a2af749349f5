package com.dordedor.zigzag.service

import com.dordedor.zigzag.domain.model.JsSavedProductStatus
import com.dordedor.zigzag.local.preference.UserMetadataPreference
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.domain.model.SavedProduct
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import org.koin.java.KoinJavaComponent

/**
 * The user's saved products ("my goods") as the web pages and the logs see them.
 */
class MyGoodsService {

    /**
     * The saved goods this device keeps for the user apart from the account, in the form the user
     * metadata upload takes ("mg").
     */
    val dataForUserData: List<Map<String, Any>>
        get() = KoinJavaComponent.get<UserMetadataPreference>(UserMetadataPreference::class.java).myGoodsList

    /**
     * The save state handed to a page script after a save or a removal: every product of
     * [productIdList] with the same [saved].
     */
    fun toJsSavedProductStatus(productIdList: List<ProductIdentifiable>, saved: Boolean): List<JsSavedProductStatus> =
        productIdList.map { JsSavedProductStatus(it.shopId, it.catalogProductId, saved) }

    /**
     * Logs the removal of saved products with the caller's log object and extra data; nothing is
     * logged without a log object.
     */
    fun logProductsClick(
        navigation: LogNavigation,
        idList: List<ProductIdentifiable>,
        logs: HashMap<LogExtraKey, Any>?,
        logObject: LogObject?
    ) {
        if (idList.isEmpty()) return
        logObject?.let { AnalyticsLogger.logObjectEventWithData(navigation, it, logs) }
    }

    /**
     * Logs a product saved into [folderName] with the caller's log object and extra data; nothing
     * is logged without a log object.
     */
    fun logSavedProductClick(
        navigation: LogNavigation,
        savedProduct: SavedProduct,
        folderName: String,
        logs: HashMap<LogExtraKey, Any>?,
        logObject: LogObject?
    ) {
        logObject?.let { AnalyticsLogger.logObjectEventWithData(navigation, it, logs) }
    }
}

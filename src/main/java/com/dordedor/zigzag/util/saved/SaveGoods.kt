package com.dordedor.zigzag.util.saved

import android.view.View
import androidx.fragment.app.FragmentManager
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import java.util.HashMap

/**
 * Saves goods (login gate and folder picker first, see SavedProductHelper); already saved goods are left as they are.
 */
fun saveProduct(
    fragmentManager: FragmentManager,
    view: View,
    navigation: LogNavigation,
    goods: GoodsModel,
    logExtra: HashMap<LogExtraKey, Any>? = null,
    logObject: LogObject? = null,
) {
    SavedProductHelper.saveGoodsModel(fragmentManager, view, navigation, goods, logExtra, logObject)
}

/**
 * Removes goods from the saved products and shows the "removed" snackbar on view.
 */
fun removeSavedProduct(
    view: View,
    navigation: LogNavigation,
    goods: GoodsModel,
    logExtra: HashMap<LogExtraKey, Any>? = null,
    logObject: LogObject? = null,
) {
    SavedProductHelper.launchSaveProductInScope(view, navigation, goods, logExtra, logObject)
}

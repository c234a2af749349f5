/*
 * Handles JsBridge callbacks for the product page by delegating to the fragment's notification
 * manager and to SavedProductHelper, using the fragment's binding root and navigation. Saving a
 * full goods model also passes the child fragment manager, while toggling by id launches the save
 * through a scoped helper; both forward the optional log map.
 */
package com.dordedor.zigzag.presentation.ui.pdp.child

import com.dordedor.zigzag.presentation.ui.common.web.JsBridge
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.pelribex.logger.ks_log.LogExtraKey

internal class ProductNavigationCallback(
    private val fragment: PDPBaseComponentListFragment,
) : JsBridge.JsListener {
    override fun onSaveProduct(goodsModel: GoodsModel, map: HashMap<LogExtraKey, Any>?) {
        fragment.apply {
            val childFragmentManager = fragment.childFragmentManager
            SavedProductHelper.saveGoodsModel(childFragmentManager, binding.root, navigation, goodsModel, map)
        }
    }

    override fun onRequestNotificationPermission() {
        // The permission request needs an activity, so it is skipped when the fragment is
        // detached.
        fragment.activity?.let {
            fragment.notificationManager.requestAppNotiPermissionOrSetting(it, fragment.getGnpItem())
        }
    }

    override fun onToggleSaveProduct(id: ProductIdentifiable, map: HashMap<LogExtraKey, Any>?) {
        fragment.apply {
            SavedProductHelper.launchSaveProductInScope(binding.root, navigation, id, map)
        }
    }
}

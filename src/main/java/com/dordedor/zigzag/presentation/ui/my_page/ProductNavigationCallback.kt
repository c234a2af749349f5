/*
 * Handles web bottom sheet callbacks for My Page by pulling state from MyPageFragment: its push
 * service, permission launcher, child fragment manager, binding container and navigation. It hands
 * these to helpers that either request notification permission or save goods and products.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import com.dordedor.zigzag.presentation.ui.common.web.JsBridge
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.pelribex.logger.ks_log.LogExtraKey

class ProductNavigationCallback(private val fragment: MyPageFragment) : JsBridge.WebBottomSheetCallback {

    override fun onActivityAction() {
        // Does nothing when the fragment is not attached to an activity.
        fragment.activity?.apply {
            fragment.pushService.requestAppNotiPermissionOrSetting(this, fragment.permissionLauncher)
        }
    }

    override fun onRefresh() =
        super.onRefresh()

    override fun saveGoodsNavigation(goodsModel: GoodsModel, extraData: HashMap<LogExtraKey, Any>?) {
        SavedProductHelper.saveGoodsModel(
            fragment.childFragmentManager,
            fragment.binding.container,
            fragment.navigation,
            goodsModel,
            extraData
        )
    }

    /**
     * Unlike saveGoodsNavigation, this call passes no child fragment manager.
     */
    override fun saveProductNavigation(product: ProductIdentifiable, extraData: HashMap<LogExtraKey, Any>?) {
        SavedProductHelper.launchSaveProductInScope(
            fragment.binding.container,
            fragment.navigation,
            product,
            extraData
        )
    }
}

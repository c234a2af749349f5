/*
 * Connects a related-item view model to the screen. sendUxAction asks the view model to fetch,
 * using the current product and a tapped item. observeCartResult sends each result the view model
 * publishes to showCartResult, so results reach the UI only once it has been called with a live
 * owner. A successful result opens the related-item bottom sheet. Otherwise, a cart action shows a
 * snackbar that links to the cart browser.
 */
package com.dordedor.zigzag.presentation.ui.review.common.coordinator

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.pdp.RelatedItemInfo
import app.state.AsyncState
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxAction
import com.dordedor.zigzag.domain.model.UxScene
import com.dordedor.zigzag.presentation.model.RelatedItemListModel
import com.dordedor.zigzag.presentation.model.RelatedItemListParamModel
import com.dordedor.zigzag.presentation.ui.related_item_list.RelatedItemListBottomSheetDialog
import com.dordedor.zigzag.presentation.ui.related_item_list.RelatedItemListViewModel
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import design.snackbar.SnackBarBuilder

class RelatedItemCartCoordinator(
    private val activity: FragmentActivity,
    private val rootView: View,
    private val productId: String,
    private val relatedItemListViewModel: RelatedItemListViewModel
) {

    fun observeCartResult(owner: LifecycleOwner) {
        relatedItemListViewModel.itemList.observe(owner) { result ->
            showCartResult(result)
        }
    }

    fun sendUxAction(action: UxAction, info: RelatedItemInfo) {
        // The scene is always product detail and no button model is passed; productId comes from
        // the constructor, while image, coupon status and shop come from the item.
        relatedItemListViewModel.fetch(
            RelatedItemListParamModel(
                scene = UxScene.PRODUCT_DETAIL,
                action = action,
                catalogProductId = productId,
                imageUrl = info.imageUrl,
                buttonUIModel = null,
                couponAvailableStatus = info.couponAvailableStatus,
                shopId = info.shopId
            )
        )
    }

    private fun showCartResult(result: AsyncState<RelatedItemListModel>) {
        // Success is checked first, so a successful cart action shows the sheet rather than the
        // snackbar; a non-success result without a cart action does nothing.
        when {
            result.isSuccess -> {
                RelatedItemListBottomSheetDialog.show(activity)
            }
            (relatedItemListViewModel.isCartAction()) -> {
                SnackBarBuilder.make(
                    rootView,
                    activity.getString(R.string.related_item_list_zpay_cart_added),
                    -1
                )
                    .setActionRes(R.string.go_to_see_cart) {
                        openCart()
                    }
                    .show()
            }
        }
    }

    private fun openCart() {
        ZpayBrowserActivity.start(
            activity = activity,
            launchType = ZpayLaunchType.CartLaunch()
        )
    }
}

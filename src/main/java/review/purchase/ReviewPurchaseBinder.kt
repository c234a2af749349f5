/*
 * Connects a GNPItem2 host to three coordinators: cart/like, ZPay options and saved products. bind
 * builds all three from host values, stores them in nullable fields and returns the binder.
 * bindButtons attaches click listeners that call private extension handlers on the host. Those
 * handlers reach the coordinators only through safe calls on the fields. Callbacks from the ZPay
 * and saved-product coordinators route back into the cart coordinator as CART or LIKE UX actions.
 */
package review.purchase

import android.view.View
import com.dordedor.zigzag.domain.model.ProductIdentifier
import com.dordedor.zigzag.domain.model.UxAction
import com.dordedor.zigzag.presentation.ui.common.zpay.ZPayOptionManager
import com.dordedor.zigzag.presentation.ui.review.common.coordinator.RelatedItemCartCoordinator
import com.dordedor.zigzag.presentation.ui.review.common.coordinator.SavedProductCoordinator
import com.dordedor.zigzag.presentation.ui.review.common.coordinator.ZpayOptionCoordinator
import com.pelribex.logger.ks_log.LogNavigation

internal class ReviewPurchaseBinder {
    /**
     * Each field stays null until bind runs, and every call to bind replaces all three.
     */
    private var ctaCoordinator: ZpayOptionCoordinator? = null
    private var actionCoordinator: RelatedItemCartCoordinator? = null
    private var saveCoordinator: SavedProductCoordinator? = null

    private fun GNPItem2.getLogger(): LogNavigation = getLogNavigation()

    private fun GNPItem2.onLikeClick(binder: ReviewPurchaseBinder) {
        // A host without related item info makes the like click do nothing.
        val item = getRelatedItemInfo() ?: return
        binder.actionCoordinator?.sendUxAction(UxAction.LIKE, item)
    }

    private fun GNPItem2.onSaveClick(
        binder: ReviewPurchaseBinder,
        view: View,
    ) {
        // The identifier pairs the host's shop id with its log product id, and isSaved is the
        // host's saved flag read at click time.
        val (logObject, extras) = getLogObjectAndExtra()
        val productId = ProductIdentifier(shopId = getShopId(), catalogProductId = getLogProductId())
        binder.saveCoordinator?.toggleSaved(
            SavedProductCoordinator.ToggleArgs(
                productIdentifier = productId,
                isSaved = isSavedProduct(),
                logObject = logObject,
                logExtraData = extras,
            ),
        )
    }

    private fun GNPItem2.onCtaClick(
        binder: ReviewPurchaseBinder,
        view: View,
    ) {
        // The refresh runs first. logUblEvent runs even when bind has not set the coordinator.
        binder.ctaCoordinator?.refresh()
        logUblEvent()
    }

    private fun GNPItem2.onZpayAction(
        binder: ReviewPurchaseBinder,
        action: ZPayOptionManager.CartItemAction,
    ) {
        // Only ADD is handled; every other cart item action is ignored.
        when (action) {
            ZPayOptionManager.CartItemAction.ADD -> {
                // With no related item info, the cart action is not sent.
                val item = getRelatedItemInfo() ?: return
                binder.actionCoordinator?.sendUxAction(UxAction.CART, item)
            }
            else -> {}
        }
    }

    /**
     * The ZPay coordinator's notification-permission request is passed on to the host.
     */
    private fun GNPItem2.onPurchaseRefresh() {
        requestNotificationPermission()
    }

    fun bindButtons(
        host: GNPItem2,
        saveButton: View,
        ctaButton: View,
    ) {
        // The listeners capture this binder, so they use whichever coordinators are in the fields
        // at click time. The view argument is passed along, but the handlers never read it.
        saveButton.setOnClickListener { host.onSaveClick(this, it) }
        ctaButton.setOnClickListener { host.onCtaClick(this, it) }
    }

    fun bind(host: GNPItem2): ReviewPurchaseBinder {
        val actionCoordinator =
            RelatedItemCartCoordinator(
                activity = host.getActivity(),
                rootView = host.getRootView(),
                productId = host.getLogProductId(),
                relatedItemListViewModel = host.relatedItemListViewModel,
            ).apply {
                // Cart results are observed against the host activity as soon as the coordinator
                // is built.
                observeCartResult(host.getHostActivity())
            }
        // The local val shadows the field of the same name, so the field is assigned through this.
        this.actionCoordinator = actionCoordinator

        // Cart item updates come back through onZpayAction and permission requests through
        // onPurchaseRefresh, both resolved against this binder's fields.
        ctaCoordinator =
            ZpayOptionCoordinator(
                activity = host.getHostActivity(),
                lifecycleOwner = host.getHostActivity(),
                productId = host.getLogProductId(),
                selectOptionUrlFlow = host.observeProductId(),
                onCartItemsUpdate = { host.onZpayAction(this, it) },
                onRequestNotificationPermission = { host.onPurchaseRefresh() },
            )

        saveCoordinator =
            SavedProductCoordinator(
                fragmentManager = host.fragmentManager(),
                rootView = host.getRootView(),
                getNavigation = { host.getLogger() },
                lifecycleOwner = host.getHostActivity(),
            ).apply {
                // The like callback sends LIKE through the cart coordinator, which bind has
                // already assigned above.
                setProduct(host.getLogProductId()) { host.onLikeClick(this@ReviewPurchaseBinder) }
            }

        return this
    }
}

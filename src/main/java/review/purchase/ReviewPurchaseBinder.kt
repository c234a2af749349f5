package review.purchase

import android.view.View
import com.dordedor.zigzag.domain.model.ProductIdentifier
import com.dordedor.zigzag.domain.model.UxAction
import com.dordedor.zigzag.presentation.ui.common.zpay.ZPayOptionManager
import com.dordedor.zigzag.presentation.ui.review.common.coordinator.RelatedItemCartCoordinator
import com.dordedor.zigzag.presentation.ui.review.common.coordinator.SavedProductCoordinator
import com.dordedor.zigzag.presentation.ui.review.common.coordinator.ZpayOptionCoordinator
import com.pelribex.logger.ks_log.LogNavigation

/**
 * The coordinators stay null until bind runs. Until then the safe calls skip every coordinator
 * call.
 */
internal class ReviewPurchaseBinder {
    private var ctaCoordinator: ZpayOptionCoordinator? = null
    private var actionCoordinator: RelatedItemCartCoordinator? = null
    private var saveCoordinator: SavedProductCoordinator? = null

    private fun GNPItem2.getLogger(): LogNavigation = logNavigation

    private fun GNPItem2.onLikeClick(binder: ReviewPurchaseBinder) {
        // Without a UX action item there is nothing to report, so the like is dropped.
        val item = uxActionItem ?: return
        binder.actionCoordinator?.sendUxAction(UxAction.LIKE, item)
    }

    private fun GNPItem2.onSaveClick(
        binder: ReviewPurchaseBinder,
        view: View,
    ) {
        val (logObject, extras) = saveClickLog()
        // Saved state is keyed by shop and goods number together.
        val productId = ProductIdentifier(shopId = shopId, goodsNo = goodsNo)
        binder.saveCoordinator?.toggleSaved(
            SavedProductCoordinator.ToggleArgs(
                identifier = productId,
                thumbnailUrl = thumbnailUrl,
                logObject = logObject,
                logExtras = extras,
            ),
        )
    }

    private fun GNPItem2.onCtaClick(
        binder: ReviewPurchaseBinder,
        view: View,
    ) {
        // The refresh runs first. handleCtaClick runs even when bind has not set the coordinator.
        binder.ctaCoordinator?.refresh()
        handleCtaClick()
    }

    private fun GNPItem2.onZpayAction(
        binder: ReviewPurchaseBinder,
        action: ZPayOptionManager.CartItemAction,
    ) {
        // Only cart additions are reported. Other cart actions are ignored.
        when (action) {
            ZPayOptionManager.CartItemAction.ADD -> {
                val item = uxActionItem ?: return
                binder.actionCoordinator?.sendUxAction(UxAction.CART, item)
            }
            else -> {}
        }
    }

    private fun GNPItem2.onPurchaseRefresh() {
        refreshPurchase()
    }

    fun bindButtons(
        host: GNPItem2,
        saveButton: View,
        ctaButton: View,
    ) {
        // The listeners reach the coordinators through this binder, so clicks before bind touch no
        // coordinator.
        saveButton.setOnClickListener { host.onSaveClick(this, it) }
        ctaButton.setOnClickListener { host.onCtaClick(this, it) }
    }

    /**
     * Each call replaces all three coordinators with new instances and returns this for chaining.
     */
    fun bind(host: GNPItem2): ReviewPurchaseBinder {
        val actionCoordinator =
            RelatedItemCartCoordinator(
                repo = host.cartRepository,
                threadSafeReactChannel = host.threadSafeReactChannel,
                goodsNo = host.goodsNo,
                logger = host.uxLogger,
            ).apply {
                // Cart results are observed for the host's lifecycle owner.
                observeCartResult(host.lifecycleOwner)
            }
        this.actionCoordinator = actionCoordinator

        ctaCoordinator =
            ZpayOptionCoordinator(
                repo = host.cartRepository,
                lifecycleOwner = host.lifecycleOwner,
                goodsNo = host.goodsNo,
                fragmentManager = host.fragmentManager,
                onSelectZpayOption = { host.onZpayAction(this, it) },
                onRefresh = { host.onPurchaseRefresh() },
            )

        saveCoordinator =
            SavedProductCoordinator(
                savedProductRepo = host.savedProductRepository,
                threadSafeReactChannel = host.threadSafeReactChannel,
                logger = { host.getLogger() },
                lifecycleOwner = host.lifecycleOwner,
            ).apply {
                // actionCoordinator is assigned above, so this callback finds it even if
                // setProduct invokes it immediately. Inside apply, this refers to the coordinator,
                // hence the label.
                setProduct(host.goodsNo) { host.onLikeClick(this@ReviewPurchaseBinder) }
            }

        return this
    }
}

/*
 * Shows the best-review list for one product by reusing the SimpleReviewListActivity screen,
 * supplying GetBestReviewListUseCase as its review source. It also acts as the GNPItem2 host for
 * ReviewPurchaseBinder, exposing product ID, saved state, shop and related-item data from the
 * shared viewModel. It also supplies logging data and handles the notification permission request.
 * Both logging paths build the same extra map and add the server log only when the current uiState
 * carries one.
 */
package com.dordedor.zigzag.presentation.ui.review.best_review_list

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentManager
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import app.pdp.RelatedItemInfo
import com.dordedor.zigzag.domain.usecase.GetBestReviewListUseCase
import com.dordedor.zigzag.domain.usecase.ReviewListUseCase
import com.dordedor.zigzag.presentation.ui.related_item_list.RelatedItemListViewModel
import com.dordedor.zigzag.presentation.ui.review.simple_review_list.SimpleReviewListActivity
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.util.ActivityResultLaunchers
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject as LogObjectInfo
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.flow.StateFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import review.purchase.GNPItem2
import review.purchase.ReviewPurchaseBinder

/*
 * 베스트 리뷰 리스트를 확인할 수 있는 화면입니다.
 *
 * 상품 ID, 선택한 리뷰 정보 등 다양한 데이터를 넘겨 시작합니다.
 */
class BestReviewListActivity : SimpleReviewListActivity(), GNPItem2 {
    override val relatedItemListViewModel: RelatedItemListViewModel by viewModel()

    private val notificationManager: NotificationManager2 by inject()
    private val reviewPurchaseBinder = ReviewPurchaseBinder()

    /**
     * The launcher is created as a field when the activity is constructed. Its callback passes the
     * grant result to notificationManager, so the saved notification status follows the user's
     * choice.
     */
    private val permissionLauncher = ActivityResultLaunchers.createPermissionLauncher(this) { isGranted ->
        notificationManager.refreshSavedNotiStatus(this, isGranted)
    }

    /**
     * Logging reuses the superclass navigation, so events from this screen share its page context.
     */
    override fun getLogNavigation(): LogNavigation = super.getNavigation()
    override fun fragmentManager(): FragmentManager = supportFragmentManager
    override fun getActivity(): BestReviewListActivity = this
    override fun getHostActivity(): BestReviewListActivity = this

    override fun getNavigationName(): PageName = PageName.BROWSER_BEST_REVIEW

    override fun observeProductId(): StateFlow<String?> = viewModel.productIdFlow

    override fun requestNotificationPermission() {
        notificationManager.requestAppNotiPermissionOrSetting(this, permissionLauncher)
    }

    override fun isSavedProduct(): Boolean {
        return viewModel.isSavedProduct.value
    }

    override fun getRootView(): View = binding.root

    /**
     * Returns an empty string when bottomBarInfo is not loaded yet or has no shopId.
     */
    override fun getShopId(): String = viewModel.bottomBarInfo.value?.shopId.orEmpty()
    /**
     * The map holds the catalog product ID, the current review ID and whether a filter is applied.
     * Callers below may add SERVER_LOG to it.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> = createParamMap(
        LogParam.CATALOG_PRODUCT_ID to getLogProductId(),
        LogParam.PRODUCT_REVIEW_ID to reviewId,
        LogParam.IS_FILTERED to viewModel.isFilterApplied(),
    )

    override fun getLogProductId(): String = super.productId

    /**
     * Always returns the extra map. The log object stays null if uiState, its ubl, or ublObject is
     * missing, or if fromUxObject returns null.
     */
    override fun getLogObjectAndExtra(): Pair<LogObjectInfo?, HashMap<LogExtraKey, Any>> {
        val ctaButtonState = viewModel.uiState.value
        var logObject: LogObjectInfo? = null
        ctaButtonState?.ubl?.let { uxUbl ->
            uxUbl.ublObject?.let { uxUblObject ->
                logObject = LogObject.fromUxObject(uxUblObject)
            }
        }

        // SERVER_LOG is added only when ubl has a serverLog. Otherwise the map keeps just the
        // three base keys.
        return Pair(logObject, getLogExtraData()).also { pair ->
            ctaButtonState?.ubl?.let { uxUbl ->
                uxUbl.serverLog?.let { crJson ->
                    pair.second[LogParam.SERVER_LOG] = crJson
                }
            }
        }
    }

    /**
     * Unlike getLogObjectAndExtra, nothing is sent when any link from uiState to a converted log
     * object is missing. An event goes out only with a non-null log object.
     */
    override fun logUblEvent() {
        viewModel.uiState.value?.ubl?.let { uxUbl ->
            val logNavigation = getLogNavigation()
            uxUbl.ublObject?.let { uxUblObject ->
                LogObject.fromUxObject(uxUblObject)
                    ?.also { logObjectInfo ->
                        getLogExtraData()
                            .also { logExtraData ->
                                uxUbl.serverLog?.let { crJson ->
                                    logExtraData[LogParam.SERVER_LOG] = crJson
                                }
                            }
                            .also { logExtraData ->
                                AnalyticsLogger.logObjectEventWithData(logNavigation, logObjectInfo, logExtraData)
                            }
                    }
            }
        }
    }

    override fun getRelatedItemInfo(): RelatedItemInfo? = viewModel.bottomBarInfo.value

    /**
     * Injected as the best-review use case but exposed as the base ReviewListUseCase, so the
     * inherited list loading fetches best reviews.
     */
    override val reviewListUseCase: ReviewListUseCase by inject<GetBestReviewListUseCase>()

    override fun initViews() {
        super.initViews()
        // Binding this activity as the GNPItem2 host lets the binder read the overrides above. The
        // header's bottom button and CTA group are wired after the superclass has set up its
        // views.
        val gnp = reviewPurchaseBinder.bind(this)
        gnp.bindButtons(this, binding.reviewHeader.bottomButton, binding.reviewHeader.bottomCtaGroup)
    }

    companion object {
        /**
         * Optional extras are written only when non-null. For example, createIntent(ctx, "123")
         * carries only the transition and "123" as the product ID.
         */
        fun createIntent(context: Context, productId: String, reviewId: String? = null, attachmentPosition: Int? = null, transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft) = Intent(context, BestReviewListActivity::class.java).apply {
            putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            putExtra("EXTRA_PRODUCT_ID", productId)
            reviewId?.let { putExtra("EXTRA_REVIEW_ID", it) }
            attachmentPosition?.let { putExtra("EXTRA_ATTACHMENT_POSITION", it) }
        }

        /**
         * Builds the intent through createIntent, so both entry points always use the same extras.
         */
        fun start(context: Context, productId: String, reviewId: String? = null, attachmentPosition: Int? = null, transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft) {
            val intent = createIntent(context, productId, reviewId, attachmentPosition, transitionType)
            context.startActivity(intent)
        }
    }
}

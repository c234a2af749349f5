/*
 * Shows related products in a bottom sheet on a six-column grid, followed by a footer that can
 * hold a button and an ad badge. A ConcatAdapter joins the item adapter and the footer adapter.
 * The sheet stays open only if the activity-scoped view model already holds a successful item list
 * when the fragment is created; otherwise it dismisses itself. Once the view exists, it observes
 * the combined list, which fills both adapters, and the gauge bar state, which sets the list's top
 * margin and the divider. Sheet height is worked out when the dialog is shown, and clicks lead to
 * navigation, saving and analytics calls.
 */
package com.dordedor.zigzag.presentation.ui.related_item_list

import com.pelribex.logger.ks_log.NavigationName2
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.RelatedItemListDialogBinding
import com.dordedor.zigzag.extension.orZero
import com.dordedor.zigzag.extension.setSheetHeight
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel as CarouselUIModel
import com.dordedor.zigzag.presentation.model.RelatedFooterUIModel
import com.dordedor.zigzag.presentation.model.RelatedItemListModel
import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize
import com.dordedor.zigzag.presentation.ui.common.MyGoodsStateObserver
import com.dordedor.zigzag.presentation.ui.common.decoration.GoodsCardGridItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.openLandingUrl
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.service.gauge_bar.GaugeBarService
import com.dordedor.zigzag.service.gauge_bar.model.GaugeBarInfoUIModel
import com.dordedor.zigzag.service.gauge_bar.model.GaugeBarState
import com.dordedor.zigzag.util.DpUtils
import com.dordedor.zigzag.util.SnackbarManager
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.logExtraDataOf
import app.analytics3.ButtonElementTapped
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.state.AsyncState

class RelatedItemListBottomSheetDialog : BottomSheetDialogFragment(), NavigationLoggable {
    companion object {
        /**
         * The same tag is used to add the fragment and to find an instance that was already added.
         */
        private const val fragmentTransactionTag = "TAG_FRAGMENT_TRANSACTION"
        /**
         * Grid column count. Footer rows span all six columns; every other row asks its model for
         * a span through GridLayoutSpanSize.
         */
        private const val spanCount = 6

        @JvmStatic
        fun show(activity: FragmentActivity) {
            with(activity) {
                // Does nothing if the activity is finishing or a sheet with this tag is already
                // attached, so repeated calls never stack dialogs. commitAllowingStateLoss lets
                // the add go through even after the activity state is saved.
                if (!isFinishing &&
                    supportFragmentManager.findFragmentByTag(fragmentTransactionTag) == null
                ) {
                    val fragment = RelatedItemListBottomSheetDialog()
                    supportFragmentManager
                        .beginTransaction()
                        .add(fragment, fragmentTransactionTag)
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Scoped to the host activity, so onCreate reads a list that the activity loaded before this
     * sheet existed.
     */
    private val viewModel: RelatedItemListViewModel by activityViewModel()
    private lateinit var binding: RelatedItemListDialogBinding

    /**
     * Holds the page-view state that NavigationLoggable reads and writes through the two overrides
     * below.
     */
    private var pageViewLogSent: Boolean = false


    override fun isPageViewLogSent(): Boolean = pageViewLogSent


    override fun setPageViewLogSent(pageViewLogSent: Boolean) {

        this.pageViewLogSent = pageViewLogSent

    }
    private var impressionTracker: ImpressionTracker? = null
    /**
     * Makes the gauge navigation log fire at most once per fragment instance. It is set before the
     * early returns, so a success without an active step ubl still counts as sent.
     */
    private var gaugeLogSent = false

    override fun getNavigationName(): NavigationName2 = PageName.RELATED_ITEM_LIST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a successful list keeps the sheet. A null, loading or failed value falls through to
        // dismiss, and the return keeps the success path from reaching it.
        val value = viewModel.itemList.value
        if (value != null && value.isSuccess) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogStyle)
            lifecycle.addObserver(recyclerObserver)
            return
        }
        dismiss()
    }

    /**
     * While the gauge is loading or holds a non-null success value, the list sits flush at the top
     * and the divider is hidden. A null state, a failure or a success with a null value instead
     * give the list a spacing_8 top margin and show the divider.
     */
    private fun applyGaugeState(state: AsyncState<GaugeBarInfoUIModel?>?) {
        if (state != null &&
            (state.isLoading || (state is AsyncState.Success<*> && state.value != null))
        ) {
            val layoutParams = binding.rvItemList
                .layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = 0
            // Assigning the layout params back requests a new layout, so the changed margin takes
            // effect.
            binding.rvItemList.layoutParams = layoutParams
            binding.dividerCart.visibility = View.GONE
            if (!gaugeLogSent && state.isSuccess) {
                gaugeLogSent = true
                // Only the ubl of the active step is logged. If any link in the chain is null, the
                // method returns without logging.
                val ubl = (state as? AsyncState.Success<GaugeBarInfoUIModel>)?.value
                    ?.findActiveStep()?.ubl ?: return
                val navigation = navigation
                val ublObject = ubl.ublObject ?: return
                val logObject = LogObject.fromUxObject(ublObject) ?: return
                val serverLog = ubl.serverLog
                AnalyticsLogger.logNavigationObjectWithData(
                    navigation, logObject,
                    serverLog?.let { logExtraDataOf(LogParam.SERVER_LOG to it) }
                )
            }
        } else {
            val layoutParams = binding.rvItemList
                .layoutParams as ViewGroup.MarginLayoutParams
            // orZero turns a missing context, such as after detach, into a margin of 0.
            layoutParams.topMargin = context?.resolveDimensionPixelSize(R.dimen.spacing_8).orZero()
            binding.rvItemList.layoutParams = layoutParams
            binding.dividerCart.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = RelatedItemListDialogBinding.inflate(inflater, container, false)
            .also {
                // With a lifecycle owner set, the binding's expressions on the view model follow
                // LiveData for as long as the view lives.
                it.lifecycleOwner = viewLifecycleOwner
                it.viewModel = viewModel
            }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing waits for the show callback because it reads measured heights of the root and the
        // list children, and those are not final before layout.
        dialog.setOnShowListener { setupBottomSheet(dialog, it) }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        onScreenResumed()
    }

    override fun onPause() {
        super.onPause()
        // Flushes impressions that are still pending when the sheet leaves the foreground.
        impressionTracker?.checkPendingItems()
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Both observers are tied to the fragment itself rather than to viewLifecycleOwner.
            combinedItemList.observe(this@RelatedItemListBottomSheetDialog) { onPrimaryState(it) }
            gaugeBarInfo.observe(this@RelatedItemListBottomSheetDialog) { applyGaugeState(it) }
        }
    }

    private fun onPrimaryState(state: AsyncState<RelatedItemListModel>?) {
        // Loading and failure states leave the shown list unchanged. Each success resets the
        // impression tracker before the new list goes in, so impressions are counted from scratch.
        if (state is AsyncState.Success) {
            impressionTracker?.reset()
            submitItems(state.value)
        }
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any> = logExtraDataOf(
            LogParam.CATALOG_PRODUCT_ID to viewModel.param.value?.catalogProductId
        )

    private fun setupBottomSheet(dialog: Dialog, dialogInterface: DialogInterface) {
        // design_bottom_sheet is the container that the Material bottom sheet dialog provides. The
        // !! below throws if it is not found.
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // The root's current height is passed to setSheetHeight along with the computed height.
        behavior.setSheetHeight(calculateSheetHeight(), binding.root.height)
        SnackbarManager.attachBottomSheet(bottomSheet!!)
    }

    private val itemAdapter: UxListAdapter by lazy {
        UxListAdapter(
            object : DefaultItemBinding() {
                override fun onClick(view: View, item: Any) {
                    // BookmarkTap is matched before the general card case. Click items of any
                    // other type are ignored.
                    when (item) {
                        is CarouselUIModel.CarouselGoodsCardUIModel.BookmarkTap -> showSavedSnackbar(item)
                        is CarouselUIModel.CarouselGoodsCardUIModel -> onProductClick(item)
                        is ButtonElementTapped -> onLandingClick(item)
                    }
                }
            },
            lifecycle = lifecycle,
            navigation = navigation,
            createChildGoodsTracker = { recyclerView -> ImpressionTracker(this, recyclerView) },
            recycledViewPool = null,
        )
    }

    /**
     * With view type isolation off, the ConcatAdapter passes each child adapter's own view types
     * through, so the span lookup can compare positions against layout ids.
     */
    private val concatAdapterConfig = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
    private val footerAdapter: ComponentAdapter<RelatedFooterUIModel, BindingItemViewHolder<RelatedFooterUIModel>> by lazy {
        ComponentAdapter<RelatedFooterUIModel, BindingItemViewHolder<RelatedFooterUIModel>>(
            object : DefaultItemBinding() {
                override fun onClick(view: View, item: Any) {
                    // Any footer click closes the sheet. Only a ButtonUIModel also sends its
                    // action to the view model.
                    dismiss()
                    (item as? RelatedFooterUIModel.ButtonUIModel)?.let {
                        viewModel.sendAction(it.action)
                    }
                }
            }
        )
    }
    private val concatAdapter = ConcatAdapter(concatAdapterConfig)

    /**
     * Added as a lifecycle observer in onCreate and given the recycler view in setupRecyclerView.
     */
    private val recyclerObserver = MyGoodsStateObserver()

    private val gaugeBarService: GaugeBarService by inject()

    private fun setupRecyclerView() {
        binding.rvItemList.apply {
            adapter = concatAdapter
            // Animations are turned off, so list updates apply without item animations.
            itemAnimator = null
            layoutManager = createGridLayoutManager()
            addItemDecoration(
                GoodsCardGridItemDecoration(
                    context,
                    itemAdapter,
                    spanCount
                )
            )
            // A new tracker is made each time the view is set up and is bound to this recycler
            // view.
            impressionTracker = ImpressionTracker(this@RelatedItemListBottomSheetDialog, this)
        }

        recyclerObserver.setRecyclerView(binding.rvItemList)

        binding.confirmButton.setOnClickListener {
            openZpayBrowser()
        }
    }

    /**
     * Builds a click log from a ubl. viewType goes to LogObject.fromUxObject, and index entries
     * and the server log are merged in when present. Nothing is logged if the ubl, its object or
     * the derived log object is null.
     */
    private fun sendUblLog(ubl: UxUbl?, viewType: Int? = null, index: LogIndex? = null) {
        val ublObject = ubl?.ublObject ?: return
        val logObject = LogObject.fromUxObject(ublObject, viewType) ?: return
        val logParams = logExtraDataOf()
        if (index != null) {
            logParams.putAll(index.toDataLog())
        }
        val serverLog = ubl.serverLog
        if (serverLog != null) {
            logParams[LogParam.SERVER_LOG] = serverLog
        }
        AnalyticsLogger.logClick(navigation, logObject, logParams)
    }

    private fun showSavedSnackbar(clickInfo: CarouselUIModel.CarouselGoodsCardUIModel.BookmarkTap) {
        val goods = clickInfo.data.goods
        // The click log carries item and component indexes plus the card's position, and the
        // server log when the card has one.
        val logParams = logExtraDataOf(
            LogParam.ITEM_IDX to clickInfo.logIndex.itemIndex,
            LogParam.COMPONENT_IDX to clickInfo.logIndex.componentIndex,
            ExtraKey.OBJECT_IDX to clickInfo.goodsPosition
        ).apply {
            clickInfo.data.log?.let { put(LogParam.SERVER_LOG, it) }
        }

        // The dialog window's content view anchors the save UI. If the dialog or its window is
        // gone, nothing happens.
        val view = dialog?.window?.findViewById<View>(android.R.id.content) ?: return
        // Goods that are already saved go through launchSaveProductInScope. Unsaved goods go
        // through saveGoodsModel with its snackbar turned off.
        if (goods.isSavedProduct) {
            SavedProductHelper.launchSaveProductInScope(view, navigation, goods, logParams)
        } else {
            SavedProductHelper.saveGoodsModel(
                childFragmentManager,
                view,
                navigation,
                goods,
                logParams,
                showSnackbar = false
            )
        }
    }

    private fun onLandingClick(action: ButtonElementTapped) {
        action.button.landingUrl?.let {
            // The landing URL opens in the view model's scope. The click log below is sent whether
            // or not a URL exists.
            activity?.openLandingUrl(navigation, it, coroutineScope = viewModel.viewModelScope)
        }
        sendUblLog(action.button.ubl, action.objectIdx, action.logIndex)
    }

    private fun onProductClick(item: CarouselUIModel.CarouselGoodsCardUIModel) {
        val goods = item.domainStateHolder.goodsCard.goods
        val logParams = logExtraDataOf(
            LogParam.ITEM_IDX to item.logIndex.itemIndex,
            LogParam.COMPONENT_IDX to item.logIndex.componentIndex,
            LogParam.ORIGINAL_CATALOG_PRODUCT_ID to viewModel.param.value?.catalogProductId,
            LogParam.SERVER_LOG to item.domainStateHolder.goodsCard.log
        )
        // The product detail screen is opened first, then the click is logged with the card
        // position as the event index.
        activity?.openProductDetail(ProductDetailNavigator.from(goods))
        AnalyticsLogger.logClick(
            navigation,
            LogObject.Product(goods.catalogProductId).buildEvent(index = item.goodsPosition),
            logParams
        )
    }

    private fun openZpayBrowser() {
        context?.let {
            ZpayBrowserActivity.start(
                it,
                launchType = ZpayLaunchType.CartLaunch()
            )
        }
    }

    private fun createGridLayoutManager(): GridLayoutManager {
        val manager = GridLayoutManager(context, spanCount)

        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Footer layouts take all six columns. Any other position is read from
                // itemAdapter, which relies on itemAdapter being first in the ConcatAdapter so
                // that positions match. Each item model must implement GridLayoutSpanSize for the
                // cast to succeed. For example, with 10 items and a footer button, position 10
                // gets a span of 6.
                return when (concatAdapter.getItemViewType(position)) {
                    R.layout.related_footer_ad_badge_item,
                    R.layout.related_footer_button_item -> spanCount
                    else -> (itemAdapter.itemAt(position) as GridLayoutSpanSize)
                        .getSpanSize(manager.spanCount)
                }
            }
        }
        return manager
    }

    private fun submitItems(uiModel: RelatedItemListModel) {
        concatAdapter.apply {
            // Removes whatever adapters are attached, then adds them back in a fixed order, items
            // first and footer second. The span lookup and the item decoration depend on that
            // order.
            adapters.forEach { removeAdapter(it) }
            addAdapter(itemAdapter)
            addAdapter(footerAdapter)
        }
        // Visible impressions are checked only once the diff has been applied, so the tracker sees
        // the new rows.
        itemAdapter.submitList(uiModel.itemList) { refreshImpressions() }
        footerAdapter.submitList(
            buildList<RelatedFooterUIModel> {
                viewModel.param.value?.buttonUIModel?.let { add(it) }
                if (uiModel.isAd) add(RelatedFooterUIModel.AdBadgeUIModel)
            }
        )
    }

    private fun refreshImpressions() {
        impressionTracker?.checkVisibleItems()
    }

    private fun calculateSheetHeight(): Int {
        // While a promotion is on, the height comes from a fixed dimension, or 500dp if there is
        // no context.
        if (gaugeBarService.gaugeBarState.value is GaugeBarState.PromotionOn) {
            return context?.resolveDimensionPixelSize(R.dimen.related_bottom_sheet_height_for_gauge_bar)
                ?: DpUtils.dpToPx(500)
        }

        return with(binding) {
            when {
                // Takes the first two rows in full plus half of the third, then adds the list's
                // top margin and the confirm button and top icon heights. For example, with rows
                // of 300, 300 and 200, a margin of 16, a button of 56 and an icon of 24, the
                // height is 300+300+100+16+56+24 = 796. Rows past the third are ignored.
                rvItemList.childCount > 2 -> {
                    // Sum of the first two children plus half of the third one
                    val listHeight = rvItemList.children
                        .take(3)
                        .map { it.height }
                        .reduceIndexedOrNull { index, acc, height ->
                            acc + ((if (index == 2) height / 2 else height))
                        }
                    if (listHeight != null) {
                        listHeight + ((rvItemList.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                                confirmButton.height + topIcon.height
                    } else {
                        0
                    }
                }

                else -> binding.root.height
            }
        }
    }
}

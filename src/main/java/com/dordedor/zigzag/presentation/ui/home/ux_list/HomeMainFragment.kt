/*
 * Home tab screen that inflates its layout and hands the base list fragment its views, adapters,
 * view model and handlers, adding a medium-press gesture on product cards. Every touch on the
 * product list reaches a press detector; when it fires on an unblurred goods card, the fragment
 * logs a see-more event, opens the product option sheet and blocks the list from intercepting the
 * gesture until it ends. Choosing a category filter updates the view model's page input, resets
 * the anchor handler, reloads the list as skeletons and logs analytics. The sticky and anchor
 * handlers are built on first use from the binding and dropped in onDestroyView, and live commerce
 * is opened or stopped on resume and pause.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.HomeMainFragmentBinding
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.Page
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel
import com.dordedor.zigzag.presentation.ui.common.category.CategoryAdapter
import com.dordedor.zigzag.presentation.ui.common.navigation.page.refresh_layout.SwipeRefresher
import com.dordedor.zigzag.presentation.ui.ddp.DDPUIModelMapper as DdpConfig
import com.dordedor.zigzag.presentation.ui.ddp.DdpTab
import com.dordedor.zigzag.presentation.ui.home.ux_list.component.ViewUxSegmentTab
import com.dordedor.zigzag.presentation.util.hideKeyboard
import com.dordedor.zigzag.presentation.util.openLiveCommerceCampaignWithInfo
import com.dordedor.zigzag.presentation.util.stopLiveCommerce
import com.dordedor.zigzag.product_tracking.ProductTrackable
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.util.MediumPressDetector
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.VibrationHelper
import com.pelribex.design.z_components.emptyview.ZEmptyView
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.ButtonAction as LogAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.Section as LogSection
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HomeMainFragment : HomeUxListFragmentBase() {
    private lateinit var binding: HomeMainFragmentBinding

    private val service: MetadataService by inject()

    /**
     * True once the list has shown a page; onDestroyView ends the TTI measurement by it.
     */
    private var isLoaded = false

    /**
     * The tab comes from the arguments that Factory.create writes; without them it falls back to
     * Page.HomeTab.empty(). The web page query may be null, and the three leading false flags are
     * passed to DdpConfig.Parameters as they stand.
     */
    private val viewModel: HomeMainViewModel by viewModel {
        val options = DdpConfig.Parameters(false, false, false, displayedPage = DdpTab.HOME)
        val tab = arguments?.getParcelable<Page.HomeTab>(EXTRA_TAB_KEY) ?: Page.HomeTab.empty()
        parametersOf(tab, arguments?.getString(WEB_PAGE_QUERY_DATA_KEY), options)
    }

    /**
     * Kept nullable so onDestroyView can clear them and the getters below build new ones around
     * the next view's binding.
     */
    private var stickyHandlerHolder: HomeUxListStickyHandler? = null
    private var anchorHandlerHolder: UxListStickyHandler? = null

    /**
     * The handlers read binding, so they must not be touched before onCreateView. They hold views,
     * so they are rebuilt for each new view.
     */
    override val stickyHandler: HomeUxListStickyHandler
        get() = stickyHandlerHolder ?: MainHomeUxListStickyHandler(
            binding.vSegmentTab,
            binding.rvCategory,
            listAdapter,
        ).also { stickyHandlerHolder = it }

    /**
     * Wraps the shared sticky handler and the product list; the same object is returned as the
     * paging controller and reset when the category changes.
     */
    private val anchorHandler: UxListStickyHandler
        get() = anchorHandlerHolder ?: MainHomeUxListAnchorHandler(
            stickyHandler,
            binding.rvRecommendList,
        ).also { anchorHandlerHolder = it }

    /**
     * Created once per fragment, so it outlives individual views; only the recycler it is attached
     * to changes.
     */
    private val categoryAdapter: DataBindingAdapter<Filter> by lazy {
        CategoryAdapter(itemClickListener)
    }

    /**
     * Built on the first touch on the list, since only the item touch listener in initViews reads
     * it.
     */
    private val touchHelperProvider by lazy {
        createTouchDetector()
    }

    override fun filterRecyclerView(): RecyclerView = binding.rvCategory
    override fun listRecyclerView(): RecyclerView = binding.rvRecommendList
    override fun scrollTopButton(): View = binding.btScrollTop
    override fun swipeRefresher(): SwipeRefresher = binding.swipeRefresher
    override fun contentView(): View = binding.root
    override fun emptyView(): ZEmptyView = binding.errorView
    override fun topShadowView(): View = binding.tbShadow
    override fun loaderView(): View = binding.loaderView

    override fun segmentTabView(): ViewUxSegmentTab = binding.vSegmentTab

    override fun viewModel(): HomeUxListViewModel = viewModel

    override fun filterAdapter(): DataBindingAdapter<Filter> = categoryAdapter

    override fun scrollListener(): HomeUxListStickyHandler = stickyHandler

    override fun listPagingController(): ListPagingController = anchorHandler

    @SuppressLint("ClickableViewAccessibility")
    private fun createTouchDetector() = MediumPressDetector { event -> onRecyclerTouch(event) }

    /**
     * Run by the press detector with the event that triggered it. It returns early on an empty
     * list, during a drag, when no child is under the touch point, for holders that are not
     * ProductTrackable, for holders without an adapter position, for non-goods items and for
     * blurred cards. The keyboard is hidden before the child lookup, so a press on empty list
     * space still hides it.
     */
    private fun onRecyclerTouch(event: MotionEvent) {
        if (viewModel.isItemListEmpty()) return

        val itemRecyclerView = binding.rvRecommendList
        if (itemRecyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) return
        activity?.hideKeyboard()

        val child = itemRecyclerView.findChildViewUnder(
            /* x = */   event.x,
            /* y = */   event.y,
        ) ?: return

        val viewHolder = itemRecyclerView.getChildViewHolder(child)
        if (viewHolder !is ProductTrackable) return

        // NO_POSITION is returned while a holder's item is being removed or is not yet laid out;
        // indexing listAdapter with it would read the wrong item or fail.
        val position = viewHolder.absoluteAdapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val goods = listAdapter.itemAt(position) as? GoodsCardUIModel
            ?: return

        val blurStatus = goods.decoStateHolder.state.value.thumbnailBlurModel

        // 블러된 상품은 더보기 진입 차단
        if (blurStatus != null) return

        val data = goods.toMoreButtonTap()
        handleSeeMore(data)

        // trigger haptic
        VibrationHelper.vibrateClick()

        // keep the recycler view from intercepting the rest of this gesture
        itemRecyclerView.requestDisallowInterceptTouchEvent(true)

        // From here the rest of the gesture goes to onTouchReleased, which uninstalls itself on UP
        // or CANCEL.
        child.setOnTouchListener { view, motionEvent ->
            onTouchReleased(
                /* itemRecyclerView = */    itemRecyclerView,
                /* child = */               view,
                /* event = */               motionEvent,
            )
        }
    }

    /**
     * Returns true for every event, so the card's own click handling does not run after a medium
     * press. On UP or CANCEL it gives interception back to the list and removes itself, so later
     * taps on the card behave normally.
     */
    private fun onTouchReleased(
        itemRecyclerView: RecyclerView,
        child: View,
        event: MotionEvent,
    ): Boolean {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            itemRecyclerView.requestDisallowInterceptTouchEvent(false)
            child.setOnTouchListener(null)
        }
        return true
    }

    override fun onLoadSucceeded() {
        super.onLoadSucceeded()
        // Set after super so onDestroyView reports a load only once the base class has processed
        // it.
        isLoaded = true
    }

    /**
     * Handles only actions the base class passes on; any type other than the two button taps is
     * ignored.
     */
    override fun onUnhandledAction(item: Any) {
        when (item) {
            is GoodsCardUIModel.MoreButtonTap -> handleSeeMore(item)
            is GoodsCardUIModel.CancelButtonTap -> logUndoNotInterested(item)
            else -> return
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This local shadows the field; the field is set only when the view is returned, so
        // isListScrollable stays false until then.
        val binding = HomeMainFragmentBinding.inflate(inflater, container, false)

        binding.apply {
            // Using the view's lifecycle owner stops the layout's bindings when the view is
            // destroyed, even though the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            uxListViewModel = viewModel
            listener = actionMediator
        }

        return binding.also {
            this.binding = it
        }.root
    }

    override fun onPause() {
        super.onPause()

        stopLiveCommerce()
    }

    override fun onResume() {
        super.onResume()

        // Campaign metadata is read again on every resume. If activity is null, the let yields
        // null, so stopLiveCommerce runs in that case as well.
        val ixmeRio = service.metadata.currentIxmeRioInfo
        val campaignKey = ixmeRio?.campaignKey

        campaignKey?.let {
            activity?.openLiveCommerceCampaignWithInfo(it, navigation)
        } ?: stopLiveCommerce()
    }

    /**
     * Lets the base class ask before onCreateView without touching an uninitialized binding.
     */
    override fun isListScrollable(): Boolean =
        this::binding.isInitialized

    override fun initViews() {
        super.initViews()

        binding.rvRecommendList.addOnItemTouchListener(
            object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
                    // hand every touch event to the press detector without consuming it
                    return false.also {
                        touchHelperProvider.onTouchEvent(event)
                    }
                }
            }
        )
    }

    /**
     * Logging and the sheet both depend on a non-null activity; without one nothing happens.
     * toMutableMap yields a LinkedHashMap, which is a HashMap subclass, so the cast keeps the
     * parameters. When a dislike type is picked in the sheet, the view model is asked to add the
     * dislike, and a failure shows a toast.
     */
    private fun handleSeeMore(data: GoodsCardUIModel.MoreButtonTap) {
        val viewModel = viewModel ?: return

        activity?.also { context ->
            AnalyticsLogger.logObjectEventWithData(
                navigation,
                LogObject.Button(LogAction.SEE_MORE).buildEvent(
                    data.data.ubl?.ublObject?.section?.let { LogSection(it) },
                ),
                createParamMap().toMutableMap().apply {
                    // Extras go in first, so the catalog product id overrides an extra stored
                    // under the same key.
                    data.logExtraData?.let { putAll(it) }
                    data.data.goods.catalogProductId?.let { put(LogParam.CATALOG_PRODUCT_ID, it) }
                } as? HashMap,
            )

            ProductOptionBottomSheetDialog.show(
                /* context = */     context,
                /* goods = */       data.data.goods,
            ) { dislikeType ->
                viewModel.requestAddDislikeProduct(data.data.goods, dislikeType) {
                    showNotInterestedFailure()
                }
            }
        }
    }

    /**
     * The removal request is sent before logging. The flush pushes the undo event to the providers
     * right away instead of leaving it queued.
     */
    private fun logUndoNotInterested(data: GoodsCardUIModel.CancelButtonTap) {
        viewModel.requestRemoveDislikeProduct(data.data.goods) {
            showNotInterestedFailure()
        }

        AnalyticsLogger.logObjectEventWithData(
            navigation,
            LogObject.Button(LogAction.UNDO_NOT_INTERESTED).buildEvent(),
            createParamMap().toMutableMap().apply {
                data.logExtraData?.let { putAll(it) }
                data.data.goods.catalogProductId?.let { put(LogParam.CATALOG_PRODUCT_ID, it) }
            } as? HashMap,
        )
        AnalyticsLogger.flushProviders()
    }

    private fun showNotInterestedFailure() {
        SingleToast.showToast(
            getString(R.string.not_interested_failure_message),
            Toast.LENGTH_SHORT,
        )
    }

    /**
     * A null current categoryId makes the comparison null, which is not true, so the first
     * selection always proceeds.
     */
    override fun onCategoryFilterSelected(item: Filter) {
        // do nothing if same filter is selected
        if (viewModel.pageInfoInput.categoryId?.equals(item.id) == true) return

        viewModel.updatePageInfoInput(categoryId = item.id)

        // The anchor handler is reset after the page input changes and before the new load starts,
        // so anchoring does not reuse positions from the old category.
        anchorHandler.reset()

        // Runs in the view model's scope, so the load continues if the view is destroyed.
        viewModel.loadFilteredItems(
            item,
            viewModel.viewModelScope
        )

        // Old items are cleared and replaced by skeletons while the filtered page loads.
        listAdapter.setSkeletonEnabled(true)
        listAdapter.resetItems()

        listController.navigationSubState().setCategory(item, true)

        // The category event is logged only for filters with a key, and the ubl event only for
        // filters with a ubl object.
        item.key?.let {
            AnalyticsLogger.logObjectEvent(
                navigation,
                LogObject.Category(it).toLogObject(),
            )
        }
        item.ubl?.ublObject?.also { ublObject ->
            AnalyticsLogger.logObjectEventWithData(
                navigation,
                with(LogObject) { ublObject.toLogObject() },
                item.ubl.serverLog?.let {
                    createParamMap(
                        LogParam.SERVER_LOG to it,
                    )
                },
            )
        }
    }

    override fun onDestroyView() {
        // Tells the list controller whether a page was ever shown before the base class tears the
        // view down.
        if (!isLoaded) {
            listController.onUnloaded()
        } else {
            listController.onLoaded()
        }

        super.onDestroyView()
        // Cleared after super so the base teardown can still reach the handlers; the next view
        // then gets new ones.
        stickyHandlerHolder = null
        anchorHandlerHolder = null
    }

    companion object Factory {
        @JvmStatic
        fun create(tab: Page.PageTab, webPage: String? = null, navigationName: String? = null) =
            HomeMainFragment().apply {
                // Null webPage or navigationName values are stored as null entries; the view model
                // reads the tab and the web page query back from here.
                arguments = bundleOf(
                    EXTRA_TAB_KEY to tab,
                    WEB_PAGE_QUERY_DATA_KEY to webPage,
                    NAVIGATION_NAME_RAW_KEY to navigationName,
                )
            }
    }
}

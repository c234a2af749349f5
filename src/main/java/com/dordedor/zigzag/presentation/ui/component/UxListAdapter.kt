/*
 * Renders a RecyclerView list of mixed rows, using each item's layoutId as its view type and the
 * row's binding class to decide how that row is wired. On creation, createViewHolder picks a
 * holder class, onCreateViewHolder hands the inflated views their long-lived collaborators (pools,
 * trackers, listeners, nested adapters), and bindDecorators applies the capability interfaces the
 * item view implements. On a full bind, the state of the view still showing the previous item is
 * saved, the new item is bound, and any saved scroll position or banner page for the new item is
 * restored. Saved state lives in maps keyed by component index, banner id or title, and most
 * entries are removed as soon as they are restored. Attach, detach and recycle callbacks keep
 * scroll positions, visibility flags and tracking switches in step with what is on screen, and
 * clearCacheState, resetItems and onRefreshed drop the saved state when the list starts over.
 */
package com.dordedor.zigzag.presentation.ui.component

import actions.ActionMediator
import android.graphics.Rect
import android.os.Parcelable
import android.util.SparseArray
import androidx.collection.SimpleArrayMap
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.presentation.view.PromotionTCView
import com.dordedor.zigzag.component.presentation.view.product_carousel_group.LegacyProductCarouselGroupView
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.databinding.ViewUxItemFullWidthImageBannerPagerBinding
import com.dordedor.zigzag.databinding.ViewUxItemImageBannerPagerStateBinding
import com.dordedor.zigzag.databinding.ViewUxItemSearchedShopCarouselBinding
import com.dordedor.zigzag.databinding.ViewUxItemStickyHolderTabScrollableMediumBinding
import com.dordedor.zigzag.databinding.ProductReviewSummaryBinding
import com.dordedor.zigzag.databinding.ChipButtonCarouselBinding
import com.dordedor.zigzag.databinding.ViewUxItemCategorySearchFilterBinding
import com.dordedor.zigzag.databinding.ViewUxItemWebBinding
import com.dordedor.zigzag.databinding.FloatingBannerBinding
import com.dordedor.zigzag.databinding.ImageBannerPagerBinding
import com.dordedor.zigzag.databinding.ViewUxItemLookBookBinding
import com.dordedor.zigzag.databinding.ViewUxItemStyleBinding
import com.dordedor.zigzag.databinding.UxItemGoodsCardBinding
import com.dordedor.zigzag.databinding.ChipAndSortingBinding
import com.dordedor.zigzag.databinding.ViewUxItemGoodsCarouselBinding
import com.dordedor.zigzag.databinding.LiveBenefitGroupViewBinding
import com.dordedor.zigzag.databinding.RankingProductListGridGroupBinding
import com.dordedor.zigzag.databinding.ChipButtonAndProductListGroupBinding
import com.dordedor.zigzag.databinding.ViewUxItemChipGroupStateBinding
import com.dordedor.zigzag.databinding.ProductListGridGroupBinding
import com.dordedor.zigzag.databinding.ViewUxItemAdDisplayXmidBannerBinding
import com.dordedor.zigzag.databinding.UxGoodsGridGroupBinding
import com.dordedor.zigzag.databinding.ProductListGridGroupItemBinding
import com.dordedor.zigzag.databinding.ViewUxSearchFormBannerBinding
import com.dordedor.zigzag.databinding.DdpComponentComposeContainerBinding
import com.dordedor.zigzag.databinding.ViewUxItemAdDisplayBannerBinding
import com.dordedor.zigzag.databinding.ChipButtonGridGroupBinding
import com.dordedor.zigzag.databinding.UxGoodsGridGroupStateBinding
import com.dordedor.zigzag.databinding.UxItemPromotionTcBinding
import com.dordedor.zigzag.databinding.LottieBannerWithLandingButtonBinding
import com.dordedor.zigzag.databinding.QuaneTecBinding2
import com.dordedor.zigzag.databinding.BestProductCarouselBinding
import com.dordedor.zigzag.databinding.DrProductCarouselGroupBinding
import com.dordedor.zigzag.databinding.UxItemGoodsGroupBinding
import com.dordedor.zigzag.databinding.UxItemQuickMenuBinding
import com.dordedor.zigzag.databinding.UxItemDrProductCarouselGroupStateBinding
import com.dordedor.zigzag.databinding.UxItemImageBannerAndListBinding
import com.dordedor.zigzag.databinding.UxItemSearchQuickFilterGroupBinding
import com.dordedor.zigzag.databinding.PredictionChallengeViewBinding
import com.dordedor.zigzag.databinding.SearchFormQuickMenuBinding
import com.dordedor.zigzag.databinding.StoreCustomCategoryListBinding
import com.dordedor.zigzag.databinding.ImageBannerPagerBinding2
import com.dordedor.zigzag.databinding.CategoryItemBinding3
import com.dordedor.zigzag.domain.manager.CookieManager2
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback as DataBindingItemDiffCallback
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.FullWidthImageBannerOldUIModel
import com.dordedor.zigzag.presentation.model.ChipAndSortingItem
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.ListItemUIModel
import com.dordedor.zigzag.presentation.model.ImageBannerPagerUIModel
import com.dordedor.zigzag.presentation.model.ImageBannerUiModel
import com.dordedor.zigzag.presentation.model.QuickMenuModel
import com.dordedor.zigzag.presentation.model.StyleCarouselUIModel
import com.dordedor.zigzag.presentation.model.UxDDPBindingComponentViewModel
import com.dordedor.zigzag.presentation.model.UxPromotionFloatingBannerUIModel
import com.dordedor.zigzag.presentation.model.UxSearchFormBannerUiModel
import com.dordedor.zigzag.presentation.ui.ComposeContentProvider
import com.dordedor.zigzag.presentation.ui.common.category.restoreScrollState
import com.dordedor.zigzag.presentation.ui.common.category.saveScrollState
import com.dordedor.zigzag.presentation.ui.common.component.CarouselLifecycle
import com.dordedor.zigzag.presentation.ui.common.component.CarouselTrackingSource
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.common.component.AnimationPlayComponent
import com.dordedor.zigzag.presentation.ui.common.component.ParcelableStateComponent
import com.dordedor.zigzag.presentation.ui.common.component.RecyclerStateComponent
import com.dordedor.zigzag.presentation.ui.common.image_banner.list.bindRollingBanner
import com.dordedor.zigzag.presentation.ui.common.web.JsBridge.JsListener
import com.dordedor.zigzag.presentation.ui.common.web.WebBannerUmdInterface.UmdListener
import com.dordedor.zigzag.presentation.ui.common.web.setupContentWebView
import com.dordedor.zigzag.presentation.ui.component.best_product_carousel.UxBestProductCarouselView
import com.dordedor.zigzag.presentation.ui.component.chip_button_carousel.UxChipButtonCarouselView
import com.dordedor.zigzag.presentation.ui.component.live_benefit_group.UxLiveBenefitGroupView
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem
import com.dordedor.zigzag.presentation.ui.ddp.component.ComposeContainerComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.TitleProvider
import com.dordedor.zigzag.presentation.ui.home.ux_list.component.UxQuickMenuView
import com.dordedor.zigzag.presentation.ui.home.ux_list.component.ViewUxItemGoodsCarousel
import com.dordedor.zigzag.presentation.ui.lookbook.UxLookBookView
import com.dordedor.zigzag.presentation.ui.search_filter.widget.SearchedGoodsQuickFilterGroupView
import com.dordedor.zigzag.presentation.ui.searched_shop.UxSearchedShopCarouselView
import com.dordedor.zigzag.presentation.ui.store_home.style.StoreHomeStyleViewHolder
import com.dordedor.zigzag.presentation.util.ViewLifecycleObserver
import com.dordedor.zigzag.presentation.util.WebViewLeakSolver
import com.pelribex.design.extensions.getDimenPixelSize
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.design.legacy.ui.badge.ZBadgeContainerView
import com.pelribex.design.utils.ViewPool
import com.pelribex.logger.ks_log.LogNavigation
import app.ui.decoration.HorizontalSpacingItemDecoration
import app.ui.util.findParentRecyclerView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import tracking2.StatsEvents
import app.ui.LogModel
import app.ui.ViewHolderTrackerHolder
import app.ui.style.BannerVisibility

/**
 * Every nullable collaborator can be left out, and each call site skips its feature when the value
 * is null. createChildGoodsTracker is the only factory that must always be given. Changes between
 * lists are diffed with DataBindingItemDiffCallback. The class is a KoinComponent so that it can
 * inject the preference store.
 */
open class UxListAdapter(
    private val actionMediator: ActionMediator? = null,
    private val lifecycle: Lifecycle,
    private val navigation: LogNavigation,
    private val clickListener: BannerStyle? = null,
    private val webHandler: JsListener? = null,
    private val webNavigator: UmdListener? = null,
    private val recycledViewPool: RecyclerView.RecycledViewPool? = null,
    private val touchAreaEnabled: Boolean = false,
    private val impressionTracker: StatsEvents? = null,
    private val renderedListener: ResultCallback? = null,
    private val createChildGoodsTracker: (RecyclerView) -> ImpressionTracker,
    private val viewHolderTracker: ((RecyclerView) -> ViewHolderTracker)? = null,
    private val trackingIdDelegate: TrackingStore? = null,
    private val firstTimeToPlayAnimOnScreen: (() -> Boolean)? = null,
    private val isChildGoodsEnabled: Boolean = false,
    private var legacyListener: LegacyProductCarouselGroupView.Listener? = null,
    isHomeTab: Boolean = false,
    isRanking: Boolean = false,
    scrollListener: RecyclerView.OnScrollListener? = null,
) : DataBindingAdapter<ListItemModel>(
    actionMediator,
    DataBindingItemDiffCallback(),
), KoinComponent {
    /**
     * Resolved lazily through Koin on first access, which happens only when a web row is fully
     * bound and its client UUID header is built.
     */
    private val preferenceLazy by inject<ZigZagPreference>()
    /**
     * Component index of the last carousel row that ran the scale animation, so rebinding the same
     * row does not replay it. -1 means no row has animated yet.
     */
    private var lastAnimatedPosition: Int = -1
    /**
     * When true, a full bind does not save the outgoing state of the reused holder. onViewRecycled
     * still saves state either way.
     */
    private var ignoreSaveState: Boolean = false
    /**
     * Set by setSkeletonEnabled and cleared in onCurrentListChanged once a non-empty list is
     * committed.
     */
    private var skeletonEnabled: Boolean = false

    /**
     * Parcelable states of DDP component rows, keyed by the title from getTrackingKey.
     * restoreViewState removes an entry as it reads it, so each saved state is applied at most
     * once. Values are stored as Any? and cast back on removal.
     */
    private val stateMap: HashMap<String, Any?> = HashMap()
    /**
     * Banner id to the pager page it was showing when it was saved. Only pages other than 0 are
     * ever stored, and an entry is removed as soon as the next bind of that banner has read it.
     */
    private val bannerPositions = SimpleArrayMap<String, Int>()
    /**
     * Bound to the host lifecycle. Item views that implement BannerVisibility are added in
     * bindDecorators. The tracker is started when this adapter attaches to a RecyclerView and
     * released when it detaches.
     */
    private val visibilityTracker = ViewLifecycleObserver(lifecycle)
    /**
     * Absolute adapter position to (item index, user interacting) for
     * ProductListGridGroupViewHolder rows. It is written on detach and consumed on the next attach
     * at the same position.
     */
    private val pendingScrollStates = SparseArray<Pair<Int, Boolean>>()
    /**
     * Saved states of searched shop carousels, keyed by component index. Each entry is removed
     * once restored.
     */
    private var componentStates: MutableMap<Int, Parcelable?> = mutableMapOf()
    /**
     * One map shared by goods carousels, promotion TC lists, both DR carousel group bindings and
     * goods group rows, all keyed by component index. The sticky tab row reads from it as well.
     */
    private var goodsStates: MutableMap<Int, Parcelable?> = mutableMapOf()
    /**
     * Only ever cleared, by clearNestedStates and resetItems.
     */
    private var nestedStates: MutableMap<Int, MutableMap<Int, Parcelable>> = mutableMapOf()
    /**
     * Scroll states of category rows and layout states of sticky tab rows, keyed by component
     * index. Restoring does not remove an entry, and clearCacheState leaves this map alone, so
     * only resetItems empties it.
     */
    private var categoryStates: MutableMap<Int, Parcelable?> = mutableMapOf()
    /**
     * A single slot for the category search filter list's layout manager state. Each save of a
     * filter row overwrites it, and restoring reads it without clearing it.
     */
    private var savedRecyclerState: Parcelable? = null

    /**
     * Reads the Koin-injected preference store through its delegate.
     */
    private val preferenceStorage: ZigZagPreference
        get() = preferenceLazy
    /**
     * Every web view created for a web row is registered here. attach and detach follow this
     * adapter's attachment to a RecyclerView.
     */
    private val webViewController = WebViewLeakSolver(lifecycle)
    /**
     * Badge view pool shared by every goods carousel this adapter creates, so badges are reused
     * across carousels. Each badge type code gets its own limit: up to 12 text, 3 image and 3
     * remote image badges are kept.
     */
    private var badgeRecycledViewPool = ViewPool().apply {
        setMaxRecycledViews(
            ZBadgeContainerView.BadgeType.TEXT.code,
            12
        )
        setMaxRecycledViews(
            ZBadgeContainerView.BadgeType.IMAGE.code,
            3
        )
        setMaxRecycledViews(
            ZBadgeContainerView.BadgeType.IMAGE_REMOTE.code,
            3
        )
    }

    /**
     * Fills in a default carousel group listener when none was passed, so goods group rows created
     * later always receive a listener.
     */
    init {
        if (legacyListener == null) {
            // The default listener gets only the action mediator, which may itself be null.
            legacyListener = DefaultLegacyListener(
                actionMediator
            )
        }
    }

    /**
     * The item's layout id doubles as its view type, so rows with the same layout share holders,
     * and the viewType later passed to onCreateViewHolder is that layout id.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).layoutId
    }

    /**
     * Picks the holder class from the inflated binding. The class matters later, because the
     * attach and detach callbacks act only on the ProductListGridGroupViewHolder,
     * GoodsGroupViewHolder, ChipGroupViewHolder and UxReviewSummaryGroupViewHolder types. Four
     * different grid and chip bindings share ProductListGridGroupViewHolder, and every other
     * binding gets a plain UxViewHolder.
     */
    override fun createViewHolder(binding: ViewDataBinding): UxViewHolder {
        return when (binding) {
            is ProductListGridGroupBinding,
            is ChipButtonAndProductListGroupBinding,
            is ViewUxItemChipGroupStateBinding,
            is RankingProductListGridGroupBinding -> {
                // Receives the shared pool and tracking collaborators so its nested product list
                // can reuse views and report impressions.
                ProductListGridGroupViewHolder(
                    binding,
                    actionMediator,
                    lifecycle,
                    navigation,
                    impressionTracker,
                    createChildGoodsTracker,
                    recycledViewPool,
                    renderedListener,
                    trackingIdDelegate
                )
            }

            is ProductListGridGroupItemBinding -> {
                // Besides the grid collaborators, it receives the literal 3 and the
                // isChildGoodsEnabled flag exactly as given to the adapter.
                GoodsGroupViewHolder(
                    binding,
                    actionMediator,
                    lifecycle,
                    navigation,
                    impressionTracker,
                    createChildGoodsTracker,
                    recycledViewPool,
                    renderedListener,
                    3,
                    isChildGoodsEnabled,
                    trackingIdDelegate
                )
            }

            is ChipButtonGridGroupBinding -> {
                // Receives only the mediator, the impression tracker and the literal 3.
                ChipGroupViewHolder(
                    binding,
                    actionMediator,
                    impressionTracker,
                    3
                )
            }

            is ProductReviewSummaryBinding -> {
                // Gets the child goods tracker factory so the summary can track its own products.
                UxReviewSummaryGroupViewHolder(
                    binding,
                    actionMediator,
                    createChildGoodsTracker
                )
            }

            else -> UxViewHolder(binding)
        }
    }

    /**
     * Runs once per new holder. It wires everything that stays the same across binds, then
     * bindDecorators runs on the finished holder. Bindings not listed in the when get only the
     * decorators. Per-item data is left to onBindViewHolder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<ListItemModel> {
        return super.onCreateViewHolder(parent, viewType).apply {
            when (binding) {
                is ViewUxItemStyleBinding -> {
                    // The style carousel is a horizontal nested list whose items are submitted on
                    // each full bind.
                    binding.recyclerView.apply {
                        // With no item animator, resubmitting the nested list on every bind does
                        // not animate the changes.
                        itemAnimator = null
                        // The spacing_2 dimension is passed as the second argument of the
                        // horizontal spacing decoration, with 0 as the first.
                        val spacingM = context.getDimenPixelSize(R.dimen.spacing_2)
                        addItemDecoration(
                            HorizontalSpacingItemDecoration(0, spacingM)
                        )

                        // The nested adapter builds StoreHomeStyleViewHolder rows, and
                        // onBindViewHolder later feeds it the itemList of StyleCarouselUIModel.
                        adapter = ComponentAdapter(
                            actionMediator,
                            StoreHomeStyleViewHolder::class.java
                        )
                        // Records which nested items are visible. HorizontalScrollTracker feeds it
                        // while the outer list scrolls, because vertical scrolling can reveal or
                        // hide a carousel without the carousel scrolling itself.
                        val visibilityRecorder = ViewHolderTracker(this, impressionTracker)
                        val scrollTracker =
                            HorizontalScrollTracker(visibilityRecorder, this)
                        // Follow the outer list's scrolling only while this carousel is attached.
                        doOnAttach {
                            // If no parent RecyclerView is found, no scroll listener is registered
                            // and impressions are recorded only from the carousel's own activity.
                            this.findParentRecyclerView()?.addOnScrollListener(scrollTracker)
                        }
                        doOnDetach {
                            // The recorder is disabled before the listener is removed, so nothing
                            // is recorded for a row that has left the window.
                            visibilityRecorder.setEnabled(false)
                            this.findParentRecyclerView()?.removeOnScrollListener(scrollTracker)
                        }
                    }
                }

                is ViewUxItemGoodsCarouselBinding -> {
                    // Sharing the adapter-wide pool lets carousels in different rows reuse each
                    // other's product views.
                    recycledViewPool?.let {
                        binding.carousel.setRecycledViewPool(it)
                    }
                    (binding.root as? ViewUxItemGoodsCarousel)?.apply {
                        // The carousel gets its mediator and tracking collaborators once at
                        // creation, and each later bind only changes its data.
                        bind(
                            actionMediator,
                            renderedListener,
                            createChildGoodsTracker,
                            trackingIdDelegate
                        )
                        // Hands over the badge pool defined in this adapter, with its per-type
                        // limits.
                        setBadgeRecycledViewPool(badgeRecycledViewPool)
                    }
                }

                is DrProductCarouselGroupBinding -> {
                    // The DR carousel group gets its pool, rendered listener, tracker factory and
                    // tracking id store, plus a listener built from this binding and this adapter.
                    with(binding.carouselGroup) {
                        recycledViewPool?.let { setRecycledViewPool(it) }
                        setRenderedListener(renderedListener)
                        setProductTracker(createChildGoodsTracker)
                        // The label is needed because inside with() a bare trackingIdDelegate
                        // would name the view's own property.
                        this.trackingIdDelegate = this@UxListAdapter.trackingIdDelegate
                        listener = DRCarouselListener(binding, this@UxListAdapter)
                    }
                }

                is UxItemDrProductCarouselGroupStateBinding -> {
                    // Wired the same way as the DR carousel group, except that its listener is a
                    // UxCarouselListener.
                    with(binding.carouselGroup) {
                        recycledViewPool?.let { setRecycledViewPool(it) }
                        setRenderedListener(renderedListener)
                        setProductTracker(createChildGoodsTracker)
                        this.trackingIdDelegate = this@UxListAdapter.trackingIdDelegate
                        // The listener keeps a reference to this adapter as well as to the row's
                        // binding.
                        listener = UxCarouselListener(binding, this@UxListAdapter)
                    }
                }

                is UxItemGoodsGroupBinding -> {
                    // The goods group view gets the listener set in init or passed by the caller,
                    // which is never null after construction.
                    with(binding.goodsGroupView) {
                        recycledViewPool?.let { setRecycledViewPool(it) }
                        setProductTracker(createChildGoodsTracker)
                        listener = legacyListener
                        setRenderedListener(renderedListener)
                        this.trackingIdDelegate = this@UxListAdapter.trackingIdDelegate
                    }
                }

                is UxItemSearchQuickFilterGroupBinding -> {
                    (binding.root as? SearchedGoodsQuickFilterGroupView)
                        ?.setEventListener(impressionTracker)
                }

                is ViewUxItemWebBinding -> {
                    // Content setup needs both web callbacks, so when either is missing the web
                    // view is still created but without the bridge setup.
                    if (webHandler != null && webNavigator != null) {
                        binding.setupContentWebView(navigation, webHandler, webNavigator)
                    }
                    binding.webView.apply {
                        // Disabling both scroll intercepts lets the web view handle drags itself
                        // while it is inside the outer list.
                        setDisallowVerticalScrollIntercept(true)
                        setDisallowHorizontalScrollIntercept(true)
                        // Registered so the lifecycle-bound controller can manage this web view
                        // along with the adapter's attach and detach.
                        webViewController.registerWebView(this)
                    }
                }

                is UxItemImageBannerAndListBinding -> {
                    // The banner and list row receives the shared pool and tracking collaborators
                    // for the products it shows.
                    binding.banner.initialize(
                        recycledViewPool,
                        createChildGoodsTracker,
                        trackingIdDelegate,
                        renderedListener
                    )
                }

                is ViewUxItemSearchedShopCarouselBinding -> {
                    (binding.root as? UxSearchedShopCarouselView)
                        ?.setTracking(
                            impressionTracker,
                            renderedListener,
                            trackingIdDelegate
                        )
                }

                is StoreCustomCategoryListBinding -> {
                    (binding.root as? RecyclerView)?.apply {
                        // A nested adapter of the same class for the category list. It gets only
                        // the mediator, lifecycle, navigation, impression tracker and tracker
                        // factory. Everything else falls back to its defaults, so it has no shared
                        // pool, no web callbacks, no banner listener and no view holder tracker.
                        adapter = UxListAdapter(
                            actionMediator = actionMediator,
                            lifecycle = lifecycle,
                            navigation = navigation,
                            impressionTracker = impressionTracker,
                            createChildGoodsTracker = createChildGoodsTracker,
                            viewHolderTracker = null,
                        )
                        itemAnimator = null
                        // The category entries are laid out in a grid of 5 columns.
                        layoutManager = GridLayoutManager(context, 5)
                        // Impressions are tracked the same way as in the style carousel: following
                        // the outer list's scroll while attached, and disabled on detach.
                        val visibilityRecorder = ViewHolderTracker(this, impressionTracker)
                        val scrollTracker = HorizontalScrollTracker(visibilityRecorder, this)
                        doOnAttach {
                            this.findParentRecyclerView()?.addOnScrollListener(scrollTracker)
                        }
                        doOnDetach {
                            visibilityRecorder.setEnabled(false)
                            this.findParentRecyclerView()?.removeOnScrollListener(scrollTracker)
                        }
                    }
                }

                is ChipAndSortingBinding -> {
                    binding.mRecyclerView.apply {
                        // A nested adapter for the chip and sorting strip. Unlike the category
                        // list, it gets no impression tracker.
                        adapter = UxListAdapter(
                            actionMediator = actionMediator,
                            lifecycle = lifecycle,
                            navigation = navigation,
                            createChildGoodsTracker = createChildGoodsTracker,
                            viewHolderTracker = null,
                        )
                        itemAnimator = null
                        // spacing_16 is passed as the decoration's first argument and spacing_6 as
                        // its second.
                        val horizontalSpacingL = context.getDimenPixelSize(R.dimen.spacing_16)
                        val horizontalSpacingM = context.getDimenPixelSize(R.dimen.spacing_6)
                        addItemDecoration(
                            HorizontalSpacingItemDecoration(
                                horizontalSpacingL,
                                horizontalSpacingM
                            )
                        )
                    }
                }

                is UxGoodsGridGroupBinding -> {
                    (binding.root as? UxGoodsGridGroupView)
                        ?.setupAdapter(
                            lifecycle,
                            navigation,
                            recycledViewPool,
                            createChildGoodsTracker,
                            renderedListener,
                            trackingIdDelegate
                        )
                }

                is UxGoodsGridGroupStateBinding -> {
                    // The state variant reaches its grid view through the generated field instead
                    // of casting the root, but it receives the same six collaborators.
                    binding.goodsGridGroupView.setupAdapter(
                        lifecycle,
                        navigation,
                        recycledViewPool,
                        createChildGoodsTracker,
                        renderedListener,
                        trackingIdDelegate
                    )
                }

                is ViewUxItemLookBookBinding -> {
                    (binding.root as? UxLookBookView)
                        ?.setCallbacks(trackingIdDelegate, renderedListener)
                }

                is UxItemQuickMenuBinding -> {
                    (binding.root as? UxQuickMenuView)
                        ?.configure(
                            actionMediator,
                            viewHolderTracker,
                            renderedListener,
                            trackingIdDelegate
                        )
                }

                is UxItemPromotionTcBinding -> {
                    (binding.root as? PromotionTCView)
                        ?.apply {
                            // Qualified with the adapter label so the adapter's nullable tracker
                            // factory is passed, rather than anything on the view.
                            setListTracker(this@UxListAdapter.viewHolderTracker)
                            // Clicks on the promotion items are forwarded to the mediator together
                            // with the clicked LogModel.
                            setOnItemClick(object : PromotionTCView.OnItemClickListener {
                                override fun onItemClick(view: View, item: LogModel) {
                                    // With no mediator, the click is dropped.
                                    actionMediator?.handleClick(view, item)
                                }
                            })
                        }
                }

                is PredictionChallengeViewBinding -> {
                    (binding.root as? UxPredictionChallengeView)
                        ?.setListeners(
                            actionMediator,
                            impressionTracker
                        )
                }

                is LiveBenefitGroupViewBinding -> {
                    (binding.root as? UxLiveBenefitGroupView)
                        ?.initialize(
                            lifecycle,
                            navigation,
                            recycledViewPool,
                            createChildGoodsTracker,
                            renderedListener,
                            trackingIdDelegate
                        )
                }

                is BestProductCarouselBinding -> {
                    (binding.root as? UxBestProductCarouselView)
                        ?.setupCarousel(
                            renderedListener,
                            trackingIdDelegate,
                            createChildGoodsTracker,
                        )
                }

                is ChipButtonCarouselBinding -> {
                    (binding.root as? UxChipButtonCarouselView)?.configure(
                        impressionTracker,
                        renderedListener,
                        createChildGoodsTracker,
                        trackingIdDelegate
                    )
                }
            }
        }.also { holder ->
            bindDecorators(holder)
        }
    }

    /**
     * Partial bind. The payload check uses contains, so any list that includes
     * "mygoods_state_changed" takes the light path for these rows even if it holds other payloads.
     * Goods carousels and banner-and-list rows only refresh their my-goods state. Web rows and DDP
     * component rows do nothing, so a web view keeps its loaded page. Every other payload list,
     * including an empty one, goes to the base class.
     */
    override fun onBindViewHolder(
        holder: DataBindingViewHolder<ListItemModel>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val binding = holder.binding

        if (binding is ViewUxItemGoodsCarouselBinding) {
            // Refreshing in place keeps the carousel's scroll position and avoids a full rebind.
            if (payloads.contains("mygoods_state_changed")) {
                (binding.root as? ViewUxItemGoodsCarousel)?.refreshMyGoodsState()
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        } else if (binding is ViewUxItemWebBinding) {
            // The empty branch means this payload never reloads the page.
            if (payloads.contains("mygoods_state_changed")) {
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        } else if (binding is UxItemImageBannerAndListBinding) {
            // Only the banner's goods are refreshed, so the banner page stays where it is.
            if (payloads.contains("mygoods_state_changed")) {
                binding.banner.refreshMyGoodsState()
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        } else {
            // For DDP component items, this payload is dropped entirely.
            if (getItem(position) is UxDDPBindingComponentViewModel && payloads.contains(
                    "mygoods_state_changed"
                )
            ) {
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    /**
     * When a grid group row comes back on screen, any scroll position saved for its adapter
     * position is applied once, then forgotten. For example, a row at position 4 that detached
     * while showing item 7 during a drag was stored as (7, true). On reattach it scrolls to 7
     * without animation, is marked as interacting, and the entry is removed. The other holder
     * types only turn their tracking, scrolling or visibility back on.
     */
    override fun onViewAttachedToWindow(holder: DataBindingViewHolder<ListItemModel>) {
        if (holder is ProductListGridGroupViewHolder) {
            // The key is checked first because get returns null for a missing key, and
            // destructuring would fail on null.
            if (pendingScrollStates.indexOfKey(holder.absoluteAdapterPosition) >= 0) {
                val (position, isInteracting) = pendingScrollStates.get(holder.absoluteAdapterPosition)
                holder.scrollToIndex(position, false)
                holder.setUserInteracting(isInteracting)
                // The entry is removed so a later attach of a different row at the same position
                // does not reuse it.
                pendingScrollStates.remove(holder.absoluteAdapterPosition)
            }
            // This runs whether or not a saved position was found.
            holder.setVisibleToUser(true)
        } else if (holder is GoodsGroupViewHolder) {
            holder.setTracking(true)
        } else if (holder is ChipGroupViewHolder) {
            holder.isScrollEnabled = true
        } else if (holder is UxReviewSummaryGroupViewHolder) {
            holder.isVisible = true
        }
        // Subclass flags are set before the base class handles the attach.
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Records where a grid group row was scrolled before it leaves the window. A second detach at
     * the same position overwrites the older entry. The other holder types switch off their
     * tracking, scrolling or visibility flags.
     */
    override fun onViewDetachedFromWindow(holder: DataBindingViewHolder<ListItemModel>) {
        if (holder is ProductListGridGroupViewHolder) {
            // The position is read before setVisibleToUser(false), so the stored index is the one
            // the user last saw.
            pendingScrollStates.put(
                holder.absoluteAdapterPosition,
                Pair(holder.getCurrentItemPosition(), holder.isUserInteracting)
            )
            holder.setVisibleToUser(false)
        } else if (holder is GoodsGroupViewHolder) {
            holder.setTracking(false)
        } else if (holder is ChipGroupViewHolder) {
            holder.isScrollEnabled = false
        } else if (holder is UxReviewSummaryGroupViewHolder) {
            holder.isVisible = false
        }
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Starts web view handling and banner visibility tracking only once the adapter has a
     * RecyclerView, after the base class has attached.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        webViewController.attach()
        visibilityTracker.start()
    }

    /**
     * Mirrors the attach: web views are detached and the visibility tracker is released.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        webViewController.detach()
        visibilityTracker.release()
    }

    /**
     * Full bind. The holder may still be showing the item it was last bound to, so its state is
     * saved first, unless saving is switched off. After that, the shared listeners are set, the
     * base class binds the new item, and the binding-specific branch restores that item's saved
     * state or wires per-item behavior. Bindings with no branch go through restoreViewState.
     */
    override fun onBindViewHolder(
        holder: DataBindingViewHolder<ListItemModel>,
        position: Int,
    ) {
        // Saving before super matters because the banner and carousel branches of saveViewState
        // read ids from the binding's variables, which still describe the previous item until
        // super rebinds.
        if (!ignoreSaveState) {
            saveViewState(holder)
        }
        val binding = holder.binding

        // Hands the listener to the binding under variable id 67. A layout that does not declare
        // that variable ignores it.
        renderedListener?.let { listener ->
            binding.setVariable(67, listener)
        }
        // Likewise, the tracking id store goes in under variable id 84.
        trackingIdDelegate?.let { listener ->
            binding.setVariable(84, listener)
        }
        // The state restore below depends on super having already set the binding's new variables.
        super.onBindViewHolder(holder, position)
        when (binding) {
            is ViewUxItemStyleBinding -> {
                (getItem(position) as? StyleCarouselUIModel)?.let {
                    (binding.recyclerView.adapter as? DataBindingAdapter<ListItemUIModel>)?.let { adapter ->
                        adapter.submitList(it.itemList)
                    }
                }
            }

            is ImageBannerPagerBinding2 -> {
                // The banner id keys bannerPositions. If a page was saved for this id, it is
                // passed as prevPos so the pager resumes there. Otherwise null is passed, which is
                // also the case for a banner last left on page 0. For example, banner "A" saved on
                // page 3 gives prevPos 3, and the entry is then removed, so a later bind starts
                // over unless the page is saved again.
                val componentIndex = binding.item?.id
                val prevPos = if (componentIndex != null && bannerPositions.indexOfKey(
                        componentIndex
                    ) >= 0
                ) {
                    bannerPositions[componentIndex]
                } else {
                    null
                }
                val viewPager = binding.bannerPager
                val numberBanner = binding.paginationView
                // Apart from the model and prevPos, the arguments are shared collaborators and
                // fixed flags. Only the full width variant passes true as the last one.
                viewPager.bindRollingBanner(
                    numberBanner,
                    getItem(position) as? ImageBannerUiModel,
                    prevPos,
                    actionMediator,
                    clickListener,
                    false,
                    renderedListener,
                    trackingIdDelegate,
                    false
                )
                // With touch areas on, every bounds report from the pagination view becomes the
                // pager's targetRect.
                if (touchAreaEnabled) {
                    numberBanner.addBoundsListener { bindBannerTouchArea(binding, touchArea = it) }
                }
                // The saved page is removed after use, so it is applied only once.
                componentIndex?.let {
                    if (bannerPositions.indexOfKey(it) >= 0) {
                        bannerPositions.remove(it)
                    }
                }
            }

            is ViewUxItemImageBannerPagerStateBinding -> {
                // The same page restore as above, except that the banner id is read through the
                // binding's state holder.
                val componentIndex = binding.state?.state?.value?.id
                val prevPos = if (componentIndex != null && bannerPositions.indexOfKey(
                        componentIndex
                    ) >= 0
                ) {
                    bannerPositions[componentIndex]
                } else {
                    null
                }
                val viewPager = binding.pager
                val numberBanner = binding.pagination
                // The model comes from the item's state value. If the item is not an
                // ImageBannerPagerUIModel, null is passed.
                viewPager.bindRollingBanner(
                    numberBanner,
                    (getItem(position) as? ImageBannerPagerUIModel)?.state?.value,
                    prevPos,
                    actionMediator,
                    clickListener,
                    false,
                    renderedListener,
                    trackingIdDelegate,
                    false
                )
                // The touch area is routed to the pager of the state binding.
                if (touchAreaEnabled) {
                    binding.pagination.addBoundsListener { bindAnimatedBannerTouchArea(binding, touchArea = it) }
                }
                // The saved page is consumed, as in the other banner branches.
                componentIndex?.let {
                    if (bannerPositions.indexOfKey(it) >= 0) {
                        bannerPositions.remove(it)
                    }
                }
            }

            is ViewUxItemFullWidthImageBannerPagerBinding -> {
                // The full width pager follows the same save and restore path. Its id comes from
                // the binding's model state.
                val componentIndex = binding.model?.state?.value?.id
                val prevPos = if (componentIndex != null && bannerPositions.indexOfKey(
                        componentIndex
                    ) >= 0
                ) {
                    bannerPositions[componentIndex]
                } else {
                    null
                }
                val viewPager = binding.pager
                val numberBanner = binding.pagination
                // This is the only banner branch that passes true as the final argument.
                viewPager.bindRollingBanner(
                    numberBanner,
                    (getItem(position) as? ChipAndSortingItem)?.state?.value,
                    prevPos,
                    actionMediator,
                    clickListener,
                    false,
                    renderedListener,
                    trackingIdDelegate,
                    true
                )
                // The old number banner helper writes the rect into this binding's pager.
                if (touchAreaEnabled) {
                    binding.pagination.addBoundsListener { bindOldNumberBannerTouchArea(binding, touchArea = it) }
                }
                // The saved page is consumed after the bind.
                componentIndex?.let {
                    if (bannerPositions.indexOfKey(it) >= 0) {
                        bannerPositions.remove(it)
                    }
                }
            }

            is ImageBannerPagerBinding -> {
                // The image banner pager restores its page the same way, keyed by the bound item's
                // id.
                val componentIndex = binding.item?.id
                val prevPos = if (componentIndex != null && bannerPositions.indexOfKey(
                        componentIndex
                    ) >= 0
                ) {
                    bannerPositions[componentIndex]
                } else {
                    null
                }
                val viewPager = binding.bannerPager
                val numberBanner = binding.paginationView
                // The bound item is passed only if it is a FullWidthImageBannerOldUIModel.
                // Otherwise null is passed.
                viewPager.bindRollingBanner(
                    numberBanner,
                    getItem(position) as? FullWidthImageBannerOldUIModel,
                    prevPos,
                    actionMediator,
                    clickListener,
                    false,
                    renderedListener,
                    trackingIdDelegate,
                    false
                )
                // Routes the pagination bounds to this binding's banner pager.
                if (touchAreaEnabled) {
                    binding.paginationView.addBoundsListener { bindNumberBannerTouchArea(binding, touchArea = it) }
                }
                // The saved page is consumed after the bind.
                componentIndex?.let {
                    if (bannerPositions.indexOfKey(it) >= 0) {
                        bannerPositions.remove(it)
                    }
                }
            }

            is ViewUxItemCategorySearchFilterBinding -> {
                // Every filter row restores from the one shared slot, which stays set after the
                // restore.
                binding.filterList.layoutManager?.onRestoreInstanceState(savedRecyclerState)
            }

            is ViewUxItemSearchedShopCarouselBinding -> {
                // Searched shop carousels restore from componentStates. A missing index or entry
                // hands null to restoreState, and the entry is then removed.
                val componentIndex = binding.searchedShop?.logIndex?.componentIndex
                val parcelable = componentIndex?.let(componentStates::get)
                (binding.root as? UxSearchedShopCarouselView)?.restoreState(parcelable)
                componentIndex?.let(componentStates::remove)
            }

            is ViewUxItemGoodsCarouselBinding -> {
                // Goods carousels restore from the shared goodsStates map, and the entry is
                // removed afterward.
                val componentIndex = binding.viewModel?.logIndex?.componentIndex
                val parcelable = componentIndex?.let(goodsStates::get)
                (binding.root as? ViewUxItemGoodsCarousel)?.restoreState(parcelable)
                componentIndex?.let(goodsStates::remove)
            }

            is UxItemPromotionTcBinding -> {
                // remove both reads and deletes the entry, so the list state is applied once.
                binding.model?.logIndex?.componentIndex?.let { componentIndex ->
                    val parcelable = goodsStates.remove(componentIndex)
                    (binding.root as? PromotionTCView)?.restoreListState(parcelable)
                }
            }

            is DrProductCarouselGroupBinding -> {
                // Restores the carousel's scroll state, then runs the scale animation when the
                // model asks for it. startScaleAnimation skips the animation if this component
                // index was the last one animated. The saved state is removed after use.
                val componentIndex = binding.carousel?.logIndex?.componentIndex
                binding.carouselGroup.restoreRecyclerState(componentIndex?.let { goodsStates[componentIndex] })
                binding.carousel?.state?.value?.let { uiModel ->
                    if (uiModel.shouldPlayAnimation) {
                        startScaleAnimation(holder.itemView, componentIndex)
                    }
                }
                componentIndex?.let(goodsStates::remove)
            }

            is UxItemDrProductCarouselGroupStateBinding -> {
                // The state-holder variant of the DR carousel does the same restore and animation
                // check, with the index read from the state value.
                val componentIndex = binding.item?.state?.value?.logIndex?.componentIndex
                binding.carouselGroup.restoreRecyclerState(componentIndex?.let { goodsStates[componentIndex] })
                binding.item?.state?.value?.let { uiModel ->
                    if (uiModel.shouldPlayAnimation) {
                        startScaleAnimation(holder.itemView, componentIndex)
                    }
                }
                componentIndex?.let(goodsStates::remove)
            }

            is UxItemGoodsGroupBinding -> {
                // Goods group rows restore from goodsStates and then drop the entry.
                val componentIndex = binding.goodsGroupModel?.logIndex?.componentIndex
                binding.goodsGroupView.restoreRecyclerState(componentIndex?.let { goodsStates[it] })
                componentIndex?.let(goodsStates::remove)
            }

            is CategoryItemBinding3 -> {
                // Category rows restore without removing the entry, so the same scroll state can
                // be applied again until it is overwritten or resetItems clears it.
                binding.viewModel?.logIndex?.componentIndex?.let { index ->
                    categoryStates[index]?.let { parcelable ->
                        binding.restoreScrollState(parcelable)
                    }
                }
            }

            is ViewUxItemStickyHolderTabScrollableMediumBinding -> {
                // Sticky tab rows restore from the goodsStates entry for their index, and the
                // entry is not removed.
                binding.model?.logIndex?.componentIndex?.let { index ->
                    goodsStates[index]?.let { parcelable ->
                        binding.tabRecyclerView.restoreLayoutState(parcelable)
                    }
                }
            }

            is ViewUxItemWebBinding -> {
                // Cookies are synced for the url before the page loads, and each full bind reloads
                // it. This is why partial binds skip web rows.
                binding.webModel?.let { vm ->
                    CookieManager2.syncCookies(vm.state.value.url)
                    // Every full bind reloads the url and sends the stored client UUID in the
                    // Dordedor-Client-UUID header.
                    binding.webView.loadUrl(
                        vm.state.value.url,
                        mapOf("Dordedor-Client-UUID" to preferenceStorage.clientUuid)
                    )
                }
            }

            is ViewUxItemAdDisplayXmidBannerBinding -> {
                // The bound style is passed to the banner listener's onBind, and nothing happens
                // if either is null.
                binding.style?.let { clickListener?.onBind(it) }
            }

            is ViewUxItemAdDisplayBannerBinding -> {
                // The ad banner's current state value is passed to onBind, and nothing happens if
                // it is null.
                binding.model?.state?.value?.let {
                    clickListener?.onBind(it)
                }
            }

            is QuaneTecBinding2 -> {
                // The model goes to onBind as is.
                binding.model?.let { vm ->
                    clickListener?.onBind(vm)
                }
            }

            is LottieBannerWithLandingButtonBinding -> {
                // The Lottie banner model goes to onBind as is.
                binding.model?.let { vm ->
                    clickListener?.onBind(vm)
                }
            }

            is UxItemGoodsCardBinding -> {
                // The more button gets a handler only when the card's more entry is valid. A
                // missing goods item, card or entry counts as not valid.
                val isMoreVisible = binding.goodsItem?.cardViewModel?.more?.isValid() ?: false
                if (isMoreVisible) {
                    // The handler reads goodsItem when clicked, so it acts on whatever item is
                    // bound at that moment.
                    binding.productCard.metadataView.setOnMoreClick {
                        binding.goodsItem?.toMoreButtonTap()?.let { action ->
                            actionMediator?.handleClick(binding.root, action)
                        }
                    }
                } else {
                    // Clearing the handler keeps a recycled card from running the previous item's
                    // action.
                    binding.productCard.metadataView.setOnMoreClick(null)
                }
            }

            is DdpComponentComposeContainerBinding -> {
                // getOrNull returns null instead of throwing when the position is outside the
                // current list. Only DDP items wrapping a ComposeContainerComponent get Compose
                // content, and each full bind replaces the content.
                val item = currentList.getOrNull(position)
                if (item is UxDDPBindingComponentViewModel
                    && item.ddpModel is ComposeContainerComponent<*>
                ) {
                    (binding.root as? ComposeView)?.setContent {
                        // Keep the layout density but ignore the system font scale.
                        val density = LocalDensity.current
                        // The density object is rebuilt with a font scale of 1.0.
                        CompositionLocalProvider(LocalDensity provides Density(density.density, 1.0f)) {
                            val component = item.ddpModel as ComposeContainerComponent<*>
                            // If createContent does not give a ComposeContentProvider, or its
                            // content is null, the view is left blank.
                            val content = (component.createContent() as? ComposeContentProvider<DDPComponentViewModel>)?.content
                            if (content != null) {
                                content(component.viewModel)
                            }
                        }
                    }
                }
            }

            is ViewUxSearchFormBannerBinding -> {
                // The item is looked up by position and passed to onBind only if it is a search
                // form banner model.
                run {
                    val item = currentList.getOrNull(position)
                    if (item is UxSearchFormBannerUiModel) {
                        clickListener?.onBind(item)
                    }
                }
            }

            is SearchFormQuickMenuBinding -> {
                // Quick menu rows pass their QuickMenuModel to onBind. Other item types are
                // ignored.
                val item = currentList.getOrNull(position)
                if (item is QuickMenuModel) {
                    clickListener?.onBind(item)
                }
            }

            is FloatingBannerBinding -> {
                // Floating banners pass their model to onBind only when the type matches.
                run {
                    val item = currentList.getOrNull(position)
                    if (item is UxPromotionFloatingBannerUIModel) {
                        clickListener?.onBind(item)
                    }
                }
            }

            else -> restoreViewState(holder)
        }
    }

    /**
     * State is saved on recycle whatever ignoreSaveState says, and before the base class unbinds,
     * so the binding still holds the outgoing item.
     */
    override fun onViewRecycled(holder: DataBindingViewHolder<ListItemModel>) {
        saveViewState(holder)
        super.onViewRecycled(holder)
    }

    /**
     * Applies optional collaborators to the item view, based on which capability interfaces it
     * implements. Each check stands alone, so a view that implements several interfaces gets all
     * of them. This runs once per holder, right after creation.
     */
    private fun bindDecorators(binding: DataBindingViewHolder<ListItemModel>) {
        (binding.itemView as? CarouselTrackingSource)?.setProductTracker(createChildGoodsTracker)
        // Only when an impression tracker exists does an EventListenerComponent view get it.
        impressionTracker?.let {
            (binding.itemView as? EventListenerComponent)?.setEventListener(it)
        }

        (binding.itemView as? CarouselLifecycle)?.start()
        // The shared pool is passed through setRecyclerState, and nothing is passed when no pool
        // was given.
        recycledViewPool?.let { pool ->
            (binding.itemView as? RecyclerStateComponent)?.setRecyclerState(pool)
        }
        (binding.itemView as? BannerVisibility)?.let { holder ->
            visibilityTracker.addView(holder)
        }

        (binding.itemView as? AnimationPlayComponent)?.let {
            // The caller's check is used if one was given. Otherwise shouldPlayAnim is used.
            it.setFirstTimeToPlayAnimOnScreen(
                firstTimeToPlayAnimOnScreen ?: {
                    shouldPlayAnim()
                }
            )
        }
        (binding.itemView as? ViewHolderTrackerHolder)?.let { holder ->
            holder.setViewHolderTracker(this.viewHolderTracker)
        }
    }

    /**
     * The fallback check used by AnimationPlayComponent views when no firstTimeToPlayAnimOnScreen
     * was passed. It always answers true.
     */
    private fun shouldPlayAnim(): Boolean {
        return true
    }

    /**
     * The touch area helpers each copy the reported rect into the pager's targetRect. There is one
     * per binding because each binding names its pager field differently.
     */
    private fun bindBannerTouchArea(
        binding: ImageBannerPagerBinding2,
        touchArea: Rect
    ) {
        binding.bannerPager.targetRect = touchArea
    }

    /**
     * The state pager binding stores the rect on its pager field.
     */
    private fun bindAnimatedBannerTouchArea(
        binding: ViewUxItemImageBannerPagerStateBinding,
        touchArea: Rect
    ) {
        binding.pager.targetRect = touchArea
    }

    /**
     * The number banner binding stores the rect on its bannerPager field.
     */
    private fun bindNumberBannerTouchArea(
        binding: ImageBannerPagerBinding, touchArea: Rect
    ) {
        binding.bannerPager.targetRect = touchArea
    }

    /**
     * The full width binding stores the rect on its pager field.
     */
    private fun bindOldNumberBannerTouchArea(
        binding: ViewUxItemFullWidthImageBannerPagerBinding, touchArea: Rect
    ) {
        binding.pager.targetRect = touchArea
    }

    /**
     * Forgets carousel scroll states, banner pages and the filter list state. componentStates,
     * categoryStates, stateMap, nestedStates and pendingScrollStates are kept.
     */
    fun clearCacheState() {
        goodsStates.clear()
        bannerPositions.clear()
        savedRecyclerState = null
    }

    /**
     * Only nestedStates is cleared.
     */
    fun clearNestedStates() {
        nestedStates.clear()
    }

    /**
     * The flag stays as set until it is changed again, and it affects only the save at the start
     * of a full bind.
     */
    fun setIgnoreSaveStateWhenBindViewHolder(value: Boolean) {
        this.ignoreSaveState = value
    }

    /**
     * Marks the list as waiting for the items of a new filter; the next non-empty list that is
     * committed clears the mark.
     */
    fun setSkeletonEnabled(enabled: Boolean) {
        skeletonEnabled = enabled
    }

    /**
     * Drops the shown items and every saved row state, so the next list starts over.
     */
    fun resetItems() {
        clearCacheState()
        clearNestedStates()
        componentStates.clear()
        categoryStates.clear()
        // Submitting null empties the list. onCurrentListChanged then sees an empty list and
        // leaves skeletonEnabled unchanged.
        submitList(null)
    }

    /**
     * After a pull to refresh, carousels and banners start from their first page again.
     */
    fun onRefreshed() {
        clearCacheState()
    }

    /**
     * Only a non-empty committed list clears the skeleton flag, and an empty one leaves it as it
     * was.
     */
    override fun onCurrentListChanged(
        previousList: MutableList<ListItemModel>,
        currentList: MutableList<ListItemModel>
    ) {
        if (currentList.isNotEmpty()) {
            skeletonEnabled = false
        }
    }

    /**
     * The deprecation message points to calling setIgnoreSaveStateWhenBindViewHolder and
     * clearCacheState directly.
     */
    @Deprecated(
        message = "setIgnoreSaveStateWhenBindViewHolder와 clearCacheState를 명시적으로 호출할수 있습니다.",
    )
    /**
     * Sets ignoreSaveState for all later binds, not just this submission. When it is set, the
     * cache is cleared, so nothing stale is restored. The list is then submitted, and the
     * callback, if any, is wrapped in a Runnable and passed as submitList's second argument.
     */
    fun submitListWithInit(
        dataList: List<ListItemModel>?,
        ignoreSaveStateWhenBindViewHolder: Boolean,
        callback: (() -> Unit)? = null
    ) {
        ignoreSaveState = ignoreSaveStateWhenBindViewHolder
        if (ignoreSaveState) {
            clearCacheState()
        }
        submitList(dataList, callback?.let { Runnable { it() } })
    }

    /**
     * Only items that provide a title get a key. Two rows with the same title share one saved
     * state slot, and rows without a title are neither saved nor restored.
     */
    private fun getTrackingKey(item: DDPBaseItem): String? {
        return if (item is TitleProvider) {
            item.title
        } else {
            null
        }
    }

    /**
     * Takes the saved state for the bound DDP item's title, removing it from stateMap, and hands
     * it to the view. If nothing was saved, null is handed over. Views that are not
     * ParcelableStateComponent, and items without a title, are skipped. In those cases, for an
     * item with a title, the entry is not removed.
     */
    private fun restoreViewState(holder: DataBindingViewHolder<ListItemModel>) {
        val item = getItem(holder.bindingAdapterPosition)
        if (item is UxDDPBindingComponentViewModel) {
            getTrackingKey(item.ddpModel)?.let { trackingKey ->
                (holder.itemView as? ParcelableStateComponent)?.setParcelableState(
                    removeSavedState(trackingKey)
                )
            }
        }
    }

    /**
     * Stores the state of a DDP component view under its title. The range check skips holders
     * whose position is out of range, such as -1 when the holder is not bound or a position past
     * the end after the list shrank. For example, with 10 items a position of -1 or 12 saves
     * nothing.
     */
    private fun saveItemState(holder: DataBindingViewHolder<ListItemModel>) {
        val total = itemCount
        val adapterPosition = holder.bindingAdapterPosition
        if (adapterPosition in 0 until total) {
            val item = getItem(holder.bindingAdapterPosition)
            if (item is UxDDPBindingComponentViewModel) {
                val key = getTrackingKey(item.ddpModel)
                if (key != null) {
                    (holder.itemView as? ParcelableStateComponent)?.let {
                        // A view can report a null state, and that null is still stored under the
                        // key.
                        putSavedState(key, it.getParcelableState())
                    }
                }
            }
        }
    }

    /**
     * Saves the row's state according to its binding. For banners, the current page is saved under
     * the banner id. For carousels and tab rows, the scroll state is saved under the component
     * index. For DDP rows with no branch here, saveItemState is used. A null id or index saves
     * nothing.
     */
    private fun saveViewState(holder: DataBindingViewHolder<ListItemModel>) {
        val binding = holder.binding
        when (binding) {
            is ImageBannerPagerBinding2 -> {
                val viewPager = binding.bannerPager
                val currentItem = viewPager.currentItem
                // The adapter is cleared before the page-0 check, so every banner pager loses its
                // adapter when saved. bindRollingBanner sets it up again on the next bind.
                viewPager.adapter = null
                // Page 0 is never stored, so a banner left on its first page binds again with a
                // null prevPos. The return ends the whole method, which has no steps after the
                // when.
                if (currentItem == 0) return
                val componentIndex = binding.item?.id
                componentIndex?.let {
                    // Each save of the same banner id overwrites its earlier page.
                    bannerPositions.put(componentIndex, currentItem)
                }
            }
            is ViewUxItemImageBannerPagerStateBinding -> {
                val viewPager = binding.pager
                val currentItem = viewPager.currentItem
                // The state pager follows the same steps: read the page, clear the adapter, and
                // skip page 0.
                viewPager.adapter = null
                if (currentItem == 0) return
                val componentIndex = binding.state?.state?.value?.id
                componentIndex?.let {
                    bannerPositions.put(componentIndex, currentItem)
                }
            }
            is ViewUxItemFullWidthImageBannerPagerBinding -> {
                val viewPager = binding.pager
                val currentItem = viewPager.currentItem
                // The full width pager also drops its adapter before the page check.
                viewPager.adapter = null
                if (currentItem == 0) return
                val componentIndex = binding.model?.state?.value?.id
                componentIndex?.let {
                    bannerPositions.put(componentIndex, currentItem)
                }
            }
            is ImageBannerPagerBinding -> {
                val viewPager = binding.bannerPager
                val currentItem = viewPager.currentItem
                // The number banner pager is saved the same way.
                viewPager.adapter = null
                if (currentItem == 0) return
                val componentIndex = binding.item?.id
                componentIndex?.let {
                    bannerPositions.put(componentIndex, currentItem)
                }
            }

            is ViewUxItemCategorySearchFilterBinding -> {
                // All filter rows write this single slot, so the last one saved wins.
                savedRecyclerState = binding.filterList.layoutManager?.onSaveInstanceState()
            }

            is ViewUxItemSearchedShopCarouselBinding -> {
                // If the view is not a UxSearchedShopCarouselView, null is stored under the index.
                binding.searchedShop?.logIndex?.componentIndex?.let { index ->
                    componentStates[index] = (binding.root as? UxSearchedShopCarouselView)?.saveState()
                }
            }

            is ViewUxItemGoodsCarouselBinding -> {
                // Goods carousels write into the shared goodsStates map under their component
                // index.
                binding.viewModel?.logIndex?.componentIndex?.let { index ->
                    goodsStates[index] = (binding.root as? ViewUxItemGoodsCarousel)?.saveState()
                }
            }

            is UxItemPromotionTcBinding -> {
                // Promotion TC rows save their list state into goodsStates.
                binding.model?.logIndex?.componentIndex?.let { index ->
                    goodsStates[index] = (binding.root as? PromotionTCView)?.saveListState()
                }
            }

            is DrProductCarouselGroupBinding -> {
                // DR carousel groups save the carousel group's recycler state under their
                // component index.
                binding.carousel?.logIndex?.componentIndex?.let { index ->
                    goodsStates[index] = binding.carouselGroup.saveRecyclerState()
                }
            }

            is UxItemDrProductCarouselGroupStateBinding -> {
                // The state-holder DR variant reads its index through the state value.
                binding.item?.state?.value?.logIndex?.componentIndex?.let { index ->
                    goodsStates[index] = binding.carouselGroup.saveRecyclerState()
                }
            }

            is UxItemGoodsGroupBinding -> {
                // Goods group rows save the group view's recycler state.
                binding.goodsGroupModel?.logIndex?.componentIndex?.let { index ->
                    goodsStates[index] = binding.goodsGroupView.saveRecyclerState()
                }
            }

            is CategoryItemBinding3 -> {
                // Category rows write into categoryStates, which restoring never clears.
                binding.viewModel?.logIndex?.componentIndex?.let { index ->
                    categoryStates[index] = binding.saveScrollState()
                }
            }

            is ViewUxItemStickyHolderTabScrollableMediumBinding -> {
                // Sticky tab rows save their layout state into categoryStates.
                binding.model?.logIndex?.componentIndex?.let { index ->
                    categoryStates[index] = binding.tabRecyclerView.saveLayoutState()
                }
            }

            else -> saveItemState(holder)
        }
    }

    /**
     * A null state is stored as a value rather than removing the key.
     */
    private fun putSavedState(key: String, state: Parcelable?) {
        stateMap[key] = state
    }

    /**
     * Returns null both when the key is missing and when the stored value is not a Parcelable, and
     * the key is removed in either case.
     */
    private fun removeSavedState(key: String): Parcelable? {
        return stateMap.remove(key) as? Parcelable
    }

    /**
     * Plays a vertical grow-in on the row, unless this component index was the last one animated.
     * ScaleAnimation(1, 1, 0, 1) keeps full width and scales height from 0 to full around the
     * default top-left pivot, over 200 ms. For example, index 5 animates, rebinding 5 does
     * nothing, and 7 animates. A null index never equals the stored int, so it always animates and
     * records -1.
     */
    private fun startScaleAnimation(view: View, position: Int?) {
        if (lastAnimatedPosition == position) {
            return
        }
        val animation: Animation = ScaleAnimation(1.0f, 1.0f, 0f, 1.0f)
        animation.duration = ANIMATION_DURATION
        view.startAnimation(animation)
        // A null position is recorded as NO_INDEX, which is -1.
        lastAnimatedPosition = position ?: NO_INDEX
    }

    /**
     * ANIMATION_DURATION sets the scale animation's length in milliseconds, and NO_INDEX is stored
     * when the animated row had no component index.
     */
    companion object {
        const val ANIMATION_DURATION: Long = 200
        const val NO_INDEX = -1
    }

}

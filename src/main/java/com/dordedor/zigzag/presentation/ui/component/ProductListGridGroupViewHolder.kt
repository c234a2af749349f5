/*
 * Drives one horizontally paging block of product groups in a vertical list, bound through one of
 * four layouts: a plain grid, two chip-menu variants and a ranking variant. Each layout exposes
 * one product pager, which gets a snap helper, a shared scroll listener and a spacing decoration
 * at construction; bind() then fills it from the matching UI model. Chip layouts add a chip row
 * that stays in step with the pager in both directions. An Rx interval advances the pager one page
 * per tick while auto-rolling is on, the block is visible and the user has not interacted. The
 * owner calls setVisibleToUser, which starts or stops tracking and auto-scroll and hooks a
 * listener onto the parent list.
 */
package com.dordedor.zigzag.presentation.ui.component

import actions.ActionMediator
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.databinding.ChipButtonAndProductListGroupBinding
import com.dordedor.zigzag.databinding.ProductListGridGroupBinding
import com.dordedor.zigzag.databinding.RankingProductListGridGroupBinding
import com.dordedor.zigzag.databinding.ViewUxItemChipGroupStateBinding
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.binding.setColorFoundationBackground
import com.dordedor.zigzag.presentation.model.BrandChipDefaultUIModel
import com.dordedor.zigzag.presentation.model.CarouselViewModel
import com.dordedor.zigzag.presentation.model.ChipButtonAndProductListGroupUIModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.ProductListGridGroupUIModel
import com.dordedor.zigzag.presentation.model.SearchLazyLoadModel
import com.dordedor.zigzag.presentation.model.TextChipUiModel
import com.dordedor.zigzag.presentation.model.UxRankingProductListGridGroupUiModel
import com.dordedor.zigzag.presentation.ui.common.brand_chip_menu.ChipMenuAdapter
import com.dordedor.zigzag.presentation.ui.common.decoration.PaddingItemDecoration
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setUxText
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.logger.ks_log.LogNavigation
import app.ui.decoration.MeasuredMinHeightDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import tracking2.StatsEvents
import app.ui.util.findParentRecyclerView

/**
 * The optional trackers and callbacks are handed straight to every goods adapter this holder
 * creates; impressionTracker also feeds the chip-row view tracker.
 */
class ProductListGridGroupViewHolder(
    binding: ViewDataBinding,
    private val itemClickListener: ActionMediator?,
    private val lifecycle: Lifecycle,
    private val navigation: LogNavigation,
    private val impressionTracker: StatsEvents? = null,
    private val createChildGoodsTracker: (RecyclerView) -> ImpressionTracker,
    private val recycledViewPool: RecyclerView.RecycledViewPool? = null,
    private val goodsHelper: ResultCallback? = null,
    private val goodsCallback: TrackingStore? = null,
) : UxViewHolder(binding) {

    /**
     * Last value passed to setVisibleToUser; read back by isVisibleToUser.
     */
    private var visible = false
    /**
     * Assigned only in setupChipGroup, so it stays null for the grid and ranking layouts and every
     * call on it is then a no-op.
     */
    private var viewTracker: ViewHolderTracker? = null
    /**
     * Once true, every auto-scroll restart path is skipped; goods and chip clicks set it, and only
     * setUserInteracting can clear it.
     */
    private var userInteracting = false
    /**
     * Non-null and not disposed while an auto-scroll timer is live; cancelAutoScroll disposes it
     * and resets it to null.
     */
    private var autoScrollDisposable: Disposable? = null
    private var autoScroll = false
    private val spacingDecoration = MeasuredMinHeightDecoration()
    /**
     * Tick period in milliseconds; overwritten on each grid or chip bind from the model, falling
     * back to 4000.
     */
    private var autoScrollInterval: Long = 4000L

    /**
     * Added to the parent list only while visible, so the outer vertical scroll can pause and
     * resume this block's auto-scroll and re-enable chip tracking.
     */
    private val visibilityScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                if (isAutoScrollRunning()) {
                    cancelAutoScroll()
                }
            } else {
                // Any non-dragging state, idle or settling, restarts with force, so the timer
                // starts a full interval from now rather than keeping its old phase.
                getActiveRecyclerView()?.let { subHorizontalRecyclerView ->
                    if (!userInteracting && autoScroll) {
                        restartAutoScroll(true, subHorizontalRecyclerView)
                    }
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Pauses tracking in the group shown on the current page whenever the outer list
            // moves.
            getActiveRecyclerView()?.let { subHorizontalRecyclerView ->
                (subHorizontalRecyclerView.findViewHolderForAdapterPosition(getFirstVisiblePosition(subHorizontalRecyclerView)) as? GoodsGroupViewHolder)?.pauseTracking()
            }

            viewTracker?.let {
                // True only while some part of the root is on screen, so chip tracking is switched
                // off once the block scrolls fully out of view.
                val globalVisibleRect = binding.root.getGlobalVisibleRect(Rect())
                it.setEnabled(globalVisibleRect)
                it.recheckPending()
            }
        }
    }

    init {
        // The holder is never reused for another item, so the listeners and decorations added
        // below are attached once per instance.
        setIsRecyclable(false)

        // Listener for the inner product pager; isAutoPaused makes sure only the first drag event
        // cancels and only one later idle or settling event restarts.
        val scrollListener = object : RecyclerView.OnScrollListener() {
            private var isAutoPaused = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !isAutoPaused) {
                    isAutoPaused = true
                    cancelAutoScroll()
                } else if ((newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING) && isAutoPaused) {
                    // Settling usually follows a fling, so the timer restarts before the pager
                    // comes to rest; force is false because the drag already cancelled it.
                    isAutoPaused = false
                    getActiveRecyclerView()?.let { activeRecyclerView ->
                        if (!userInteracting && autoScroll) {
                            restartAutoScroll(false, activeRecyclerView)
                        }
                    }
                }

                // At rest the page indicator or the chip row is brought to the first visible page,
                // e.g. page 2 selects chip 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val pos = getActiveRecyclerView()?.let {
                        getFirstVisiblePosition(it)
                    } ?: 0
                    updateIndicator(pos)
                    (recyclerView.findViewHolderForAdapterPosition(pos) as? GoodsGroupViewHolder)?.pauseTracking()
                }
            }
        }

        // Each layout gets its pager wired the same way; chip layouts also get their chip row
        // through setupChipGroup.
        when (binding) {
            is ProductListGridGroupBinding -> {
                with(binding.recyclerView) {
                    adapter = createGoodsAdapter(false)
                    LinearSnapHelper().attachToRecyclerView(this)
                    addOnScrollListener(scrollListener)
                    this.addItemDecoration(spacingDecoration)
                }
            }
            is ChipButtonAndProductListGroupBinding -> {
                setupChipGroup(binding.createGridViews(), scrollListener)
            }

            is ViewUxItemChipGroupStateBinding -> {
                setupChipGroup(binding.createPagerViews(), scrollListener)
            }

            is RankingProductListGridGroupBinding -> {
                with(binding.productRecyclerView) {
                    adapter = createGoodsAdapter(true)
                    LinearSnapHelper().attachToRecyclerView(this)
                    addOnScrollListener(scrollListener)
                    this.addItemDecoration(spacingDecoration)
                }
            }
        }
    }

    override fun bind(item: ListItemModel) {
        when (binding) {
            is ProductListGridGroupBinding -> bindGrid(item, binding)
            is ChipButtonAndProductListGroupBinding -> {
                bindChips(item, binding.createGridViews())
                bindTitle(item, binding)
            }

            is ViewUxItemChipGroupStateBinding -> {
                // Passes the item to the layout only when it is a SearchLazyLoadModel, otherwise
                // null.
                binding.setVariable(49, item as? SearchLazyLoadModel<*>)
                bindChips(item, binding.createPagerViews())
            }

            is RankingProductListGridGroupBinding -> bindPagerGroup(item, binding)
        }
    }

    /**
     * On hide the pager's height and minimum height go back to wrap content and zero and the
     * spacing decoration is reset, so the next showing measures afresh.
     */
    fun setVisibleToUser(isVisible: Boolean) {
        visible = isVisible
        if (isVisible) {
            getActiveRecyclerView()?.let { activeRecyclerView ->
                (activeRecyclerView.findViewHolderForAdapterPosition(getFirstVisiblePosition(activeRecyclerView)) as? GoodsGroupViewHolder)?.resumeTracking()
                updateAutoScroll(!userInteracting && autoScroll, activeRecyclerView)
            }
            // Paired with the removal in the hide branch so the listener is not left on the parent
            // list after the block goes away.
            binding.root.findParentRecyclerView()?.addOnScrollListener(visibilityScrollListener)
        } else {
            binding.root.findParentRecyclerView()?.removeOnScrollListener(visibilityScrollListener)
            getActiveRecyclerView()?.let {
                (it.findViewHolderForAdapterPosition(getFirstVisiblePosition(it)) as? GoodsGroupViewHolder)?.stopTracking()
                spacingDecoration.reset()
                it.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.minimumHeight = 0
            }
            viewTracker?.setEnabled(false)
            cancelAutoScroll()
        }
    }

    /**
     * Returns null when the layout has no product pager, otherwise Unit after scrolling and
     * updating the indicator or chips.
     */
    fun scrollToIndex(index: Int, isSmooth: Boolean = true): Unit? {
        return getActiveRecyclerView()?.let { scrollToPosition(it, index, isSmooth) }
    }

    fun setUserInteracting(interacting: Boolean) {
        userInteracting = interacting
    }

    /**
     * Adapts the grid chip layout to GroupViews so setupChipGroup and bindChips serve both chip
     * layouts alike.
     */
    fun ChipButtonAndProductListGroupBinding.createGridViews() = object : GroupViews {
        override val goodsPager = productList
        override val chipList = buttonList
        override val root: View = this@createGridViews.root
        override val tvTitle: TextView = this@createGridViews.titleView
    }

    fun ViewUxItemChipGroupStateBinding.createPagerViews() = object : GroupViews {
        override val goodsPager: RecyclerView = productRecycler
        override val chipList: RecyclerView = chipRecycler
        override val root: View = this@createPagerViews.root
        override val tvTitle: TextView = this@createPagerViews.titleText
    }

    /**
     * Can yield -1 when the pager has no visible item, since findFirstVisibleItemPosition then
     * reports no position.
     */
    fun getCurrentItemPosition(): Int {
        return getActiveRecyclerView()?.let {
            getFirstVisiblePosition(it)
        } ?: 0
    }

    /**
     * Only the ranking layout has an id; the other layouts return null.
     */
    override fun id(): Int? {
        return (binding as? RankingProductListGridGroupBinding)?.productList?.logIndex?.componentIndex
    }

    fun isVisibleToUser(): Boolean = visible

    val isUserInteracting: Boolean
        get() = userInteracting

    /**
     * Runs once from init; the pager is set up exactly like the plain grid's, then the chip row
     * gets the tracker, the click handling and its padding.
     */
    private fun setupChipGroup(views: GroupViews, scrollListener: RecyclerView.OnScrollListener) {
        with(views.goodsPager) {
            adapter = createGoodsAdapter(false)
            LinearSnapHelper().attachToRecyclerView(this)
            addOnScrollListener(scrollListener)
            this.addItemDecoration(spacingDecoration)
        }

        with(views.chipList) {
            this@ProductListGridGroupViewHolder.viewTracker = ViewHolderTracker(this, impressionTracker)
            adapter = ChipMenuAdapter(
                object : DefaultItemBinding() {
                    override fun onItemClicked(view: View, item: Any) {
                        cancelAutoScroll()
                        setUserInteracting(true)
                        // Chip index in the row; it is centered first, then the pager jumps
                        // without animation to the page the chip carries.
                        val pos = this@with.getChildAdapterPosition(view)
                        centerItem(this@with, pos)
                        // the chip points at the goods page it stands for
                        val goodsPosition = when (item) {
                            is BrandChipDefaultUIModel -> item.itemPosition
                            is TextChipUiModel -> item.itemPosition
                            else -> 0
                        }
                        // Goes through the class's scrollToPosition, so the indicator or chip
                        // selection follows the jump at once.
                        this@ProductListGridGroupViewHolder.scrollToPosition(views.goodsPager, goodsPosition, false)
                        if (!userInteracting && autoScroll) {
                            restartAutoScroll(false, views.goodsPager)
                        }
                        itemClickListener?.onAction(view, item)
                    }
                },
            )
            // Each chip gets spacing_4 on the left and right and spacing_8 below.
            val bottom = resources.getDimensionPixelSize(R.dimen.spacing_8)
            val left = resources.getDimensionPixelSize(R.dimen.spacing_4)
            val right = resources.getDimensionPixelSize(R.dimen.spacing_4)
            this.addItemDecoration(PaddingItemDecoration(left, rightPadding = right, bottomPadding = bottom))
        }
    }

    /**
     * Null or foreign models fall back to no items, a hidden indicator, auto-rolling off and a
     * 4000 ms interval.
     */
    private fun bindGrid(listItem: ListItemModel, gridBinding: ProductListGridGroupBinding) {
        val gridModel = listItem as? ProductListGridGroupUIModel
        autoScrollInterval = gridModel?.updateIntervalMillis ?: 4000L
        autoScroll = gridModel?.isAutoRolling ?: false
        val gridItems = gridModel?.itemList
        (gridBinding.recyclerView.adapter as? UxListAdapter)?.submitList(gridItems)
        gridBinding.paginationView.isVisible = gridModel?.isShowIndicator ?: false
        gridBinding.paginationView.totalCount = gridItems?.size ?: 0
        // A negative first-visible position, as on a pager with nothing laid out yet, is clamped
        // to 0 before it reaches the indicator.
        val pos = if (getFirstVisiblePosition(gridBinding.recyclerView) < 0) 0 else getFirstVisiblePosition(gridBinding.recyclerView)
        gridBinding.paginationView.currentPosition = pos
        setUxText(gridBinding.countText, gridModel?.title)
        gridModel?.backgroundColor?.let { colorFoundation ->
            setColorFoundationBackground(gridBinding.root, colorFoundation)
        }
    }

    private fun bindPagerGroup(listItem: ListItemModel, rankingBinding: RankingProductListGridGroupBinding) {
        // Any other model type leaves the layout as last bound.
        val rankingModel = listItem as? UxRankingProductListGridGroupUiModel ?: return
        rankingBinding.setProductList(rankingModel)
        val gridItems = rankingModel.gridGroupList
        (rankingBinding.productRecyclerView.adapter as? UxListAdapter)?.submitList(gridItems)

        // A single page shows no indicator; with two or more pages it is shown unless the model is
        // in error.
        if (gridItems.size > 1) {
            rankingBinding.paginationView.isVisible = !rankingModel.isError
            rankingBinding.paginationView.totalCount = gridItems.size
            val pos = if (getFirstVisiblePosition(rankingBinding.productRecyclerView) < 0) 0 else getFirstVisiblePosition(rankingBinding.productRecyclerView)
            rankingBinding.paginationView.currentPosition = pos
        } else {
            rankingBinding.paginationView.isGone = true
        }

        rankingBinding.headerView.bind(rankingModel.componentId, rankingModel.header, itemClickListener)

        // With filters the tab row and divider appear and the pager moves down by spacing_8;
        // without them both are gone and the margin is 0.
        if (rankingModel.filterItemList.isNullOrEmpty().not()) {
            rankingBinding.tabFilterRecyclerView.isVisible = true
            rankingBinding.dividerView.isVisible = true
            rankingBinding.productRecyclerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = rankingBinding.productRecyclerView.resources.getDimensionPixelSize(R.dimen.spacing_8)
            }
            // The filter row is only filled when a click listener exists, since it needs one to
            // report taps.
            itemClickListener?.let {
                rankingBinding.tabFilterRecyclerView.filterItemList(it, rankingModel.filterItemList, true, true)
            }
        } else {
            rankingBinding.tabFilterRecyclerView.isGone = true
            rankingBinding.dividerView.isGone = true

            rankingBinding.productRecyclerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 0
            }
        }

        // The more button shows only when the model has a button and no error; with no button it
        // is hidden.
        rankingModel.button?.let {
            rankingBinding.moreButton.setTextElement(it.text)
            rankingBinding.moreButton.isVisible = !rankingModel.isError
            rankingBinding.moreButton.setOnClickListener { onAllButtonClicked(rankingModel, rankingBinding, it) }
        } ?: run {
            rankingBinding.moreButton.isVisible = false
        }

        rankingBinding.loaderView.isVisible = rankingModel.isLoading
        rankingBinding.emptyView.isVisible = rankingModel.isError
        // The retry handler is set only in the error case; the empty view is shown then and hidden
        // otherwise.
        if (rankingModel.isError) rankingBinding.emptyView.setStatus(ErrorType.SERVER) { onErrorRetry(rankingBinding, rankingModel, it) }
    }

    private fun onAllButtonClicked(rankingModel: UxRankingProductListGridGroupUiModel, rankingBinding: RankingProductListGridGroupBinding, view: View) {
        rankingModel.tapShowAll?.let { action ->
            itemClickListener?.onAction(view, action)
        }
    }

    /**
     * Without the model's own tapRetry it builds one from the component id, the first item's
     * goodsPosition as rank (0 if there is none) and the component index.
     */
    private fun onErrorRetry(rankingBinding: RankingProductListGridGroupBinding, rankingModel: UxRankingProductListGridGroupUiModel, view: View) {
        itemClickListener?.let { listener ->
            val action = rankingModel.tapRetry ?: run {
                val componentId = rankingModel.componentId
                val componentIndex = rankingModel.logIndex.componentIndex
                val rank = rankingModel.gridGroupList.getOrNull(0)?.items?.getOrNull(0)?.goodsPosition ?: 0
                UxRankingProductListGridGroupUiModel.TapRetry(componentId, rank, componentIndex)
            }
            listener.onAction(rankingBinding.emptyView, action)
        }
    }

    private fun bindChips(listItem: ListItemModel, views: GroupViews) {
        val model = (listItem as? CarouselViewModel)
        // A carousel model supplies the chip model through its state; otherwise the item itself is
        // tried as the chip model.
        val chipModel = model?.state?.value as ChipButtonAndProductListGroupUIModel?
            ?: listItem as? ChipButtonAndProductListGroupUIModel
        autoScrollInterval = chipModel?.updateIntervalMillis ?: 4000L
        autoScroll = chipModel?.isAutoRolling ?: false
        val goodsGroupItems = chipModel?.itemList
        (views.goodsPager.adapter as? UxListAdapter)?.submitList(goodsGroupItems)
        // Tracking is cleared before the new chips arrive and restarted in the submit callback
        // once the new list is committed.
        viewTracker?.clearTracking()

        val pos = if (getFirstVisiblePosition(views.goodsPager) < 0) 0 else getFirstVisiblePosition(views.goodsPager)
        // Marks as selected only the chip whose index equals the pager's current page, e.g. page 1
        // selects the second chip; other chip types pass through unchanged.
        val chipMenuList = chipModel?.chipList?.mapIndexed { index, item ->
            when (item) {
                is BrandChipDefaultUIModel -> {
                    item.copy(
                        selected = pos == index,
                    )
                }

                is TextChipUiModel -> {
                    item.copy(
                        selected = pos == index,
                    )
                }

                else -> {
                    item
                }
            }
        }

        (views.chipList.adapter as? ChipMenuAdapter)?.submitList(chipMenuList) { viewTracker?.restartTracking() }
    }

    /**
     * Only the grid chip layout calls this; its title and optional background come from the chip
     * model.
     */
    private fun bindTitle(listItem: ListItemModel, chipBinding: ChipButtonAndProductListGroupBinding) {
        val chipModel = listItem as? ChipButtonAndProductListGroupUIModel
        setUxText(chipBinding.titleView, chipModel?.title)
        chipModel?.backgroundColor?.let { colorFoundation ->
            setColorFoundationBackground(chipBinding.root, colorFoundation)
        }
    }

    /**
     * Grid and ranking layouts move their page indicator; chip layouts select and center the
     * matching chip instead.
     */
    private fun updateIndicator(position: Int) {
        when (binding) {
            is ProductListGridGroupBinding -> binding.paginationView.currentPosition = position
            is RankingProductListGridGroupBinding -> binding.paginationView.currentPosition = position
            else -> selectChip(position)
        }
    }

    /**
     * Returns early for layouts without a chip row.
     */
    private fun selectChip(position: Int) {
        val recyclerView = when (binding) {
            is ChipButtonAndProductListGroupBinding -> binding.buttonList
            is ViewUxItemChipGroupStateBinding -> binding.chipRecycler
            else -> return
        }
        (recyclerView.adapter as? ChipMenuAdapter)?.selectItem(position)
        centerItem(recyclerView, position)
    }

    /**
     * Horizontal layout managers only; vertical ones and other manager types leave the list
     * untouched.
     */
    private fun centerItem(view: RecyclerView, position: Int, smooth: Boolean = true) {
        val layoutManager = view.layoutManager as? LinearLayoutManager ?: return
        if (layoutManager.orientation == RecyclerView.VERTICAL) return

        var itemView = layoutManager.findViewByPosition(position)

        if (itemView == null) {
            // the item is not laid out yet: bring it in first, then center it
            layoutManager.scrollToPosition(position)
            // After the jump the item is laid out on the next frame; if it still cannot be found,
            // nothing more happens.
            view.post {
                itemView = layoutManager.findViewByPosition(position) ?: return@post
                alignItemCenter(smooth, layoutManager, position, view, itemView)
            }
        } else {
            alignItemCenter(smooth, layoutManager, position, view, itemView)
        }
    }

    private fun alignItemCenter(
        smooth: Boolean,
        layoutManager: LinearLayoutManager,
        position: Int,
        view: RecyclerView,
        itemView: View?,
    ) {
        // Offset that puts the item's middle at the middle of the screen width, e.g. screen 1080
        // and item 200 give 440.
        val targetOffset = (itemView!!.context.resources.displayMetrics.widthPixels / 2) - (itemView!!.width / 2)
        when (smooth) {
            true -> view.smoothScrollBy(itemView!!.left - targetOffset, 0)
            else -> {
                val marginStart = (itemView!!.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
                val itemDecoration = Rect()
                layoutManager.calculateItemDecorationsForChild(itemView!!, itemDecoration)
                // Subtracts margin and left decoration so the item content, not its decorated
                // bounds, lands at the target offset.
                layoutManager.scrollToPositionWithOffset(
                    position,
                    targetOffset - marginStart - itemDecoration.left,
                )
            }
        }
    }

    /**
     * Picks the product pager of whichever layout this holder was built with; every one of them
     * has one.
     */
    private fun getActiveRecyclerView(): RecyclerView? {
        return when (binding) {
            is ProductListGridGroupBinding -> binding.recyclerView
            is ChipButtonAndProductListGroupBinding -> binding.productList
            is ViewUxItemChipGroupStateBinding -> binding.productRecycler
            is RankingProductListGridGroupBinding -> binding.productRecyclerView
            else -> null
        }
    }

    /**
     * Falls back to 0 when the pager has no LinearLayoutManager.
     */
    private fun getFirstVisiblePosition(recyclerView: RecyclerView): Int = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0

    private fun scrollToPosition(view: RecyclerView, position: Int, isSmooth: Boolean) {
        when (isSmooth) {
            true -> view.smoothScrollToPosition(position)
            else -> view.scrollToPosition(position)
        }
        // The indicator or chip is updated to the target right away, before a smooth scroll
        // finishes.
        updateIndicator(position)
    }

    /**
     * Any goods click stops auto-scroll for good, marking the user as interacting, before
     * forwarding the click.
     */
    private fun createGoodsAdapter(isRanking: Boolean): UxListAdapter = UxListAdapter(
        object : DefaultItemBinding() {
            override fun onItemClicked(view: View, item: Any) {
                cancelAutoScroll()
                setUserInteracting(true)
                itemClickListener?.onAction(view, item)
            }
        },
        lifecycle,
        navigation,
        recycledViewPool = recycledViewPool,
        impressionTracker = impressionTracker,
        renderedListener = goodsHelper,
        createChildGoodsTracker = createChildGoodsTracker,
        trackingIdDelegate = goodsCallback,
        isRanking = isRanking,
    )

    /**
     * True while a timer subscription exists and has not been disposed.
     */
    private fun isAutoScrollRunning(): Boolean = autoScrollDisposable != null && !autoScrollDisposable!!.isDisposed

    private fun cancelAutoScroll() {
        autoScrollDisposable?.dispose()
        autoScrollDisposable = null
    }

    private fun updateAutoScroll(shouldScroll: Boolean, view: RecyclerView) {
        if (shouldScroll) {
            restartAutoScroll(false, view)
        } else {
            cancelAutoScroll()
        }
    }

    /**
     * Without force a timer that is already running is kept as is; with force it is replaced, so
     * the next tick comes a full interval later.
     */
    private fun restartAutoScroll(force: Boolean, view: RecyclerView) {
        if (force) cancelAutoScroll() else if (isAutoScrollRunning()) return

        autoScrollDisposable?.dispose()
        // Interval ticks are moved to the main thread before the pager is touched; the first tick
        // comes after one full interval.
        autoScrollDisposable = Flowable.interval(autoScrollInterval, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val adapter = view.adapter
                val count = adapter?.itemCount ?: 0
                if (count == 0) return@subscribe
                // The page after the first visible one, e.g. with 3 pages, page 0 gives 1 and page
                // 1 gives 2; a position of -1 gives 0.
                val nextPos = getFirstVisiblePosition(view) % count + 1

                // past the last page: jump back to the first one without animation
                val isPastLast = nextPos == count

                // With 3 pages, page 2 gives 3, which equals the count, so the pager jumps
                // straight to 0 instead of smooth-scrolling.
                scrollToPosition(view, if (!isPastLast) nextPos else 0, !isPastLast)
            }
    }

    /**
     * Common view set of the two chip layouts, letting setupChipGroup and bindChips treat them
     * alike.
     */
    interface GroupViews {
        val goodsPager: RecyclerView
        val chipList: RecyclerView
        val root: View
        val tvTitle: TextView
    }
}

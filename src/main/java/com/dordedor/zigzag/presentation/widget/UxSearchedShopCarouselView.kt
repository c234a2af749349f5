/*
 * Shows searched shops either as one store card or as a horizontally paging carousel, chosen by
 * the item's hasSingle. Setting item rebinds the layout and, once rendered, reports the group's
 * tracking ids to the GroupCollector. initialize should run before item is set, because
 * refreshContent reads the card listener and collector it stores; while they are null, no group is
 * reported. Clicks go to presenter, which is mirrored into binding.handler. While attached,
 * scrolling of the enclosing RecyclerView toggles view tracking by on-screen visibility.
 */
package com.dordedor.zigzag.presentation.widget

import tracking2.StatsEvents
import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.dordedor.zigzag.BR
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter as BaseListAdapter
import com.dordedor.zigzag.atf.ResultCallback as CardListener
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder as CardViewHolder
import com.dordedor.zigzag.atf.TrackingStore as GroupCollector
import com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel as SearchedShopCarouselUIModel
import com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel.CarouselItemUiModel as SearchedShopUIModel
import app.ui.util.findParentRecyclerView as findRecyclerViewInParents
import com.dordedor.zigzag.util.doOnNextLayout as whenRendered
import com.dordedor.zigzag.databinding.SearchedShopCarouselBinding2 as UxSearchedShopCarouselBinding
import app.ui.decoration.GridEdgeItemDecoration
import com.dordedor.zigzag.util.dp as px
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder as BindingViewHolder
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding as ClickListenerBase
import actions.ActionMediator as ItemClickListener
import rendered.trackable.trackRenderedItems as doneGroupCollectingWhenRendered
import com.dordedor.zigzag.viewtracking.ViewHolderTracker as ViewTracker
import tracking2.ViewTrackable

class UxSearchedShopCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the layout becomes this view's child at once.
     */
    private val binding: UxSearchedShopCarouselBinding =
        UxSearchedShopCarouselBinding.inflateView(LayoutInflater.from(context), this, true)

    /**
     * The setter copies the presenter into binding.handler, which the single-store click path
     * reads, so both click paths use the latest presenter.
     */
    var presenter: ItemClickListener? = null
        set(value) {
            field = value
            binding.handler = value
        }

    private var viewTracker: ViewTracker? = null
    private var groupCollector: GroupCollector? = null

    /**
     * Every assignment, even of the same value, runs a full refreshContent.
     */
    var item: SearchedShopCarouselUIModel? = null
        set(value) {
            field = value
            refreshContent()
        }

    private var viewModel: CardListener? = null

    /**
     * On each scroll of the parent list, the tracker is enabled only when getGlobalVisibleRect
     * reports part of this view on screen, and pending checks are then re-run.
     */
    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                viewTracker?.run {
                    setEnabled(getGlobalVisibleRect(Rect()))
                    recheckPending()
                }
            }
        }

    /**
     * Carousel card clicks are dropped while presenter is null.
     */
    private val clickListener = object : ClickListenerBase() {
        override fun onItemClicked(v: View, clickedItem: Any) {
            presenter?.onClick(v, clickedItem)
        }
    }

    private val adapter: BaseListAdapter<SearchedShopUIModel, ShopViewHolder> =
        object : BaseListAdapter<SearchedShopUIModel, ShopViewHolder>(
            clickListener,
            ShopViewHolder::class.java
        ) {
            // The card listener is set on the holder's binding before super binds the item, and
            // this step is skipped while viewModel is null.
            override fun onBindViewHolder(
                holder: BindingViewHolder<SearchedShopUIModel>,
                position: Int
            ) {
                viewModel?.let {
                    // binding variable id of the card listener
                    holder.binding.setVariable(BR.atfItem, it)
                }
                super.onBindViewHolder(holder, position)
            }
        }

    init {
        binding.recyclerView.apply {
            itemAnimator = null
            adapter = this@UxSearchedShopCarouselView.adapter

            // Uses the same horizontal padding that ShopViewHolder subtracts when it sizes each
            // card.
            addItemDecoration(
                GridEdgeItemDecoration(
                    context,
                    CAROUSEL_HORIZONTAL_PADDING.px,
                    8.px
                )
            )

            // Snapping makes a fling settle on a single card.
            PagerSnapHelper().attachToRecyclerView(this)
            setHasFixedSize(true)
        }

        binding.container.setOnClickListener {
            onOneStoreClick(it)
        }
    }

    /**
     * binding.handler is the value the presenter setter last assigned.
     */
    private fun onOneStoreClick(view: View) {
        // Does nothing when there is no item or it has no singleStore.
        item?.let {
            it.singleStore?.let { oneStoreItem ->
                binding.handler?.onClick(view, oneStoreItem)
            }
        }
    }

    private fun scrollToTop(rvShopList: RecyclerView) {
        rvShopList.layoutManager?.scrollToPosition(0)
    }

    private fun refreshContent() {
        binding.shopItem = item
        binding.atfItem = viewModel

        // Single-store mode reports either the store's trackingId or an empty list for the group.
        // Both callbacks return early when groupId is null.
        if (item?.hasSingle == true) {
            binding.container.whenRendered(
                {
                    item?.singleStore?.let { oneStoreItem ->
                        groupCollector?.addAll2(
                            item?.groupId ?: return@whenRendered,
                            listOf(oneStoreItem.trackingId)
                        )
                    }
                },
                {
                    groupCollector?.addAll2(
                        item?.groupId ?: return@whenRendered,
                        emptyList()
                    )
                }
            )
        } else {
            // Tracking of rendered items starts only in the submitList callback, after the new
            // list has been applied to the adapter.
            adapter.submitList(item?.storeList) {
                binding.recyclerView.doneGroupCollectingWhenRendered(
                    groupCollector,
                    item?.groupId
                )
            }
        }

        // Applies shopItem and atfItem now instead of on the next frame.
        binding.executePendingBindings()
    }

    fun initialize(
        statsEvents: StatsEvents?,
        viewModel: CardListener?,
        groupCollector: GroupCollector?
    ) {
        // Each call creates a new tracker bound to the inner list.
        this.viewTracker = ViewTracker(binding.recyclerView, statsEvents)
        this.viewModel = viewModel
        this.groupCollector = groupCollector
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If no parent RecyclerView is found, no scroll listener is added and tracking is not
        // re-checked on scroll.
        findRecyclerViewInParents()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disables tracking while off the window; a later scroll re-enables it.
        viewTracker?.setEnabled(false)
        findRecyclerViewInParents()
            ?.removeOnScrollListener(scrollListener)
    }

    /**
     * A null state scrolls to position 0 through post, so the scroll runs after work already
     * queued on the view. A non-null state is handed to the layout manager.
     */
    fun onRestoreLayoutManagerState(state: Parcelable?): Any? =
        binding.recyclerView.run {
            if (state == null) {
                // post in MessageQueue
                post { scrollToTop(this) }
            } else {
                layoutManager?.onRestoreInstanceState(state)
            }
        }

    fun onSaveLayoutManagerState(): Parcelable? =
        binding.recyclerView.layoutManager?.onSaveInstanceState()

    class ShopViewHolder(binding: ViewDataBinding) : CardViewHolder<SearchedShopUIModel>(binding), ViewTrackable {

        private var boundItem: Any? = null

        // For example, if px maps 16 to 48 and 32 to 96, a 1080 px screen gives cards 1080 − 96 −
        // 96 = 888 px wide.
        init {
            // card width leaves room for the side paddings and a peek of the next card
            val screenWidth = binding.root.resources.displayMetrics.widthPixels
            val peekWidth = 32.px
            val cardWidth = screenWidth - CAROUSEL_HORIZONTAL_PADDING.px * 2 - peekWidth
            binding.root.layoutParams =
                ConstraintLayout.LayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // Returns a tracking id only for a ShopItemUiModel item; any other item type gives null.
        override fun id(): Any? = (boundItem as? SearchedShopUIModel.ShopItemUiModel)?.dataModel

        override fun trackingView(): View = binding.root

        override fun bindItem(item: SearchedShopUIModel) {
            // Stored before super binds, so id() already matches the new item.
            boundItem = item
            super.bindItem(item)
        }
    }

    companion object {
        /**
         * Shared by the list decoration and the card width calculation.
         */
        const val CAROUSEL_HORIZONTAL_PADDING = 16
    }
}

/*
 * Shows a searched-shop result either as a single store or as a horizontal carousel of shop
 * entries followed by an optional more button, and reports which entries were rendered. Assigning
 * item rebuilds the content through setData, which reads the tracking store and ATF callback given
 * to setTracking, so setTracking should come before item. Clicks reach the action mediator either
 * from the single-store container or through the adapter's item binding. While attached, the view
 * follows the parent list's scrolling to switch its view tracker on or off, and saveState and
 * restoreState let callers keep the inner list's scroll position.
 */
package com.dordedor.zigzag.presentation.ui.searched_shop

import actions.ActionMediator
import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import annotations.ViewConstructor
import com.dordedor.zigzag.BR
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.databinding.SearchedShopCarouselBinding2
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel
import com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel.CarouselItemUiModel as SearchedShopItemUIModel
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.StartOffsetSnapHelper
import com.dordedor.zigzag.util.doOnNextLayout
import com.dordedor.zigzag.util.dp
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import app.ui.decoration.GridEdgeItemDecoration
import rendered.trackable.trackRenderedItems
import tracking2.StatsEvents
import tracking2.ViewTrackable
import app.ui.util.findParentRecyclerView

class UxSearchedShopCarouselView @ViewConstructor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val PADDING_START = 16
        private const val PADDING_END = 16
        /**
         * These values are in dp, and PADDING_START also sets the decoration edge and the snap
         * offset. A shop card is sized to the screen width minus both paddings and this margin.
         */
        private const val FIXED_ITEM_MARGIN = 50
    }

    /**
     * Inflated straight into this layout, so its root is a child of this view.
     */
    private val binding = SearchedShopCarouselBinding2.inflateView(LayoutInflater.from(context), this, true)

    var actionMediator: ActionMediator? = null
        set(value) {
            field = value
            binding.handler = value
        }
    var item: SearchedShopCarouselUiModel? = null
        set(value) {
            field = value
            setData()
        }

    private var atfListener: ResultCallback? = null
    private var trackingStore: TrackingStore? = null
    private var viewTracker: ViewHolderTracker? = null

    private val defaultItemBinding = object : DefaultItemBinding() {
        // Forwards carousel item clicks to whichever actionMediator is current at click time.
        override fun onItemClicked(view: View, item: Any) {
            actionMediator?.onItemClick(view, item)
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Tracking is enabled only while some part of this view is visible on screen, and then
            // pending items are rechecked.
            viewTracker?.apply {
                setEnabled(getGlobalVisibleRect(Rect()))
                recheckPending()
            }
        }
    }


    private val adapter = object : ComponentAdapter<SearchedShopItemUIModel, SearchedItemViewHolder>(
        defaultItemBinding,
        SearchedItemViewHolder::class.java
    ) {
        override fun onBindViewHolder(
            holder: DataBindingViewHolder<SearchedShopItemUIModel>,
            position: Int
        ) {
            // Set before super binds the item, and only when a callback exists.
            atfListener?.let {
                holder.binding.setVariable(BR.atfItem, it)
            }
            super.onBindViewHolder(holder, position)
        }
    }

    init {
        binding.recyclerView.apply {
            // With no item animator, list updates from submitList apply without change animations.
            itemAnimator = null
            adapter = this@UxSearchedShopCarouselView.adapter
            addItemDecoration(
                GridEdgeItemDecoration(context, PADDING_START.dp, 8.dp)
            )
        }
        // Snapping uses the same 16 start offset as the decoration's edge padding.
        StartOffsetSnapHelper(
            startOffsetDp = PADDING_START
        ).attachToRecyclerView(binding.recyclerView)

        binding.container.setOnClickListener {
            // Does nothing unless the item has a single store; otherwise the clicked view and that
            // store go to the handler.
            item?.singleStore?.let { store ->
                binding.handler?.onItemClick(it, store)
            }
        }
    }

    private fun setData() {
        binding.shopItem = item
        binding.atfItem = atfListener

        val itemValue = item
        // A null hasSingle counts as false, so a null item takes the carousel branch and submits
        // an empty list.
        if (itemValue?.hasSingle == true) {
            // Tracking waits for the container's next layout. On failure the group is still passed
            // to the store, with an empty id list.
            binding.container.doOnNextLayout(onSuccess = {
                val ids = this.item?.singleStore?.let { listOf(it.trackingId) } ?: return@doOnNextLayout
                val groupId = this.item?.groupId ?: return@doOnNextLayout

                trackingStore?.addAll2(groupId, ids)
            }, onFailure = {
                val groupId = this.item?.groupId ?: return@doOnNextLayout

                trackingStore?.addAll2(groupId, listOf())
            })
        } else {
            adapter.submitList(
                buildList {
                    itemValue?.storeList
                        ?.let { addAll(it) }
                    itemValue?.moreButton
                        ?.let { add(it) }
                }
            ) {
                // Runs once the submitted list is committed, so rendered rows are tracked under
                // the current groupId.
                binding.recyclerView.trackRenderedItems(trackingStore, item?.groupId)
            }
        }

        // Applies the binding changes now instead of on the next frame.
        binding.executePendingBindings()
    }

    fun setTracking(sendingIndex: StatsEvents?, listener: ResultCallback?, store: TrackingStore?) {
        // Each call replaces the tracker, and that tracker is the one the scroll listener and
        // detach toggle.
        viewTracker = ViewHolderTracker(binding.recyclerView, sendingIndex)
        atfListener = listener
        trackingStore = store
    }

    fun restoreState(parcelable: Parcelable?): Any? {
        return binding.recyclerView.run {
            if (parcelable == null) {
                // Posted so the reset to the first position runs after pending work on the list; a
                // non-null state restores the saved position instead.
                post {
                    layoutManager?.scrollToPosition(0)
                }
            } else {
                layoutManager?.onRestoreInstanceState(parcelable)
            }
        }
    }

    fun saveState(): Parcelable? {
        // Returns the inner layout manager's state for handing back to restoreState, or null when
        // there is no layout manager.
        return binding.recyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on attach and removed on detach, so the outer list's scrolling drives this
        // view's tracking only while it is attached.
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Tracking is switched off before the listener is dropped.
        viewTracker?.apply { setEnabled(false) }
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }

    class SearchedItemViewHolder(binding: ViewDataBinding) : BindingItemViewHolder<SearchedShopItemUIModel>(binding), ViewTrackable {

        private var boundItem: Any? = null

        override fun getItemView(): View {
            return binding.root
        }

        /**
         * Only shop entries have an id for tracking; the more button yields null.
         */
        override fun id(): Any? {
            return (boundItem as? SearchedShopItemUIModel.ShopItemUiModel)?.dataModel
        }

        override fun bindItem(item: SearchedShopItemUIModel) {
            // Stored before super.bindItem so that id() reflects this item.
            boundItem = item
            when (item) {
                is SearchedShopItemUIModel.ShopItemUiModel -> {
                    // With PADDING_START 16 and FIXED_ITEM_MARGIN 50, a 360dp-wide screen gives
                    // 360 - 32 - 50 = 278dp per card.
                    val itemWidth = binding.root.resources.displayMetrics.widthPixels - PADDING_START.dp * 2 - FIXED_ITEM_MARGIN.dp
                    binding.root.layoutParams = LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT)
                }
                is SearchedShopItemUIModel.MoreUiModel -> {
                    binding.root.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                }
            }
            super.bindItem(item)
        }
    }
}

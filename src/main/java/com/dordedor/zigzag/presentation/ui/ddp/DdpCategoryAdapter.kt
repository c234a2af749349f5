/*
 * Feeds one category's product items to a RecyclerView and, when scroll tracking is on, drives a
 * sticky category header. The provider's productItems become the adapter's list, and category or
 * subcategory changes go to the child listener along with categoryIndex. Scroll and layout-change
 * events both run one scroll listener. That listener finds the fake category list child in the
 * parent ConcatAdapter and reports the child's top edge to a sticky handler. Each bind also logs
 * card statistics.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import android.annotation.SuppressLint
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ConcatAdapter
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.databinding.DdpComponentSelectedProductCardItemBinding
import com.dordedor.zigzag.databinding.ProductCardItemBinding
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.ComponentAdapterDelegate
import com.dordedor.zigzag.presentation.ui.common.CommonViewHolderStatsEvents
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPFakeCategoryListChildItem
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupView
import com.dordedor.zigzag.presentation.util.indexOfItem

@SuppressLint("NotifyDataSetChanged")
@StabilityInferred(parameters = 0)
class DdpCategoryAdapter(
    viewLifecycleOwner: LifecycleOwner,
    val statsEvents: CommonViewHolderStatsEvents,
    categoryAndChildItemListProvider: ProductCardGroupView<*>,
    parentAdapter: ConcatAdapter,
    private val trackScroll: Boolean,
    private val resultCallback: ResultCallback?,
    private val categoryInteraction: DdpChildListener,
    private val categoryIndex: Int,
) : DataBindingAdapter<DDPBaseItem>(null, diffCallback = ItemDiffCallback()), ComponentAdapterDelegate {

    /**
     * This is set only in onAttachedToRecyclerView when trackScroll is true, and layout changes
     * are ignored while it is null.
     */
    private var recyclerView: RecyclerView? = null

    // Tells the sticky handler where the fake category list child currently sits.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Nothing happens unless the listener is also a DDPProductCardCategoryStickyHandler and
        // the parent adapter holds a fake category list child. The dx and dy arguments are not
        // read.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val stickyHandler = categoryInteraction as? DDPProductCardCategoryStickyHandler
            if (stickyHandler != null) {
                val fakeListChildPosition = parentAdapter.indexOfItem {
                    it is DDPFakeCategoryListChildItem
                }

                if (fakeListChildPosition != null) {
                    // This is true once the list reaches or passes the child: first visible
                    // position 5 with the child at 3 gives 5 >= 3. A non-linear layout manager
                    // yields null, which goes through unboxOrZero.
                    val isCategoryInMiddle = (recyclerView.layoutManager as? LinearLayoutManager)
                        ?.findFirstVisibleItemPosition().unboxOrZero() >= fakeListChildPosition

                    // This is null when the child has no laid-out view holder, for example after
                    // it has scrolled far off screen.
                    val visibleChild = (recyclerView.findViewHolderForAdapterPosition(fakeListChildPosition)
                        as? DataBindingViewHolder<*>)
                        ?.binding
                        ?.root

                    if (visibleChild != null) {
                        val childVisibleTop = visibleChild.top
                        // A top of 40 keeps the child at or below the list's top edge, so the
                        // header shows at y 40. A top of -12 means the child has passed the edge,
                        // so the header is hidden but still receives -12.
                        if (childVisibleTop >= 0) {
                            stickyHandler.updateVisibility(
                                showStickyHeader = true,
                                headerY = childVisibleTop,
                                handleScroll = isCategoryInMiddle
                            )
                        } else {
                            stickyHandler.updateVisibility(
                                showStickyHeader = false,
                                headerY = childVisibleTop,
                                handleScroll = isCategoryInMiddle
                            )
                        }
                    } else {
                        // Without a view there is no position to report, so headerY is null and
                        // the header is hidden.
                        stickyHandler.updateVisibility(
                            showStickyHeader = false,
                            headerY = null,
                            handleScroll = isCategoryInMiddle
                        )
                    }
                }
            }
        }
    }

    private val layoutChangeListener = View.OnLayoutChangeListener {
            view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        onLayoutChanged(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
    }

    init {
        // Both category and subcategory changes pass categoryIndex to the listener, so it knows
        // which group changed. These observers end with viewLifecycleOwner.
        categoryAndChildItemListProvider.categoryList.observe(viewLifecycleOwner) {
            categoryInteraction.onChildChanged(categoryIndex, categoryAndChildItemListProvider)
        }

        categoryAndChildItemListProvider.subCategoryList.observe(viewLifecycleOwner) {
            categoryInteraction.onChildChanged(categoryIndex, categoryAndChildItemListProvider)
        }

        // Emissions equal to the previous list are skipped, so an unchanged list is not
        // resubmitted.
        categoryAndChildItemListProvider.productItems
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { items: List<DDPBaseItem> ->
                submitList(items)
            }
    }

    private fun onLayoutChanged(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // This replays the scroll logic after layout, so the header follows changes that fire no
        // scroll event. Only the stored recyclerView is used, not the bounds.
        recyclerView?.let { viewToListen ->
            val scrollY = viewToListen.scrollY
            scrollListener.onScrolled(viewToListen, dx = 0, dy = scrollY)
        }
    }

    /**
     * Item views implementing EventListenerComponent receive statsEvents as their listener when
     * the holder is created.
     */
    override fun createViewHolder(binding: ViewDataBinding) =
        DDPDataBindingViewHolder(binding).apply {
            (itemView as? EventListenerComponent)?.setEventListener(statsEvents)
        }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The kind and view type combine into one id, which getLayoutResId maps back to a layout
        // through getLayoutResIdForViewType.
        return getItemViewTypeForKind(item.itemType.ordinal, item.viewType)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Without trackScroll no listener is added and recyclerView stays null, so the sticky
        // handler gets no updates.
        if (trackScroll) {
            recyclerView.addOnScrollListener(scrollListener)
            recyclerView.addOnLayoutChangeListener(layoutChangeListener)
            this.recyclerView = recyclerView
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.removeOnLayoutChangeListener(layoutChangeListener)
    }

    override fun getLayoutResId(itemViewType: Int) = getLayoutResIdForViewType(itemViewType)

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<DDPBaseItem>,
        position: Int,
    ) {
        // The callback is set before super.onBindViewHolder, so it is already on the binding when
        // the base bind runs.
        resultCallback?.let {
            holder.binding.setVariable(67, it)
        }

        super.onBindViewHolder(holder, position)

        // Logging happens on every bind, so a card that is rebound after scrolling back into view
        // logs again. Other binding types log nothing.
        when (val binding = holder.binding) {
            is ProductCardItemBinding -> {
                statsEvents.logEvent(
                    binding.cardModel?.params?.logObject,
                    binding.cardModel?.params?.log
                )
            }

            is DdpComponentSelectedProductCardItemBinding -> {
                statsEvents.logEvent(
                    binding.product?.params?.logObject,
                    binding.product?.params?.log
                )
            }

            else -> {}
        }
    }
}

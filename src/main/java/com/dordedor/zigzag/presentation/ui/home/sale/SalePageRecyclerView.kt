/*
 * RecyclerView driven by four static data-binding adapters, each handing its attributes to an
 * instance method that fills the list with one kind of sale item. Each such method builds a
 * SaleFilterAdapter and turns off item animations the first time it runs; three of them also add a
 * GridEdgeItemDecoration. Later calls reuse that adapter and only submit a new list. After a
 * submission the chip, quick-menu and tab lists can scroll to the selected item, and the
 * quick-menu and tab lists also report rendered items under the given group id.
 */
package com.dordedor.zigzag.presentation.ui.home.sale

import actions.ActionMediator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.domain.model.SaleComponent
import com.dordedor.zigzag.presentation.model.SaleListItem
import com.dordedor.zigzag.util.DpUtils
import app.ui.decoration.GridEdgeItemDecoration
import rendered.trackable.trackRenderedItems

class SalePageRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Data binding calls this only when a layout sets all three attributes on the view; each
         * adapter below likewise needs every attribute it lists.
         */
        @BindingAdapter(
            "saleChipFilter",
            "actionMediator",
            "isStickyHeader"
        )
        @JvmStatic
        fun bindSaleChipFilter(
            view: SalePageRecyclerView,
            item: SaleListItem.ChipFilterListItem,
            actionMediator: ActionMediator,
            isStickyHeader: Boolean
        ) {
            view.bindChipItem(item, actionMediator, isStickyHeader)
        }

        @BindingAdapter(
            "actionMediator",
            "saleHeaderFilterItemList"
        )
        @JvmStatic
        fun bindSaleHeaderFilterItems(
            view: SalePageRecyclerView,
            actionMediator: ActionMediator,
            list: List<SaleComponent.SaleFilterItem>?,
        ) {
            view.setSaleHeaderFilterItems(actionMediator, list)
        }

        @BindingAdapter(
            "saleFilterItems",
            "actionMediator",
            "isStickyHeader",
            "renderedListener",
            "trackingIdDelegate",
            "groupId"
        )
        @JvmStatic
        fun bindSaleFilterItems(
            view: SalePageRecyclerView,
            saleFilterItems: List<SaleListItem.QuickMenuFilterItem>,
            actionMediator: ActionMediator,
            isStickyHeader: Boolean,
            renderedListener: ResultCallback?,
            trackingIdDelegate: TrackingStore?,
            groupId: String?
        ) {
            view.setSaleFilterItems(
                saleFilterItems,
                actionMediator,
                isStickyHeader,
                renderedListener,
                trackingIdDelegate,
                groupId
            )
        }

        @BindingAdapter(
            "actionMediator",
            "saleTabItemList",
            "renderedListener",
            "trackingIdDelegate",
            "groupId"
        )
        @JvmStatic
        fun bindSaleTabItems(
            view: SalePageRecyclerView,
            actionMediator: ActionMediator,
            items: List<SaleListItem.ProductShopItem>,
            renderedListener: ResultCallback? = null,
            trackingIdDelegate: TrackingStore? = null,
            groupId: String? = null
        ) {
            view.setSaleTabItems(actionMediator, items, renderedListener, trackingIdDelegate, groupId)
        }
    }

    fun bindChipItem(
        item: SaleListItem.ChipFilterListItem,
        actionMediator: ActionMediator,
        isStickyHeader: Boolean
    ) {
        // Setup happens only while no adapter is set, so the mediator, decoration and margin come
        // from the first call. A later call with a different isStickyHeader leaves the margin
        // unchanged.
        if (adapter == null) {
            adapter = SaleFilterAdapter(actionMediator)
            itemAnimator = null
            // The decoration is added only if the view has none yet, so an existing decoration is
            // not doubled.
            if (itemDecorationCount < 1) {
                addItemDecoration(GridEdgeItemDecoration(context))
            }

            // Margin in dp, 0 for a sticky header and 4 otherwise, converted to pixels by DpUtils
            // before use.
            val margin = if(isStickyHeader) 0 else 4
            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = DpUtils.dpToPx(margin)
                // Assigning the params back to the view is what applies the new margin; editing
                // the object alone does not request a new layout.
                layoutParams = this
            }
        }
        (adapter as? SaleFilterAdapter)?.submitList(item.items) {
            // A sticky header keeps its scroll position; only the non-sticky list jumps to the
            // selected chip. For example, selected flags [false, true, false] give index 1, and
            // with none selected indexOfFirst returns -1, which is raised to 0.
            if(!isStickyHeader) {
                // Falls back to the first position when nothing is selected
                val index = item.items.indexOfFirst { it.data.selected }.coerceAtLeast(0)
                scrollToPosition(index)
            }
        }
    }

    /**
     * Wraps each filter item with its list position in a SaleListHeaderItem, so [a, b] becomes (a,
     * 0) and (b, 1). A null list is passed on to submitList as null. Unlike the other setters,
     * this one neither scrolls nor sets margins.
     */
    fun setSaleHeaderFilterItems(
        actionMediator: ActionMediator,
        list: List<SaleComponent.SaleFilterItem>?,
    ) {
        if (adapter == null) {
            adapter = SaleFilterAdapter(actionMediator)
            itemAnimator = null

            if (itemDecorationCount < 1) {
                addItemDecoration(
                    GridEdgeItemDecoration(
                        context,
                        0,
                        context.resources.getDimensionPixelSize(R.dimen.spacing_12)
                    )
                )
            }
        }
        (adapter as? SaleFilterAdapter)?.submitList(
            list?.mapIndexed { index, item -> SaleListItem.SaleListHeaderItem(item, index) },
        )
    }

    fun setSaleFilterItems(
        saleFilterItems: List<SaleListItem.QuickMenuFilterItem>,
        actionMediator: ActionMediator,
        isStickyHeader: Boolean,
        renderedListener: ResultCallback?,
        trackingIdDelegate: TrackingStore?,
        groupId: String?
    ) {
        if (adapter == null) {
            // Only the rendered listener is handed to the adapter. Since no statsEvents is passed,
            // SaleFilterAdapter skips its item-view hookups for these rows.
            adapter = SaleFilterAdapter(actionMediator, renderedListener = renderedListener)

            itemAnimator = null
            if (itemDecorationCount < 1) {
                addItemDecoration(
                    GridEdgeItemDecoration(
                        context = context,
                        innerSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_12)
                    )
                )
            }

            val margin = if(isStickyHeader) 0 else 4
            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = DpUtils.dpToPx(margin)
                // Unlike the chip list, the quick-menu list also gets a bottom margin of the same
                // size.
                bottomMargin = DpUtils.dpToPx(margin)
                layoutParams = this
            }
        }

        (adapter as? SaleFilterAdapter)?.submitList(saleFilterItems) {
            if(!isStickyHeader) {
                // Falls back to the first position when nothing is selected
                val index = saleFilterItems.indexOfFirst { it.data.selected }.coerceAtLeast(0)
                scrollToPosition(index)
            }
            // Rendered-item tracking runs after every submission, keyed by groupId. It uses the
            // tracker passed in the current call, not the one from the first setup.
            trackRenderedItems(
                tracker = trackingIdDelegate,
                trackingKey = groupId
            )
        }

        (adapter as? SaleFilterAdapter)?.notifyDataSetChanged()
    }

    /**
     * No decoration or margin is set here, and there is no sticky-header case: the selected shop
     * is always brought into view with an animated smooth scroll.
     */
    fun setSaleTabItems(
        actionMediator: ActionMediator,
        items: List<SaleListItem.ProductShopItem>,
        renderedListener: ResultCallback? = null,
        trackingIdDelegate: TrackingStore? = null,
        groupId: String? = null
    ) {
        if (adapter == null) {
            adapter = SaleFilterAdapter(actionMediator, renderedListener = renderedListener)

            itemAnimator = null
        }

        (adapter as? SaleFilterAdapter)?.submitList(items) {
            // Falls back to the first position when nothing is selected
            val index = items.indexOfFirst { it.selected }.coerceAtLeast(0)
            smoothScrollToPosition(index)

            trackRenderedItems(
                tracker = trackingIdDelegate,
                trackingKey = groupId
            )
        }
    }
}

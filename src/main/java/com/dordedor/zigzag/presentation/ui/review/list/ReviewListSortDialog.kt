/*
 * Shows a bottom sheet that lists the review sort orders and reports the one chosen. The companion
 * show builds an instance and calls show. That stores a BottomSheetBuilder, inflates the layout in
 * createView and fills SortAdapter with one SortItemModel per displayable order. Row taps reach
 * the adapter's DefaultItemBinding. Picking an order calls the listener and dismisses the stored
 * sheet, and the info tap opens a tooltip that is built lazily and anchored to the tapped view.
 */
package com.dordedor.zigzag.presentation.ui.review.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ReviewListSortLayoutBinding
import com.dordedor.zigzag.domain.model.UxReviewListOrderType
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.ReviewListItemModel
import com.dordedor.zigzag.presentation.model.ReviewListItemModel.SortItemModel
import com.dordedor.zigzag.presentation.ui.common.overlay.bottom_sheet.BottomSheetBuilder
import com.pelribex.design.z_components.tooltip.TooltipPopup
import com.pelribex.design.z_components.tooltip.ZTooltip

class ReviewListSortDialog(
    private val selectedOrder: UxReviewListOrderType,
    private val listener: (UxReviewListOrderType) -> Unit
) {
    /**
     * Only createView sets this. buildTooltip reads it, so the tooltip must not be used before the
     * view exists, or the lateinit access throws.
     */
    lateinit var binding: ReviewListSortLayoutBinding

    /**
     * Row taps arrive through onItemClicked. A sort row selects that order, and the info tap opens
     * the tooltip.
     */
    private val adapter: SortAdapter = SortAdapter(object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            if (item is SortItemModel) {
                onOrderSelected(item)
            } else if (item is SortItemModel.SortInfoTap) {
                showTooltip(view)
            }
        }
    })

    private fun createView(context: Context): View {
        binding = ReviewListSortLayoutBinding.inflateView(LayoutInflater.from(context), null, false)
        binding.list.let { list ->
            list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            list.adapter = adapter

            // Only displayable orders are kept, and the last-row flag compares against this
            // filtered list's lastIndex. With three displayable orders, only the one at index 2 is
            // marked last, even if hidden orders follow it in the enum.
            val orderTypes = UxReviewListOrderType.entries
                .filter(UxReviewListOrderType::isDisplay)
            // In each model the second flag is true only for SCORE_DESC, and the third marks the
            // order passed to the constructor.
            adapter.submitList(orderTypes
                .mapIndexed { index, type ->
                    SortItemModel(type, type == UxReviewListOrderType.SCORE_DESC, type == selectedOrder, index == orderTypes.lastIndex)
                }
            )
        }

        return binding.root
    }

    /**
     * The listener runs before the dismiss. If show was never called, bottomSheet is null and only
     * the listener runs.
     */
    private fun onOrderSelected(item: SortItemModel) {
        listener(item.sort)
        bottomSheet?.dismiss()
    }

    /**
     * Every tap reuses the same popup held by the lazy tooltip.
     */
    private fun showTooltip(anchor: View) {
        tooltip.show(anchor, 0, -50)
    }

    private var bottomSheet: BottomSheetBuilder? = null

    fun show(activity: FragmentActivity) {
        val builder = BottomSheetBuilder()
        // Stored before the view is built, so onOrderSelected can later dismiss this same sheet.
        bottomSheet = builder
        // If setCustomView returns null, the sheet is not shown, yet bottomSheet stays set.
        builder.setCustomView(createView(activity))?.show(activity, TAG)
    }

    /**
     * Built on first use from the binding's context, which is why binding must already be
     * inflated.
     */
    private val tooltip: TooltipPopup by lazy { buildTooltip(this) }

    companion object {
        const val TAG = "ReviewListSortDialog"

        fun show(activity: FragmentActivity, selectedOrder: UxReviewListOrderType, listener: (UxReviewListOrderType) -> Unit) {
            ReviewListSortDialog(selectedOrder, listener).show(activity)
        }

        /**
         * The max line count of Int.MAX_VALUE lets the info text take as many lines as it needs.
         */
        private fun buildTooltip(dialog: ReviewListSortDialog): TooltipPopup {
            return TooltipPopup()
                .setText(dialog.binding.root.context.getString(R.string.review_sort_best_info))
                .setArrowPosition(ZTooltip.ArrowPosition.TOP)
                .setCloseIconVisible(false)
                .setMaxLine(Int.MAX_VALUE)
        }
    }

    inner class SortAdapter(actionMediator: ActionMediator? = null) : DataBindingAdapter<ReviewListItemModel>(actionMediator, ItemDiffCallback()) {

        /**
         * The row's layout resource id serves as the view type, so each row layout gets its own
         * type.
         */
        override fun getItemViewType(position: Int): Int {
            return itemAt(position).layoutResId
        }

        override fun createViewHolder(binding: ViewDataBinding): SortViewHolder {
            return SortViewHolder(binding)
        }
    }

    inner class SortViewHolder(binding: ViewDataBinding) : DataBindingViewHolder<ReviewListItemModel>(binding) {
        override fun bindItem(item: ReviewListItemModel) {
            binding.setVariable(49, item)
        }
    }
}

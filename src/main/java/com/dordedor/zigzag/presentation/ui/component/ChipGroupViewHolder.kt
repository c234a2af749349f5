/*
 * Shows a flex-wrapped list of chips nested inside a parent list item, limits how many rows are
 * visible, and tracks chip impressions. init sets up the nested RecyclerView, the tracker and a
 * scroll listener. bind submits the chips and restarts tracking once the list is committed.
 * isScrollEnabled attaches or detaches the listener on the enclosing RecyclerView, so the tracker
 * follows parent scrolling only while it is enabled.
 */
package com.dordedor.zigzag.presentation.ui.component

import actions.ActionMediator
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import app.ui.decoration.HorizontalSpacingItemDecoration
import app.ui.util.findParentRecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ChipButtonGridGroupBinding
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
import com.dordedor.zigzag.presentation.model.BaseBindingModel
import com.dordedor.zigzag.presentation.model.ChipButtonGridGroupUIModel
import com.dordedor.zigzag.presentation.model.ChipButtonUiModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import tracking2.StatsEvents

class ChipGroupViewHolder(
    binding: ChipButtonGridGroupBinding,
    private val chipClickListener: ActionMediator?,
    private val tracker: StatsEvents?,
    private val chipLimit: Int,
) : UxViewHolder(binding) {
    private val viewTracker: ViewHolderTracker
    private val scrollListener: RecyclerView.OnScrollListener
    private var scrollEnabled: Boolean = false

    init {
        binding.recyclerView.run {
            // The adapter passes chip clicks to chipClickListener.
            adapter = ComponentAdapter<ChipButtonUiModel, BindingItemViewHolder<ChipButtonUiModel>>(chipClickListener)
            itemAnimator = null

            val flexLayoutManager = FlexboxLayoutManager(context)
            flexLayoutManager.flexWrap = FlexWrap.WRAP
            flexLayoutManager.flexDirection = FlexDirection.ROW

            layoutManager = flexLayoutManager
            // The initial row cap comes from chipLimit, and bind replaces it with each item's
            // maxRows.
            BindingAdapterFunctions.setFlexLines(this, chipLimit, null, R.layout.view_ux_item_chip_button)

            addItemDecoration(HorizontalSpacingItemDecoration(0, resolveDimensionPixelSize(context, R.dimen.spacing_8)))
        }

        viewTracker = ViewHolderTracker(binding.recyclerView, tracker)
        // 부모 RecyclerView 스크롤 시 노출 추적 상태를 갱신합니다.
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Tracking is enabled only while some part of the root is on screen, because
                // getGlobalVisibleRect returns false when the view is fully clipped or off screen.
                viewTracker.setEnabled(binding.root.getGlobalVisibleRect(Rect()))
                viewTracker.recheckPending()
            }
        }
    }

    private fun refreshTracker() {
        viewTracker.restartTracking()
    }

    @Suppress("UNCHECKED_CAST")
    override fun bind(item: ListItemModel) {
        super.bind(item)

        (super.binding as? ChipButtonGridGroupBinding)?.run {
            // When the item is not a ChipButtonGridGroupUIModel, a null list is passed on. The
            // element type is not checked by this cast.
            val items = (item as? ChipButtonGridGroupUIModel)?.itemList as List<ChipButtonUiModel>?
            (recyclerView.adapter as? ComponentAdapter<ChipButtonUiModel, BindingItemViewHolder<ChipButtonUiModel>>)?.submitList(items) { refreshTracker() }
            // maxRows is null when the item is not a ChipButtonGridGroupUIModel.
            BindingAdapterFunctions.setFlexLines(recyclerView, (item as? ChipButtonGridGroupUIModel)?.maxRows, null, R.layout.view_ux_item_chip_button)
        }
    }

    var isScrollEnabled: Boolean
        get() = scrollEnabled
        set(value) {
            scrollEnabled = value
            if (value) {
                // If no parent RecyclerView is found, for example before the view is attached, no
                // listener is added and scroll-driven tracking does not start.
                binding.root.findParentRecyclerView()?.addOnScrollListener(scrollListener)
            } else {
                binding.root.findParentRecyclerView()?.removeOnScrollListener(scrollListener)
                // Tracking is turned off here directly, because once the listener is removed no
                // onScrolled call will update it.
                viewTracker.setEnabled(false)
            }
        }
}

/*
 * Shows quick-menu items as a grid inside a parent scrolling list. Margins and column count come
 * from the available width. setEventListener must run first, because it builds the grid and the
 * view tracker. onEvent stores the click callback, which the adapter binds into each row, and the
 * logging store. setItemList then submits rows and, once the list is applied, restarts tracking
 * and logs rendered items under groupId; while attached, parent scrolls switch tracking on or off
 * by whether this view is visible.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.grid_quick_menu

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.common.decoration.GridSpreadInsideItemDecoration
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.pelribex.design.extensions.pxToDp
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import tracking2.StatsEvents
import rendered.trackable.trackRenderedItems
import app.ui.util.findParentRecyclerView

class DDPGridQuickMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    EventListenerComponent, AtfEventListener {

    private var clickListener: ResultCallback? = null
    private var logListener: TrackingStore? = null
    private var viewTracker: ViewHolderTracker? = null
    private var groupId: String? = null
    private val rvQuickMenu by lazy { findViewById<RecyclerView>(R.id.rvQuickMenu) }
    private val carouselAdapter by lazy {
        QuickMenuAdapter(this, GridQuickMenuItemViewHolder::class.java)
    }

    private fun setupRecyclerView() {
        with(rvQuickMenu) {
            // Before layout the width is 0, so the screen width is used instead.
            val targetWidth = width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            // At 428dp or wider each side gets 8% of the width, e.g. a 1440px target gives (1440 *
            // 0.08).toInt() = 115px; narrower widths use spacing_16.
            val horizontalSpace = if (targetWidth.pxToDp() >= TABLET_WIDTH_DP_SMALL) {
                (targetWidth * SIDE_MARGIN_RATIO_SMALL).toInt()
            } else {
                resources.getDimensionPixelSize(R.dimen.spacing_16)
            }

            layoutParams.apply {
                marginStart = horizontalSpace
                marginEnd = horizontalSpace
            }

            this.layoutParams = layoutParams
            itemAnimator = null
            // Spaces cells of the fixed item size across each row, with a spacing_12 gap.
            addItemDecoration(
                GridSpreadInsideItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.ddp_component_grid_quick_menu_item_size),
                    resources.getDimensionPixelSize(R.dimen.spacing_12)
                )
            )

            // At 332dp or wider the grid has 4 columns, otherwise 3; e.g. 360dp gives 4 and 320dp
            // gives 3.
            val spanCount = if (targetWidth.pxToDp() >= TABLET_WIDTH_DP) {
                PHONE_SPAN
            } else {
                TABLET_SPAN
            }

            layoutManager = GridLayoutManager(context, spanCount)
            adapter = carouselAdapter
        }
    }

    /**
     * Holds the outer view so that each bind reads the current clickListener.
     */
    private class QuickMenuAdapter(
        private val view: DDPGridQuickMenuView,
        itemType: Class<GridQuickMenuItemViewHolder>
    ) : ComponentAdapter<DDPGridQuickMenuItemUIModel, GridQuickMenuItemViewHolder>(null, itemType) {

        override fun onBindViewHolder(holder: DataBindingViewHolder<DDPGridQuickMenuItemUIModel>, position: Int) {
            // 67 is the generated data binding variable id the listener is bound to
            view.clickListener?.let { holder.binding.setVariable(67, it) }

            // The listener variable is set before the base class binds the row model.
            super.onBindViewHolder(holder, position)
        }
    }

    /**
     * Only stores the callbacks: rows already bound keep the old listener until they are bound
     * again.
     */
    override fun onEvent(clickListener: ResultCallback?, logListener: TrackingStore?) {
        this.clickListener = clickListener
        this.logListener = logListener
    }

    /**
     * Until this runs, viewTracker is null, so the tracking restart and the scroll checks skip it.
     */
    override fun setEventListener(statsEvents: StatsEvents) {
        setupRecyclerView()
        viewTracker = ViewHolderTracker(rvQuickMenu, statsEvents)
    }

    fun setGroupId(id: String?) {
        groupId = id
    }

    fun setItemList(items: List<DDPGridQuickMenuItemUIModel>?) {
        // A null list leaves the current rows in place, while an empty list clears them.
        items ?: return
        // The callback runs after the new list is applied, so tracking and rendered-item logging
        // see the new rows.
        carouselAdapter.submitList(items) {
            viewTracker?.restartTracking()
            rvQuickMenu.trackRenderedItems(logListener, groupId)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The parent list is looked up on each attach and each detach; if none is found, no
        // listener is added or removed.
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            viewTracker?.apply {
                // getGlobalVisibleRect is false when no part of this view is on screen, which
                // turns tracking off once it scrolls out.
                setEnabled(this@DDPGridQuickMenuView.getGlobalVisibleRect(Rect()))
                recheckPending()
            }
        }
    }

    companion object {
        private const val TABLET_WIDTH_DP = 332
        private const val PHONE_SPAN = 4
        private const val TABLET_SPAN = 3

        private const val SIDE_MARGIN_RATIO_SMALL = 0.08f
        private const val TABLET_WIDTH_DP_SMALL = 428
    }
}

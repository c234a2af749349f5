/*
 * A constraint layout that holds a horizontal RecyclerView of color chips, forwards chip clicks to
 * the view model and reports impressions. initialize sets up the layout manager, adapter and
 * spacing, setEventListener creates the view tracker, and onEvent stores the handlers that adapter
 * binding and impression reporting use. setUiModel submits the chips, and once the list has been
 * applied it restarts tracking and reports the rendered items under the group's tracking id. While
 * the view is attached, scrolling of the enclosing RecyclerView turns the tracker on or off
 * depending on whether this view is visible on screen.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.color_chip

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import app.ui.util.findParentRecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.ui.common.component.CarouselLifecycle
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.common.decoration.RightSpacingExceptLastItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.pdp.color_chip.ColorChipUiModel
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import rendered.trackable.trackRenderedItems
import tracking2.StatsEvents

class PDPColorChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    CarouselLifecycle,
    EventListenerComponent,
    AtfEventListener {

    private val rvColorChip: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rvColorChipList) }

    /**
     * Lazy, so clickListener, which is declared below, has already been initialized by the time
     * initialize first reads the adapter.
     */
    private val colorChipAdapter by lazy { ColorChipAdapter(clickListener) }

    private val clickListener = ClickListener()

    /**
     * Listens to the enclosing list's scrolling, not to the chip list's own.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // getGlobalVisibleRect is false once the view is fully off screen, which disables the
            // tracker until it scrolls back.
            viewTracker?.setEnabled(getGlobalVisibleRect(Rect()))
            viewTracker?.recheckPending()
        }
    }

    /**
     * Null until onEvent supplies it; chips bound before then get no event listener until they are
     * bound again.
     */
    private var eventHandler: ResultCallback? = null

    override fun onEvent(eventHandler: ResultCallback?, impressionHandler: TrackingStore?) {
        this.eventHandler = eventHandler
        this.impressionHandler = impressionHandler
    }

    private var impressionHandler: TrackingStore? = null
    private var viewTracker: ViewHolderTracker? = null

    override fun initialize() {
        super.initialize()
        // Removing the item animator means list updates show no change animations.
        rvColorChip.itemAnimator = null
        rvColorChip.layoutManager = LinearLayoutManager(rvColorChip.context, RecyclerView.HORIZONTAL, false)
        rvColorChip.adapter = colorChipAdapter

        val rightSpacingInPx = rvColorChip.context.resolveDimensionPixelSize(R.dimen.spacing_10)
        // Adds the spacing only between chips, not after the last one.
        rvColorChip.addItemDecoration(RightSpacingExceptLastItemDecoration(rightSpacingInPx))
    }

    override fun setEventListener(statsEvents: StatsEvents) {
        // Replaces any earlier tracker. Without this call, scrolling and list updates do no view
        // tracking.
        viewTracker = ViewHolderTracker(rvColorChip, statsEvents)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With no enclosing RecyclerView, no scroll listener is added and the tracker is never
        // re-enabled by scrolling.
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disabled before unregistering so nothing is tracked while the view is off the window.
        viewTracker?.setEnabled(false)
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }

    fun setUiModel(uiModel: PDPColorChipGroupUIModel?) {
        uiModel ?: return
        // The callback runs after the new list is committed, so tracking sees the updated items
        // and not the old ones.
        colorChipAdapter.submitList(uiModel.colorChipUIModelList) {
            onColorChipsUpdated(uiModel)
        }
    }

    // View Model

    private var viewModel: PDPColorChipComponentViewModel? = null

    /**
     * A null view model is ignored and the previous one stays, so clicks keep going to it.
     */
    fun setViewModel(viewModel: PDPColorChipComponentViewModel?) {
        viewModel ?: return
        this.viewModel = viewModel
    }

    private fun onColorChipsUpdated(uiModel: PDPColorChipGroupUIModel) {
        viewTracker?.restartTracking()
        // Rendered items are grouped under the model's trackingGroupId; impressionHandler may
        // still be null if onEvent has not run.
        rvColorChip.trackRenderedItems(impressionHandler, uiModel.trackingGroupId)
    }

    private inner class ColorChipAdapter(listener: ActionMediator?) :
        ComponentAdapter<ColorChipUiModel, BindingItemViewHolder<ColorChipUiModel>>(listener) {

        override fun onBindViewHolder(
            holder: DataBindingViewHolder<ColorChipUiModel>,
            position: Int
        ) {
            // Set again on every bind, so recycled holders pick up the current handler.
            eventHandler?.also {
                // data binding variable id of the event listener
                holder.binding.setVariable(67, it)
            }
            // The chip name becomes the root view's tag; any exception while reading the item is
            // swallowed so binding still continues.
            runCatching { holder.binding.root.tag = itemAt(position)?.colorChip?.name }
            super.onBindViewHolder(holder, position)
        }
    }

    private inner class ClickListener : ActionMediator {

        /**
         * Items that are not ColorChipUiModel, or clicks before a view model is set, are ignored.
         */
        override fun onItemClick(itemView: View, item: Any) {
            if (item is ColorChipUiModel) {
                viewModel?.onColorChipClicked(item)
            }
        }

        /**
         * Returning false leaves the long click unconsumed.
         */
        override fun onItemLongClick(itemView: View, item: Any): Boolean {
            // nothing to do
            return false
        }
    }
}

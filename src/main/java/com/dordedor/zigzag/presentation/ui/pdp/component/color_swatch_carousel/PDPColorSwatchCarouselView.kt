/*
 * A horizontal list that shows the swatch items and feeds a ViewHolderTracker. The adapter tags
 * each item view with its LogIndex and gives its binding the view model. setUiModel submits the
 * list and restarts tracking once the list is applied. When the carousel sits inside a parent
 * RecyclerView, it listens to that parent's scrolls to turn the tracker on or off by visibility.
 * It adds that listener on window attach and removes it on detach.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.color_swatch_carousel

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.util.getPixelDimension
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import app.ui.decoration.HorizontalSpacingItemDecoration
import tracking2.StatsEvents
import app.ui.util.findParentRecyclerView

class PDPColorSwatchCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), EventListenerComponent {
    private val adapter: ComponentAdapter<PDPColorSwatchItemUIModel, BindingItemViewHolder<PDPColorSwatchItemUIModel>> = object : ComponentAdapter<PDPColorSwatchItemUIModel, BindingItemViewHolder<PDPColorSwatchItemUIModel>>(null) {
        override fun onBindViewHolder(holder: DataBindingViewHolder<PDPColorSwatchItemUIModel>, position: Int) {
            // Any failure while looking up the item or setting the tag is swallowed, so binding
            // still goes on.
            kotlin.runCatching {
                holder.binding.root.setTag(itemAt(position)?.logIndex)
            }
            // Items bound before setViewModel runs get no view model until they are bound again.
            viewModel?.let {
                // 88 is the binding variable id of the view model
                holder.binding.setVariable(88, it)
            }
            super.onBindViewHolder(holder, position)
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The tracker is enabled only while some part of this carousel is visible on screen,
            // as the parent list scrolls it in or out.
            viewTracker?.setEnabled(getGlobalVisibleRect(Rect()))
            viewTracker?.recheckPending()
        }
    }

    private var viewTracker: ViewHolderTracker? = null

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        addItemDecoration(
            HorizontalSpacingItemDecoration(
                0,
                context.getPixelDimension(R.dimen.spacing_2),
                false
            )
        )
        setAdapter(adapter)
    }

    override fun setEventListener(statsEvents: StatsEvents) {
        // Until this runs, viewTracker is null and every tracker call in this class is skipped.
        viewTracker = ViewHolderTracker(this@PDPColorSwatchCarouselView, statsEvents)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        // Tracking is turned off and the listener removed, so a detached carousel stops reacting
        // to the parent's scrolls.
        viewTracker?.setEnabled(false)
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
        super.onDetachedFromWindow()
    }

    private var viewModel: PDPColorSwatchCarouselViewModel? = null

    fun setUiModel(uiModel: PDPColorSwatchCarouselUIModel?) {
        // A null model leaves the current list showing.
        uiModel ?: return
        // restartTracking runs only after the list diff is committed, so it sees the new items.
        adapter.submitList(uiModel.swatchItemList) { viewTracker?.restartTracking() }
    }

    fun setViewModel(viewModel: PDPColorSwatchCarouselViewModel?) {
        // A null view model keeps the previous one.
        viewModel ?: return
        this.viewModel = viewModel
    }
}

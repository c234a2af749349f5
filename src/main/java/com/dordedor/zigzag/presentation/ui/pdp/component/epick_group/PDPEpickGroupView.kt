/*
 * Shows a horizontal carousel of epick items under a content header. The view sits inside a parent
 * RecyclerView. onEvent stores the callback and store that row binding and render tracking read
 * later. initialize attaches the adapter. setEventListener builds the view tracker on the inner
 * list. setUiModel submits items and then restarts tracking. Scrolling the parent list turns that
 * tracker on or off by whether this view is visible. Clicks go to the view model set through
 * setViewModel.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.epick_group

import actions.ActionMediator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import cloud.ixmerio.sdk.common.extension.screenWidth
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
import com.dordedor.zigzag.presentation.util.bindContentHeader
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.design.z_components.header.content.ZContentHeader
import tracking2.StatsEvents
import rendered.trackable.trackRenderedItems
import app.ui.util.findParentRecyclerView

class PDPEpickGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), CarouselLifecycle, EventListenerComponent, AtfEventListener {
    //region :: Fields
    private var viewModel: PDPEpickGroupViewModel? = null
    private var viewTracker: ViewHolderTracker? = null
    /**
     * This is read at bind time, so rows bound before onEvent is called do not get the callback.
     */
    private var listener: ResultCallback? = null
    private var itemHandler: TrackingStore? = null
    //endregion

    //region :: View setup
    private val header: ZContentHeader by lazy { findViewById(R.id.header) }
    private val rvEpick: RecyclerView by lazy { findViewById(R.id.rvEpick) }

    /**
     * Only clicks on PDPEpickGroupItemUIModel are forwarded. Long clicks return false and are not
     * consumed.
     */
    private val actionMediator: ActionMediator by lazy {
        object : ActionMediator {
            override fun onItemClick(view: View, item: Any) {
                if (item is PDPEpickGroupItemUIModel) {
                    viewModel?.onEpickItemClick(item)
                }
            }

            override fun onItemLongClick(view: View, item: Any): Boolean = false
        }
    }
    /**
     * This is computed once from the screen width. For example, 1080 px × 0.43 = 464.4, which
     * becomes 464 px per row.
     */
    private val itemWidth: Int by lazy {
        (context.screenWidth() * RATIO_ITEM_WIDTH).toInt()
    }

    private val epickAdapter: ComponentAdapter<PDPEpickGroupItemUIModel, BindingItemViewHolder<PDPEpickGroupItemUIModel>> by lazy {
        object : ComponentAdapter<PDPEpickGroupItemUIModel, BindingItemViewHolder<PDPEpickGroupItemUIModel>>(actionMediator) {
            override fun onBindViewHolder(holder: DataBindingViewHolder<PDPEpickGroupItemUIModel>, position: Int) {
                listener?.let {
                    // data binding variable id of the event listener
                    holder.binding.setVariable(67, it)
                }
                // Any exception from getItem or setTag is swallowed, so the super call below still
                // binds the row.
                runCatching {
                    holder.binding.root
                        .setTag(getItem(position)?.epickItem?.id)
                }
                super.onBindViewHolder(holder, position)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<PDPEpickGroupItemUIModel> {
                return super.onCreateViewHolder(parent, viewType).apply {
                    // Every created row is forced to itemWidth, overriding the width from its
                    // layout.
                    itemView.updateLayoutParams {
                        width = itemWidth
                    }
                }
            }
        }
    }
    //endregion

    //region :: Override
    override fun onEvent(listener: ResultCallback?, itemHandler: TrackingStore?) {
        this.listener = listener
        this.itemHandler = itemHandler
    }

    override fun initialize() {
        super.initialize()
        rvEpick.apply {
            itemAnimator = null
            adapter = epickAdapter
            addItemDecoration(RightSpacingExceptLastItemDecoration(context.resolveDimensionPixelSize(R.dimen.spacing_2)))
        }
    }

    override fun setEventListener(statsEvents: StatsEvents) {
        // This needs rvEpick, so it wraps the inner list rather than the parent.
        viewTracker = ViewHolderTracker(rvEpick, statsEvents)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is added to the parent list because this carousel's visibility changes only
        // when the outer list scrolls.
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        // Tracking is disabled first, so nothing is recorded while the view is off the window.
        viewTracker?.setEnabled(false)
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
        super.onDetachedFromWindow()
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // getGlobalVisibleRect returns false when no part of this view is on screen, which
            // disables the tracker.
            viewTracker?.setEnabled(getGlobalVisibleRect(Rect()))
            viewTracker?.recheckPending()
        }
    }
    //endregion

    //region :: Update
    fun setUiModel(uiModel: PDPEpickGroupUIModel?) {
        // A null model is ignored, so the previous header and items stay shown.
        if (uiModel == null) {
            return
        }
        header.bindContentHeader(uiModel.titleUIModel)
        // The callback runs after the new list is applied, so the tracking restart and
        // rendered-item tracking see the new rows.
        epickAdapter.submitList(uiModel.itemList) {
            viewTracker?.restartTracking()
            rvEpick.trackRenderedItems(itemHandler, trackingKey = uiModel.trackingGroupId)
        }
    }

    fun setViewModel(viewModel: PDPEpickGroupViewModel?) {
        // A null argument keeps any view model set earlier.
        if (viewModel == null) {
            return
        }
        this.viewModel = viewModel
    }
    //endregion

    companion object {
        private const val RATIO_ITEM_WIDTH = 0.43F
    }
}

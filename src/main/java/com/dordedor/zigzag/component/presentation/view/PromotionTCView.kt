/*
 * Shows a header above a horizontal list of promotion items, drawing each store or event model
 * with its own item view. Visibility logging is done either by an impression tracker or by a list
 * tracker, and when an impression tracker is set it handles refresh, detach and list updates
 * instead of the list tracker. setItem clears tracking state, submits the new list, and restarts
 * tracking once the diff has been applied. Item clicks go from each view holder back to this
 * view's listener with the model at the clicked position, and the list's scroll state is saved and
 * restored through the layout manager.
 */
package com.dordedor.zigzag.component.presentation.view

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.paris.element.ContentHeaderElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.extensions.ContentHeaderClickListener
import com.dordedor.zigzag.paris.extensions.bind
import com.dordedor.zigzag.paris.extensions.setHeaderElement
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.dordedor.zigzag.viewtracking.impression.ImpressionItemProvider
import com.dordedor.zigzag.viewtracking.impression.ImpressionTrackerFactory
import com.dordedor.zigzag.viewtracking.impression.RecyclerViewImpressionTracker
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.design.DesignResources
import app.binding2.HeaderRecyclerBinding
import app.ui.decoration.HorizontalSpacingItemDecoration
import app.ui.EventItem
import app.ui.LogModel
import app.ui.PromotionStoreItem
import com.dordedor.zigzag.R as R2
import tracking2.Refreshable
import tracking2.ViewTrackable

class PromotionTCView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Refreshable {

    /**
     * Passing this as the parent attaches the inflated header and list layout straight into this
     * ConstraintLayout.
     */
    private val binding =
        HeaderRecyclerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The adapter keeps a reference to this view so its holders can reach onItemClickListener and
     * resources.
     */
    private val itemAdapter = ItemAdapter(this, DiffCallback())

    private var onItemClickListener: OnItemClickListener? = null
    private var listTracker: ViewHolderTracker? = null
    private var impressionTracker: RecyclerViewImpressionTracker? = null

    init {
        binding.recyclerView.setupRecyclerView()
    }

    private fun RecyclerView.setupRecyclerView() {
        itemAnimator = null
        adapter = itemAdapter
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Gaps between items use item_spacing and gaps at both list edges use edge_spacing, in
        // pixels.
        addItemDecoration(HorizontalSpacingItemDecoration(
            resources.getDimensionPixelSize(DesignResources.Dimen.item_spacing),
            resources.getDimensionPixelSize(DesignResources.Dimen.edge_spacing)
        ))
    }

    fun setHeaderElement(
        headerElement: HeaderElement?,
        onClick: ((View) -> Unit)? = null
    ) {
        binding.contentHeader.setHeaderElement(headerElement, onButtonClick = onClick)
    }

    fun setListTracker(factory: ((RecyclerView) -> ViewHolderTracker)?) {
        // The factory runs once against the list; passing null drops the current list tracker.
        listTracker = factory?.invoke(binding.recyclerView)
    }

    fun saveListState(): Parcelable? {
        return binding.recyclerView.layoutManager?.onSaveInstanceState()
    }

    fun restoreListState(state: Parcelable?) {
        // With no saved state, the scroll to the first item is posted so that it runs after
        // pending work such as the current layout.
        if (state == null) {
            post {
                scrollListToStart()
            }
            return
        }
        binding.recyclerView.layoutManager?.onRestoreInstanceState(state)
    }

    override fun refresh() {
        // An impression tracker takes precedence; the list tracker is only used when none is set.
        impressionTracker?.let {
            it.onVisibilityChanged()
            return
        }
        // The list tracker is enabled only while some part of this view is visible on screen.
        listTracker?.setEnabled(getGlobalVisibleRect(Rect()))
        listTracker?.recheckPending()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        impressionTracker?.startTracking()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // On detach an impression tracker stops and flushes its logs; without one, the list
        // tracker is just disabled.
        impressionTracker?.let {
            it.stopTracking()
            it.flushLogs()
            return
        }
        listTracker?.setEnabled(false)
    }

    fun setImpressionTracker(factory: ImpressionTrackerFactory?) {
        // The old tracker is stopped before it is replaced, and a null factory leaves no
        // impression tracker.
        impressionTracker?.stopTracking()
        impressionTracker = factory?.createTracker(binding.recyclerView)
    }

    fun setItem(list: List<LogModel>?) {
        // A null list is submitted as empty, which clears every item.
        val items = list ?: emptyList()
        impressionTracker?.reset()
        listTracker?.clearTracking()
        // This callback runs after the diff is applied, so tracking restarts against the new
        // items.
        itemAdapter.submitList(items) {
            impressionTracker?.let {
                it.scheduleTrackAll()
                return@submitList
            }
            listTracker?.restartTracking()
        }
    }

    fun setOnItemClick(onClick: OnItemClickListener) {
        this.onItemClickListener = onClick
    }

    fun setContentHeaderElement(
        contentHeaderElement: ContentHeaderElement?,
        listener: ContentHeaderClickListener?
    ) {
        binding.contentHeader.bind(contentHeaderElement, listener)
    }

    private fun scrollListToStart() {
        binding.recyclerView.layoutManager?.scrollToPosition(0)
    }

    class DiffCallback : DiffUtil.ItemCallback<LogModel>() {
        override fun areItemsTheSame(oldItem: LogModel, newItem: LogModel): Boolean {
            // Items are matched by id and rebound only when model equality differs.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LogModel, newItem: LogModel): Boolean {
            return oldItem == newItem
        }
    }

    class ItemAdapter(
        private val view: PromotionTCView,
        diffCallback: DiffCallback
    ) : ListAdapter<LogModel, RecyclerView.ViewHolder>(diffCallback) {

        override fun getItemViewType(position: Int): Int {
            // The model's viewType picks the item view built in onCreateViewHolder.
            return getItem(position).viewType
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Other LogModel subtypes are not bound, and a view of an unexpected class is skipped
            // by the safe cast.
            when (val item = getItem(position)) {
                is PromotionStoreItem -> {
                    val view = holder.itemView as? PromotionTCStoreView
                    view?.setItem(item)
                }

                is EventItem -> {
                    val view = holder.itemView as? PromotionTCEventView
                    view?.setItem(item)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Only the EVENT ordinal gets an event view; every other type gets a store view.
            val view = if (viewType == LogModel.Type.EVENT.ordinal) {
                PromotionTCEventView(parent.context)
            } else {
                PromotionTCStoreView(parent.context)
            }
            return ItemViewHolder(view, this.view, this)
        }

        class ItemViewHolder(
            private val layout: ConstraintLayout,
            view: PromotionTCView,
            private val adapter: ItemAdapter
        ) : RecyclerView.ViewHolder(layout), ViewTrackable, ImpressionItemProvider {

            /**
             * The tracking id is the model at the holder's current adapter position.
             */
            override fun id(): Any = adapter.getItemAt(absoluteAdapterPosition)
            override val item: ImpressionData?
                get() {
                    val position = absoluteAdapterPosition
                    // A holder without a position, for example while it is being removed, reports
                    // no impression, as does a model that is not ImpressionData.
                    if (position == RecyclerView.NO_POSITION) return null
                    return adapter.getItemAt(position) as? ImpressionData
                }

            init {
                // The listener is attached once per holder and looks up the position at click
                // time, so it stays correct after rebinding.
                layout.setOnClickListener { handleItemClick(this, adapter, view, it) }
                // Every item has the fixed promotion_item_width and wraps its content height.
                layout.layoutParams = ViewGroup.LayoutParams(
                    view.resources.getDimensionPixelSize(R2.dimen.promotion_item_width),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            companion object {
                private fun handleItemClick(
                    holder: ItemViewHolder,
                    adapter: ItemAdapter,
                    view: PromotionTCView,
                    itemView: View
                ) {
                    // Clicks made while the holder has no bound position are ignored.
                    val position = holder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        val item = adapter.getItemAt(position)
                        view.onItemClickListener?.onItemClick(itemView, item)
                    }
                }
            }

            /**
             * The whole item layout is the view whose visibility is tracked.
             */
            override fun trackingView(): View {
                return layout
            }
        }

        /**
         * Gives holders access to the protected getItem.
         */
        fun getItemAt(position: Int): LogModel {
            return getItem(position)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, item: LogModel)
    }
}

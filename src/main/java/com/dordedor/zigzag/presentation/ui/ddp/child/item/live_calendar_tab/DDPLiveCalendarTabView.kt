/*
 * Shows the calendar tabs as a list whose gaps adjust so that items never exceed a maximum width.
 * setItemList works out an even item width from the screen width, the padding and the default gap.
 * When that width is over the cap, the extra width goes into CalendarItemDecoration's spacing.
 * ListAdapter passes the ResultCallback received through onEvent into each bound row. After each
 * submission, rendered items are reported with the TrackingStore and groupId. The lifecycle
 * overrides only call the default implementations.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar_tab

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.ui.common.component.RecyclerStateComponent
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import rendered.trackable.trackRenderedItems

class DDPLiveCalendarTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr),
    RecyclerStateComponent,
    AtfEventListener,
    DefaultLifecycleObserver {
    /**
     * Read at bind time, so rows bound before onEvent get the callback only once they are rebound.
     */
    private var resultCallback: ResultCallback? = null
    private var trackingStore: TrackingStore? = null

    private val listAdapter: ListAdapter by lazy { ListAdapter(this) }
    private val calendarItemDecoration by lazy {
        CalendarItemDecoration(
            context.resolveDimensionPixelSize(
                com.dordedor.zigzag.R.dimen.spacing_2,
            ),
        )
    }

    /**
     * No item animator, so list updates change instantly; the decoration is added before the
     * adapter so the first layout already has gaps.
     */
    init {
        itemAnimator = null
        addItemDecoration(calendarItemDecoration)
        adapter = listAdapter
    }

    override fun onEvent(
        callback: ResultCallback?,
        store: TrackingStore?,
    ) {
        resultCallback = callback
        trackingStore = store
    }

    override fun setRecyclerState(recycledViewPool: RecyclerView.RecycledViewPool) {
        setRecycledViewPool(recycledViewPool)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
    }

    /**
     * Passed to rendered-item tracking; set it before setItemList for the report to carry it.
     */
    var groupId: String? = null

    fun setItemList(itemList: List<DDPLiveCalendarTabItemUiModel>?) {
        val itemCount = itemList?.size ?: 0
        // An empty or null list is submitted as it is and leaves the current spacing untouched.
        if (itemCount <= 0) {
            listAdapter.submitList(itemList) {
                trackRenderedItems(trackingStore, groupId)
            }
            return
        }

        val itemSpace = context.resolveDimensionPixelSize(com.dordedor.zigzag.R.dimen.spacing_2)
        val widthPixels = context.resources.displayMetrics.widthPixels
        val availableWidth = widthPixels - paddingStart - paddingEnd
        // For example, width 1080, padding 16 on each side, a 4 px gap and 5 items give 1048
        // available, 1032 for the items, and an item width of 206.
        val spaceForItems = availableWidth - (itemSpace * (itemCount - 1))
        val width = spaceForItems / itemCount
        val maxItemWidth =
            context.resolveDimensionPixelSize(com.dordedor.zigzag.R.dimen.ddp_component_live_calendar_tab_item_max_width)

        // Items are capped at their max width, so the leftover width goes into the gaps between them
        if (width > maxItemWidth && itemCount > 1) {
            // Continuing the example with a max width of 150: 1048 - 750 = 298, divided over 4
            // gaps gives a spacing of 74.
            val adjustedAvailableWidth = widthPixels - paddingStart - paddingEnd - (maxItemWidth * itemCount)
            val newSpacing = adjustedAvailableWidth / (itemCount - 1)
            // Integer division and a small surplus can never shrink the gap below the default.
            calendarItemDecoration.spacing = newSpacing.coerceAtLeast(itemSpace)
            invalidateItemDecorations()
        } else if (calendarItemDecoration.spacing != itemSpace) {
            // Restores the default gap once items fit under the cap again, for example after more
            // items arrive.
            calendarItemDecoration.spacing = itemSpace
            invalidateItemDecorations()
        }

        // Tracking runs in the commit callback, after the diffed list is applied.
        listAdapter.submitList(itemList) {
            trackRenderedItems(trackingStore, groupId)
        }
    }

    private class ListAdapter(private val view: DDPLiveCalendarTabView) :
        ComponentAdapter<DDPLiveCalendarTabItemUiModel, BindingItemViewHolder<DDPLiveCalendarTabItemUiModel>>(null) {
        override fun onBindViewHolder(
            holder: DataBindingViewHolder<DDPLiveCalendarTabItemUiModel>,
            position: Int,
        ) {
            // Set before super so the callback is already on the binding when the item is bound.
            view.resultCallback?.let {
                holder.binding.setVariable(67, it)
            }
            super.onBindViewHolder(holder, position)
        }
    }

    /**
     * spacing is mutable; a new value takes effect only after invalidateItemDecorations.
     */
    class CalendarItemDecoration(
        var spacing: Int,
    ) : ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // No trailing space after the last item
            if (parent.getChildAdapterPosition(view) != (parent.adapter?.itemCount ?: 1) - 1) {
                // Only a right offset is added, so n items get n - 1 gaps, matching the itemCount
                // - 1 used in setItemList.
                outRect.right = spacing
            }
        }
    }
}

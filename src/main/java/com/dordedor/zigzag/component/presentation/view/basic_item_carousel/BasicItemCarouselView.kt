package com.dordedor.zigzag.component.presentation.view.basic_item_carousel

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import carousel.CarouselUiModel
import com.dordedor.zigzag.component.presentation.view.ContentHeaderView
import com.dordedor.zigzag.paris.extensions.ContentHeaderClickListener
import com.dordedor.zigzag.paris.extensions.bind
import com.dordedor.zigzag.viewtracking.impression.ImpressionTrackerFactory
import com.dordedor.zigzag.viewtracking.impression.RecyclerViewImpressionTracker

/**
 * A content header above a horizontal carousel of image-and-title cells.
 */
class BasicItemCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val headerView = ContentHeaderView(context)
    private val recyclerView = RecyclerView(context)
    private val adapter = BasicItemCarouselAdapter()
    private var tracker: RecyclerViewImpressionTracker? = null

    var listener: Listener? = null
        set(value) {
            field = value
            adapter.listener = value?.let { listener ->
                object : BasicItemCarouselSection.Listener {
                    override fun onBasicItemCarouselItemClick(view: View, position: Int) {
                        listener.onItemClick(view, position)
                    }
                }
            }
            headerView.bind(item?.header, value)
        }

    var item: CarouselUiModel? = null
        set(value) {
            field = value
            headerView.bind(value?.header, listener)
            tracker?.reset()
            adapter.submitList(value?.itemList) {
                tracker?.scheduleTrackAll()
            }
        }

    /**
     * Replacing the factory stops the tracker it made; the new one starts on the next attach.
     */
    var impressionTracker: ImpressionTrackerFactory? = null
        set(value) {
            field = value
            tracker?.stopTracking()
            tracker = value?.createTracker(recyclerView)
        }

    init {
        orientation = VERTICAL
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = null
        addView(headerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * The carousel's scroll position, for restoreState after a rebind. Without a layout manager
     * state an empty bundle stands in, which restoreState ignores.
     */
    fun saveState(): Parcelable {
        return recyclerView.layoutManager?.onSaveInstanceState() ?: Bundle.EMPTY
    }

    /**
     * A null state scrolls back to the first item, so a recycled view does not keep the previous
     * module's position.
     */
    fun restoreState(state: Parcelable?) {
        if (state == null) {
            recyclerView.scrollToPosition(0)
        } else {
            recyclerView.layoutManager?.onRestoreInstanceState(state)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        tracker?.startTracking()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        tracker?.stopTracking()
        tracker?.flushLogs()
    }

    interface Listener : ContentHeaderClickListener {
        fun onItemClick(view: View, index: Int)
    }
}

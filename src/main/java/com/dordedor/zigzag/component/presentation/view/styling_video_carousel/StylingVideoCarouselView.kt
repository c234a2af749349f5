package com.dordedor.zigzag.component.presentation.view.styling_video_carousel

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.component.presentation.view.ContentHeaderView
import com.dordedor.zigzag.paris.extensions.ContentHeaderClickListener
import com.dordedor.zigzag.paris.extensions.bind
import com.dordedor.zigzag.util.getVisibleAreaRatio
import com.dordedor.zigzag.viewtracking.impression.ImpressionTrackerFactory
import com.dordedor.zigzag.viewtracking.impression.RecyclerViewImpressionTracker
import ui.CnvModuleUiModel
import ui.SelectableItem

/**
 * A content header above a horizontal carousel of short styling videos. The first fully visible
 * video plays (muted, looping); the others show their thumbnails. A video card counts as seen once
 * half of it is on screen, and is reported to the listener once per list.
 */
class StylingVideoCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val headerView = ContentHeaderView(context)
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val recyclerView = RecyclerView(context)
    private val adapter = StylingVideoCarouselAdapter()
    private var tracker: RecyclerViewImpressionTracker? = null
    private var listener: CarouselListener? = null

    // Positions already reported through onImpression for the current list.
    private val impressedPositions = HashSet<Int>()

    var item: CnvModuleUiModel? = null
        set(value) {
            field = value
            headerView.bind(value?.header, listener)
            tracker?.reset()
            impressedPositions.clear()
            val videos = value?.items.orEmpty().filterIsInstance<SelectableItem>()
            adapter.selectedPosition = if (videos.isEmpty()) RecyclerView.NO_POSITION else 0
            adapter.submitList(videos) {
                tracker?.scheduleTrackAll()
                recyclerView.post { onCarouselSettled() }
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

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                onCarouselSettled()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            reportImpressions()
        }
    }

    init {
        orientation = VERTICAL
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = null
        addView(headerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setListener(listener: CarouselListener?) {
        this.listener = listener
        adapter.listener = listener
        headerView.bind(item?.header, listener)
    }

    /**
     * The carousel's scroll position, for restoreState after a rebind. Without a layout manager
     * state an empty bundle stands in, which restoreState ignores.
     */
    fun saveState(): Parcelable {
        return layoutManager.onSaveInstanceState() ?: Bundle.EMPTY
    }

    /**
     * A null state scrolls back to the first video, so a recycled view does not keep the previous
     * module's position.
     */
    fun restoreState(state: Parcelable?) {
        if (state == null) {
            recyclerView.scrollToPosition(0)
        } else {
            layoutManager.onRestoreInstanceState(state)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        recyclerView.addOnScrollListener(scrollListener)
        tracker?.startTracking()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recyclerView.removeOnScrollListener(scrollListener)
        tracker?.stopTracking()
        tracker?.flushLogs()
    }

    /**
     * After a scroll (or a new list) the first fully visible video becomes the one that plays.
     */
    private fun onCarouselSettled() {
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
            .takeIf { it != RecyclerView.NO_POSITION }
            ?: layoutManager.findFirstVisibleItemPosition()
        if (first != RecyclerView.NO_POSITION && first != adapter.selectedPosition) {
            adapter.selectedPosition = first
            for (index in 0 until recyclerView.childCount) {
                val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(index)) as? ShortFormViewHolder
                holder?.setPlaying(holder.bindingAdapterPosition == first)
            }
        }
        reportImpressions()
    }

    private fun reportImpressions() {
        val current = listener ?: return
        for (index in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(index)
            val position = recyclerView.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position in impressedPositions) continue
            if (child.getVisibleAreaRatio(recyclerView) >= IMPRESSION_RATIO) {
                impressedPositions += position
                current.onImpression(child, position)
            }
        }
    }

    /**
     * Clicks on the header parts (from [ContentHeaderClickListener]), on a video card or its
     * product card ([onClick]), and a card's first sighting ([onImpression]).
     */
    interface CarouselListener : ContentHeaderClickListener {
        fun onClick(view: View, position: Int)

        fun onImpression(view: View, position: Int)
    }

    private companion object {
        const val IMPRESSION_RATIO = 0.5f
    }
}

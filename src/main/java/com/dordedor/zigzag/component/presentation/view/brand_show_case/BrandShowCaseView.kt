/*
 * Shows a brand's main image and a grid of thumbnails, and sends clicks on both to one Listener
 * that the adapter shares. setItem loads the main image. For a non-empty list it sets the span
 * count to the item count so every thumbnail fits in one line of the grid, then submits the list.
 * Impression tracking follows the window: it starts on attach, stops and flushes on detach, resets
 * before each new list and is rescheduled once the list is applied.
 */
package com.dordedor.zigzag.component.presentation.view.brand_show_case

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.binding2.ImageListBinding
import app.ui.BrandShowCase
import app.ui.decoration.HorizontalSpacingItemDecoration
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.viewtracking.impression.ImpressionTrackerFactory
import com.dordedor.zigzag.viewtracking.impression.RecyclerViewImpressionTracker
import com.pelribex.design.DesignResources
import tracking2.Refreshable

class BrandShowCaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Refreshable {
    private val binding = ImageListBinding.inflate(LayoutInflater.from(context), this)
    private val adapter = BrandShowCaseAdapter()
    private var impressionTracker: RecyclerViewImpressionTracker? = null

    var listener: Listener? = null
        set(value) {
            // The setter also passes the listener to the adapter, so thumbnail clicks reach it
            // whether it is set before or after setItem.
            field = value
            adapter.listener = value
        }

    init {
        binding.imageView.setOnClickListener {
            listener?.onMainImageClick(it)
        }
        binding.recyclerView.apply {
            this.adapter = this@BrandShowCaseView.adapter
            itemAnimator = null
            addItemDecoration(
                HorizontalSpacingItemDecoration(
                    0,
                    context.resources.getDimensionPixelSize(DesignResources.Dimen.carouselItemSpacing),
                    false
                )
            )
        }
    }

    fun setImpressionTracker(tracker: ImpressionTrackerFactory?) {
        // The old tracker is stopped before it is replaced; with null there is no tracker, and
        // every later tracking call does nothing.
        impressionTracker?.stopTracking()

        impressionTracker = tracker?.createTracker(binding.recyclerView)
    }

    fun setItem(item: BrandShowCase?) {
        item ?: return

        binding.imageView.setImageFoundation(item.mainImage)

        // An empty list keeps the previous thumbnails and span count, which also keeps
        // setSpanCount from getting zero.
        if (item.items.isNotEmpty()) {
            val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
            layoutManager.setSpanCount(item.items.size)

            impressionTracker?.reset()
            // The tracker is reset first, and tracking of all items is scheduled in the commit
            // callback, after the new list is in the adapter.
            adapter.submitList(item.items) {
                impressionTracker?.scheduleTrackAll()
            }
        }
    }

    override fun refresh() {
        impressionTracker?.onVisibilityChanged()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        impressionTracker?.startTracking()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        impressionTracker?.stopTracking()
        impressionTracker?.flushLogs()
    }

    interface Listener {
        fun onMainImageClick(view: View)
        fun onThumbnailClick(view: View, position: Int)
    }
}

/*
 * Displays one showcase card: a main image, a title and subtitle, a store profile and name, and a
 * horizontal strip of thumbnails backed by SohoShowcaseAdapter. All taps go to a single Listener.
 * The main image frame raises onImageClick; the profile, store name and store info row raise
 * onMainClick; thumbnails raise onItemClick through the adapter, which shares the same listener.
 * An optional impression tracker watches the thumbnail list. It is started on attach, stopped and
 * flushed on detach, reset before each new item, and asked to track all rows once the new list is
 * committed.
 */
package com.dordedor.zigzag.component.presentation.view.soho_showcase

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.SohoShowcaseBinding
import app.ui.SohoShowcaseItem
import app.ui.decoration.HorizontalSpacingItemDecoration
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.viewtracking.impression.ImpressionTrackerFactory
import com.dordedor.zigzag.viewtracking.impression.RecyclerViewImpressionTracker
import com.pelribex.design.DesignResources
import tracking2.Refreshable

@StabilityInferred(parameters = 0)
class SohoShowcaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    Refreshable {

    interface Listener {
        fun onImageClick(view: View)
        fun onMainClick(view: View)
        fun onItemClick(view: View, position: Int)
    }

    private val binding: SohoShowcaseBinding =
        SohoShowcaseBinding.inflate(LayoutInflater.from(context), this)
    private val adapter: SohoShowcaseAdapter = SohoShowcaseAdapter()
    private var impressionTracker: RecyclerViewImpressionTracker? = null


    var listener: Listener? = null
        set(value) {
            // The listener is mirrored into the adapter so thumbnail taps reach the same listener
            // as the card's own views.
            field = value
            adapter.listener = value
        }

    private fun onImageClick(view: View) {
        listener?.onImageClick(view)
    }

    private fun onMainClick(view: View) {
        listener?.onMainClick(view)
    }

    init {
        binding.flMainImage.setOnClickListener {
            onImageClick(it)
        }

        binding.ivStoreProfile.setOnClickListener {
            onMainClick(it)
        }

        binding.tvStoreName.setOnClickListener {
            onMainClick(it)
        }

        binding.llStoreInfo.setOnClickListener {
            onMainClick(it)
        }

        binding.rvThumbnail.adapter = adapter
        binding.rvThumbnail.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Adds thumbnail_spacing only between neighbouring thumbnails, with no space before the
        // first or after the last.
        binding.rvThumbnail.addItemDecoration(
            HorizontalSpacingItemDecoration(
                edgeSpacing = 0,
                itemSpacing = context.resources.getDimensionPixelSize(DesignResources.Dimen.thumbnail_spacing),
                includeEdge = false))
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

    override fun refresh() {
        impressionTracker?.onVisibilityChanged()
    }

    fun setImpressionTracker(factory: ImpressionTrackerFactory?) {
        // The old tracker is stopped before it is replaced. The new one is not started here, only
        // in onAttachedToWindow, and a null factory leaves no tracker.
        impressionTracker?.stopTracking()
        impressionTracker = factory?.createTracker(binding.rvThumbnail)
    }

    fun setItem(item: SohoShowcaseItem?) {
        // A null item leaves the previous content and thumbnails in place.
        if (item == null) {
            return
        }

        binding.ivMainImage.setImageFoundation(item.mainImage)
        binding.tvTitle.setTextElement(item.title)
        binding.tvSubtitle.setTextElement(item.subText)
        binding.ivStoreProfile.setImageFoundation(item.storeProfileImage)
        binding.tvStoreName.setTextElement(item.storeName)

        impressionTracker?.reset()
        // The commit callback runs after the diff is applied, so scheduleTrackAll sees the new
        // rows rather than the old ones.
        adapter.submitList(item.sohoItemList) {
            impressionTracker?.scheduleTrackAll()
        }
    }
}

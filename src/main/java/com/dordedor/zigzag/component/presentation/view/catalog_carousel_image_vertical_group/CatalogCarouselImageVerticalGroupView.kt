/*
 * Shows an optional header above a horizontal, snapping RecyclerView of image items, and reports
 * which items are seen. Two trackers can be attached. The RecyclerViewImpressionTracker follows
 * window attach and detach. The ViewHolderTracker is used when the impression tracker expression
 * yields null, as it does when none is set. bindItems resets both trackers and submits the new
 * list; after the adapter commits it, tracking restarts and the scroll listener fires once. The
 * click listener, style and rendered callback are stored in the adapter, and this view only passes
 * them through.
 */
package com.dordedor.zigzag.component.presentation.view.catalog_carousel_image_vertical_group

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CatalogCarouselImageVerticalGroupViewBinding
import app.ui.ItemsViewId
import app.ui.decoration.HorizontalSpacingItemDecoration
import com.dordedor.zigzag.atf.RecyclerViewScrollListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.component.presentation.view.multiline_carousel.MultiLineLinearSnapHelper
import com.dordedor.zigzag.paris.element.ContentHeaderElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.extensions.ContentHeaderClickListener
import com.dordedor.zigzag.paris.extensions.bind
import com.dordedor.zigzag.paris.extensions.setHeaderElement
import com.dordedor.zigzag.util.getPixelDimension
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.dordedor.zigzag.viewtracking.impression.ImpressionTrackerFactory
import com.dordedor.zigzag.viewtracking.impression.RecyclerViewImpressionTracker
import com.pelribex.design.DesignResources
import tracking2.Refreshable

class CatalogCarouselImageVerticalGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), Refreshable {

    /**
     * Because this extends the item listener, setting one object on this view routes both header
     * button clicks and item clicks to it.
     */
    interface HeaderClickListener : CatalogCarouselImageVerticalItemView.Listener {
        fun onClick(view: View, element: HeaderElement): Unit
    }

    private companion object {
        private fun onItemsBound(
            view: CatalogCarouselImageVerticalGroupView,
            scrollListener: RecyclerViewScrollListener?,
        ) {
            // With an impression tracker, all visible items are scheduled for tracking. The view
            // holder tracker is restarted only when this expression yields null, for example when
            // no impression tracker is set.
            view.impressionTracker?.scheduleTrackAll() ?: view.viewHolderTracker?.restartTracking()
            // Calling the scroll listener here reports the first visible items without waiting for
            // the user to scroll.
            scrollListener?.onRecyclerViewScrolled(view.binding.rvCarousel)
        }

        private fun scrollToStart(view: CatalogCarouselImageVerticalGroupView) {
            view.binding.rvCarousel.layoutManager?.scrollToPosition(0)
        }

        private fun onHeaderClick(element: HeaderElement?, view: CatalogCarouselImageVerticalGroupView, clickedView: View) {
            element ?: return
            // The header view itself is passed on, not the button that was clicked.
            view.listener?.onClick(view.binding.zContentHeader, element)
        }
    }

    private var viewHolderTracker: ViewHolderTracker? = null
    private var impressionTracker: RecyclerViewImpressionTracker? = null

    private val binding = CatalogCarouselImageVerticalGroupViewBinding.inflate(LayoutInflater.from(context), this)

    private val adapter = CatalogCarouselImageVerticalListAdapter()

    init {
        with(binding.rvCarousel) {
            // With no item animator, list changes appear without change animations.
            itemAnimator = null
            adapter = this@CatalogCarouselImageVerticalGroupView.adapter

            // The same spacing value feeds both decoration arguments and the snap helper offset,
            // so the snap offset matches the gap between items.
            val spacing = context.getPixelDimension(DesignResources.Dimen.carouselItemSpacing)
            addItemDecoration(
                HorizontalSpacingItemDecoration(
                    context.getPixelDimension(DesignResources.Dimen.carouselItemSpacing),
                    spacing,
                ),
            )
            MultiLineLinearSnapHelper(context, offset = spacing).attachToRecyclerView(this)
        }
    }

    fun bindItems(list: List<ItemsViewId>?, scrollListener: RecyclerViewScrollListener?) {
        // An equal list is skipped, so rebinding the same data neither resets the trackers nor
        // fires the scroll listener again.
        if (adapter.currentList == list) {
            return
        }

        // Trackers are cleared before the new list is submitted, so nothing recorded for the old
        // items carries over.
        viewHolderTracker?.clearTracking()
        impressionTracker?.reset()
        adapter.submitList(list) {
            onItemsBound(this, scrollListener)
        }
    }

    fun saveScrollState(): Parcelable? {
        return binding.rvCarousel.layoutManager?.onSaveInstanceState()
    }

    fun restoreScrollState(state: Parcelable?) {
        // Without a saved state the carousel goes back to its first item.
        if (state == null) {
            // The scroll is posted so it runs on a later turn of the message loop, after the
            // current binding work has finished.
            post { scrollToStart(this) }
            return
        }

        binding.rvCarousel.layoutManager?.onRestoreInstanceState(state)
    }

    override fun refresh() {
        impressionTracker?.onVisibilityChanged()
            ?: run {
                // The view holder tracker is enabled only while some part of this view is on
                // screen, and its pending items are then rechecked.
                viewHolderTracker?.setEnabled(getGlobalVisibleRect(Rect()))
                viewHolderTracker?.recheckPending()
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        impressionTracker?.startTracking()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        impressionTracker?.stopTracking()
        // Tracking stops first, then any logs gathered so far are flushed when the view leaves the
        // window.
        impressionTracker?.flushLogs()
    }

    fun setHeader(element: HeaderElement?) {
        // A null element hides the header, but it is still passed to setHeaderElement, and the
        // click handler does nothing for null.
        binding.zContentHeader.isVisible = element != null
        binding.zContentHeader.setHeaderElement(
            element,
            onButtonClick = { onHeaderClick(element, this, it) },
        )
    }

    fun setImpressionTracker(factory: ImpressionTrackerFactory?) {
        impressionTracker?.stopTracking()
        // The old tracker is stopped first. The new one is started only by the next
        // onAttachedToWindow.
        impressionTracker = factory?.createTracker(binding.rvCarousel)
    }

    var listener: HeaderClickListener? = null
        set(value) {
            adapter.listener = value
            field = value
        }

    fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        binding.rvCarousel.setRecycledViewPool(pool)
    }

    var bannerStyleRes: Int
        get() = adapter.styleRes
        set(value) {
            adapter.styleRes = value
        }

    fun setViewHolderTracker(factory: ((RecyclerView) -> ViewHolderTracker)?) {
        // A null factory sets the view holder tracker to null, so the impression tracker path is
        // the only one left.
        viewHolderTracker = factory?.invoke(binding.rvCarousel)
    }

    var renderedListener: ResultCallback?
        get() = adapter.renderedListener
        set(value) {
            adapter.renderedListener = value
        }

    fun bindContentHeader(element: ContentHeaderElement?, listener: ContentHeaderClickListener?) {
        // This binds the header through a separate path that does not touch its visibility, which
        // stays as setHeader last set it.
        binding.zContentHeader.bind(element, listener)
    }
}

/*
 * Shows ImageCarouselUiModel items in an inner RecyclerView and ties impression tracking and
 * scroll state to it. After inflation the list is given its spacing and adapter. setEventListener
 * creates the ViewHolderTracker, and setItemList clears it before each new list and restarts it
 * once the list is applied. While attached, scrolls of the enclosing RecyclerView switch tracking
 * on or off by whether this view is on screen, and detaching turns it off. Scroll position is
 * saved and restored through the layout manager, and a null saved state sends the list back to its
 * first item.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.image_carousel

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.findParentRecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.component.CarouselLifecycle
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.common.component.ParcelableStateComponent
import com.dordedor.zigzag.presentation.ui.common.decoration.RightSpacingExceptLastItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import tracking2.StatsEvents

class DDPImageCarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), CarouselLifecycle, EventListenerComponent, ParcelableStateComponent {
    companion object {
        private fun findRvCarousel(view: DDPImageCarouselView): RecyclerView {
            return view.findViewById(R.id.rvCarousel)
        }

        /**
         * Does nothing when no layout manager is set.
         */
        private fun resetScrollPosition(view: DDPImageCarouselView) {
            view.rvCarousel.layoutManager?.scrollToPosition(0)
        }
    }

    /**
     * Null until setEventListener runs; every use goes through ?. so tracking calls before that do
     * nothing.
     */
    private var impressionTracker: ViewHolderTracker? = null

    private val rvCarouselHolder: Lazy<RecyclerView> = lazy { findRvCarousel(this) }
    private val rvCarousel: RecyclerView
        get() = rvCarouselHolder.value

    /**
     * One adapter for the life of the view, attached in setupRecyclerView and reused by every
     * setItemList call.
     */
    private val adapter: ComponentAdapter<ImageCarouselUiModel, BindingItemViewHolder<ImageCarouselUiModel>> = ComponentAdapter(null)

    // Re-evaluates impression visibility while the parent list scrolls.
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // getGlobalVisibleRect returns false when no part of this view is visible, so tracking
            // is off while the carousel is scrolled out of view; pending impressions are then
            // checked again.
            this@DDPImageCarouselView.impressionTracker?.setEnabled(this@DDPImageCarouselView.getGlobalVisibleRect(Rect()))
            this@DDPImageCarouselView.impressionTracker?.recheckPending()
        }
    }

    /**
     * Null when no layout manager is set.
     */
    override fun getParcelableState(): Parcelable? {
        return rvCarousel.layoutManager?.onSaveInstanceState()
    }

    override fun resetStats() {
        super.resetStats()
    }

    override fun setEventListener(statsEvents: StatsEvents) {
        // Each call replaces the tracker with a new one bound to rvCarousel; the old one is not
        // cleared here.
        impressionTracker = ViewHolderTracker(rvCarousel, statsEvents)
    }

    override fun setParcelableState(parcelable: Parcelable?) {
        // With no saved state the list scrolls to the first item, posted to the view's message
        // queue so it runs after the current pass instead of during binding.
        if (parcelable == null) {
            this.post { resetScrollPosition(this) }
            return
        }
        val recyclerViewState = parcelable
        rvCarousel.layoutManager?.onRestoreInstanceState(recyclerViewState)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the removal in onDetachedFromWindow, so the listener stays registered only
        // while this view is attached.
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        impressionTracker?.setEnabled(false)

        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        rvCarousel.run {
            // Item change animations are turned off.
            itemAnimator = null
            val rightSpacing = resolveDimensionPixelSize(context, com.dordedor.zigzag.R.dimen.spacing_2)
            // Adds spacing_2, resolved to pixels, through RightSpacingExceptLastItemDecoration.
            addItemDecoration(RightSpacingExceptLastItemDecoration(rightSpacing))
            adapter = this@DDPImageCarouselView.adapter
        }
    }

    fun setItemList(list: List<ImageCarouselUiModel>?) {
        // Tracking is cleared before the new list is submitted and restarted only in the
        // submitList callback, so impressions are counted against the new items.
        impressionTracker?.clearTracking()
        adapter.submitList(list) {
            impressionTracker?.restartTracking()
        }
    }

}

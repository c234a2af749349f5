/*
 * Shows a horizontal carousel of image items that snaps to the start of an item and can save and
 * restore its scroll position. Setup happens in init, so the list is usable right away;
 * setStatsEvents only adds the view tracker. After each new list is committed, tracking starts
 * over. While attached, the view follows its parent list's scrolls and keeps tracking on only
 * while some part of it is on screen.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.catalog_carousel_image_vertical_group

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import carousel.ImageCarouselAdapter
import carousel.ImageCarouselItem
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.component.CarouselContract
import snap.StartSnapHelper
import tracking2.StatsEvents
import com.dordedor.zigzag.viewtracking.ViewHolderTracker as ViewTracker
import app.ui.util.findParentRecyclerView
import app.ui.util.clearItemDecorations
import com.pelribex.design.extensions.getDimenPixelSize as getDimen

class DDPCatalogCarouselImageVerticalGroupChildView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), CarouselContract {

    private var tracker: ViewTracker? = null
    /**
     * Each carousel gets its own new pool rather than one shared with other carousels.
     */
    private val listAdapter: ImageCarouselAdapter by lazy { ImageCarouselAdapter(RecyclerView.RecycledViewPool()) }
    private val scrollListener = ImageGroupScrollListener()

    init {
        itemAnimator = null
        adapter = listAdapter
        configure()
        StartSnapHelper(context).attachToRecyclerView(this)
    }

    private fun configure() {
        // Padding is spacing_10 on the left and spacing_6 on the right, while each item gets
        // spacing_6 on the left and spacing_10 on the right. The first item therefore starts
        // spacing_10 + spacing_6 from the left edge, the last ends spacing_6 + spacing_10 from the
        // right edge, and each gap between items is also spacing_10 + spacing_6.
        setPadding(context.getDimen(R.dimen.spacing_10), paddingTop, context.getDimen(R.dimen.spacing_6), paddingBottom)
        clearItemDecorations()
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // These offsets are the same for every item and are read again on each layout.
                outRect.right = context.getDimen(R.dimen.spacing_10)
                outRect.left = context.getDimen(R.dimen.spacing_6)
            }
        })
    }

    override fun setStatsEvents(statsEvents: StatsEvents) {
       tracker = ViewTracker(this, statsEvents)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        // Tracking is disabled and the parent listener is removed before the super call, the
        // reverse of the order used on attach.
        tracker?.setEnabled(false)
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
        super.onDetachedFromWindow()
    }

    override fun restoreState(state: Parcelable?) {
        if (state == null) {
            // No saved state: start from the first item
            post {
                layoutManager?.scrollToPosition(0)
            }
        } else {
            // Restores the scroll position that saveState got from the layout manager.
            layoutManager?.onRestoreInstanceState(state)
        }
    }

    override fun saveState(): Parcelable? {
        return layoutManager?.onSaveInstanceState()
    }

    /**
     * RecyclerView's own pool setter; CarouselContract declares the same member, so it is named.
     */
    override fun setRecycledViewPool(pool: RecycledViewPool?) {
        super<RecyclerView>.setRecycledViewPool(pool)
    }

    fun setItemList(itemList: List<ImageCarouselItem>) {
        listAdapter.submitList(itemList) {
            // Runs only after the new list is committed, so tracking restarts against the items
            // actually shown.
            tracker?.restartTracking()
        }
    }

    // Updates view tracking while the parent list scrolls
    private inner class ImageGroupScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The let reads tracker once, so both calls act on the same instance.
            tracker?.let {
                it.setEnabled(getGlobalVisibleRect(Rect()))
                it.recheckPending()
            }
        }
    }

}

/*
 * Holds a vertical product container and an error view inside a ConstraintLayout, and works mostly
 * as a pass-through. Tracking setup, refresh, the view pool, the impression and view-holder
 * trackers, and saved state all go straight to the container, which is found by id. Both children
 * are looked up lazily on first use, so every forwarding call needs the layout with those ids
 * already inflated. `onFinishInflate` pins the error view to the container vertically.
 * `setErrorType` then switches between showing that error view and hiding the carousel list, while
 * the list keeps its space.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_icon

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.presentation.view.vertical_product_container.VerticalProductContainerView
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.ui.common.component.CarouselContract
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.design.z_components.emptyview.ZEmptyView
import tracking2.Refreshable
import tracking2.StatsEvents
import app.ui.CarouselItemView

class DDPCatalogCarouselIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr),
    CarouselContract,
    AtfEventListener,
    Refreshable,
    CarouselItemView {

    /**
     * Holds the store from the most recent `onEvent`; each new call replaces it before it is
     * handed on to the container.
     */
    private var trackingIdDelegate: TrackingStore? = null

    // The setters only forward to the product container; the stored value is never updated.
    var categoryChildGroupTrackable: Trackable.ChildGroupTrackable? = null
        set(categoryChildGroupTrackable) {
            verticalProductContainer.categoryChildGroupTrackable = categoryChildGroupTrackable
        }

    var carouselChildGroupTrackable: Trackable.ChildGroupTrackable? = null
        set(carouselChildGroupTrackable) {
            verticalProductContainer.carouselChildGroupTrackable = carouselChildGroupTrackable
        }

    var headerTrackable: Trackable.TrackableItem? = null
        set(headerTrackable) {
            verticalProductContainer.headerTrackable = headerTrackable
        }

    /**
     * Resolved on first access and cached from then on.
     */
    private val verticalProductContainer: VerticalProductContainerView by lazy {
        findViewById(R.id.vVerticalProductContainer)
    }

    private val errorView: ZEmptyView by lazy {
        findViewById(R.id.vError)
    }
    
    /**
     * The container receives both the store and the render callback on every call, so the latest
     * caller's values are what it holds.
     */
    override fun onEvent(callback: ResultCallback?, trackingStore: TrackingStore?) {
        trackingIdDelegate = trackingStore
        verticalProductContainer.trackingIdDelegate = trackingIdDelegate
        verticalProductContainer.setRenderedListener(callback)
    }

    override fun refresh() {
        verticalProductContainer.refresh()
    }

    override fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        verticalProductContainer.setRecycledViewPool(pool)
    }

    override fun setProductTracker(createGoodsTracker: (RecyclerView) -> ImpressionTracker) {
        verticalProductContainer.setProductTracker(createGoodsTracker)
    }

    /**
     * All saved state belongs to the container and this view adds none, so `restoreState` should
     * receive what `saveState` returned.
     */
    override fun saveState(): Parcelable? {
        return verticalProductContainer.saveState()
    }

    override fun restoreState(state: Parcelable?) {
        verticalProductContainer.restoreState(state)
    }

    override fun setStatsEvents(statsEvents: StatsEvents) {
        // Nothing to track for this view.
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun setViewHolderTracker(viewHolderTracker: ((RecyclerView) -> ViewHolderTracker)?) {
        verticalProductContainer.setViewHolderTracker(viewHolderTracker)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Constrain the error view to the product container.
        errorView.layoutParams = (errorView.layoutParams as ConstraintLayout.LayoutParams).apply {
            topToTop = verticalProductContainer.id
            bottomToBottom = verticalProductContainer.id
        }
    }

    /**
     * A null `errorType` clears the error: the error view hides and the list shows again, while a
     * non-null one does the reverse.
     */
    fun setErrorType(errorType: ErrorType?) {
        errorView.isVisible = errorType != null

        errorView.setStatus(errorType)

        // `isInvisible` keeps the list's space in layout, so the container keeps its height and
        // the error view pinned to its top and bottom has room to show.
        verticalProductContainer.rvCarouselGoods.isInvisible = errorType != null
    }
}

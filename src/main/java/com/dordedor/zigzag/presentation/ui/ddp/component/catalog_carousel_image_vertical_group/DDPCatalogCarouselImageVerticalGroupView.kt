/*
 * Wraps an inflated carousel child and adapts it to the host's list-component interfaces. Items,
 * refresh, view-holder tracking, a shared recycled view pool and scroll-state saving all go
 * straight to that child. The tracking store arrives through onEvent and the group id through a
 * public property, and both are read on every scroll when rendered items are reported. The child
 * is looked up in onFinishInflate, so every other method must run after inflation.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_image_vertical_group

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.ItemsViewId
import app.ui.CarouselItemView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.RecyclerViewScrollListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.presentation.view.catalog_carousel_image_vertical_group.CatalogCarouselImageVerticalGroupView
import com.dordedor.zigzag.presentation.ui.common.component.ParcelableStateComponent
import com.dordedor.zigzag.presentation.ui.common.component.RecyclerStateComponent
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import tracking2.Refreshable
import rendered.trackable.trackRenderedItems

class DDPCatalogCarouselImageVerticalGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    Refreshable,
    CarouselItemView,
    RecyclerStateComponent,
    AtfEventListener,
    ParcelableStateComponent {

    /**
     * Assigned in onFinishInflate; because it is lateinit, any delegating call made before
     * inflation finishes throws UninitializedPropertyAccessException.
     */
    private lateinit var vComponent: CatalogCarouselImageVerticalGroupView

    /**
     * Set by onEvent and read only when the scroll callback runs, so a store supplied after
     * setItem is still used on later scrolls.
     */
    private var trackingListener: TrackingStore? = null

    var groupId: String? = null

    fun setItem(item: List<ItemsViewId>?) {
        vComponent.bindItems(
            item,
            object : RecyclerViewScrollListener {
                // Fires on each scroll and reports the currently rendered items under the current
                // groupId, reading both values at that moment rather than at bind time.
                override fun onRecyclerViewScrolled(recyclerView: RecyclerView) {
                    recyclerView.trackRenderedItems(
                        trackingListener,
                        groupId
                    )
                }
            }
        )
    }

    override fun onEvent(
        renderedListener: ResultCallback?,
        trackingListener: TrackingStore?
    ) {
        // The rendered callback is handed to the inner view, while the tracking store is kept here
        // for the scroll listener built in setItem.
        vComponent.renderedListener = renderedListener
        this.trackingListener = trackingListener
    }

    override fun refresh() {
        vComponent.refresh()
    }

    override fun setViewHolderTracker(
        tracker: ((RecyclerView) -> ViewHolderTracker)?
    ) {
        vComponent.setViewHolderTracker(tracker)
    }

    override fun setRecyclerState(pool: RecyclerView.RecycledViewPool) {
        vComponent.setRecycledViewPool(pool)
    }

    /**
     * Saving and restoring cover only the inner carousel's scroll position.
     */
    override fun getParcelableState(): Parcelable? {
        return vComponent.saveScrollState()
    }

    override fun setParcelableState(parcelable: Parcelable?) {
        vComponent.restoreScrollState(parcelable)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        vComponent = findViewById(R.id.vCarousel)
    }
}

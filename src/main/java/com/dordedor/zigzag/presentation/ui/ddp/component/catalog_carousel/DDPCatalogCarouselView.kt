/*
 * Wraps a ProductCarouselGroupView that it finds by id after inflation, and passes tracking, saved
 * state and refresh calls on to it. onFinishInflate must run before any of the overrides, because
 * catalogCarouselView is lateinit and every forwarding method reads it. The tracking hooks reach
 * only the group's first ProductCarouselView child, through the private extension functions at the
 * end of the file. setContentLoading swaps the group for a lazily inflated skeleton inside the
 * group's own parent, and adds the skeleton there the first time loading is shown.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.function.Function1
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.presentation.view.product_carousel.ProductCarouselView
import com.dordedor.zigzag.component.presentation.view.product_carousel_group.ProductCarouselGroupView
import com.dordedor.zigzag.presentation.ui.common.component.CarouselContract
import com.dordedor.zigzag.presentation.ui.common.component.TrackableRecyclerComponent
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import tracking2.Refreshable
import tracking2.StatsEvents

@StabilityInferred(parameters = 0)
class DDPCatalogCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    CarouselContract,
    AtfEventListener,
    TrackableRecyclerComponent,
    Refreshable {

    /**
     * Assigned in onFinishInflate, so any forwarding call made before inflation finishes fails on
     * an uninitialized property.
     */
    private lateinit var catalogCarouselView: ProductCarouselGroupView

    /**
     * Inflated on first access with no parent, so it has no layout params until showSkeleton adds
     * it to the group's container.
     */
    private val skeleton: View by lazy { inflateSkeleton(context) }

    override fun onEvent(
        resultCallback: ResultCallback?,
        trackingStore: TrackingStore?,
    ) {
        // The result callback is always replaced, but a null tracking store is skipped, which
        // leaves any delegate set earlier in place on the group.
        catalogCarouselView.renderedListener = resultCallback
        trackingStore?.let { catalogCarouselView.setTrackingIdDelegate(it) }
    }

    /**
     * This view needs no setup and ignores stats events, so both calls do nothing.
     */
    override fun initialize() {}

    override fun setStatsEvents(statsEvents: StatsEvents) {}

    override fun setCreateViewHolderTracker(
        createViewHolderTracker: Function1<in RecyclerView, out ViewHolderTracker>,
    ) {
        catalogCarouselView.setCreateViewHolderTracker(createViewHolderTracker)
    }

    override fun setProductTracker(
        createGoodsTracker: (RecyclerView) -> ImpressionTracker,
    ) {
        catalogCarouselView.setProductTracker(createGoodsTracker)
    }

    override fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        catalogCarouselView.setRecycledViewPool(pool)
    }

    override fun saveState(): Parcelable? {
        return catalogCarouselView.saveState()
    }

    override fun restoreState(parcelable: Parcelable?) {
        catalogCarouselView.restoreState(parcelable)
    }

    override fun refresh() {
        catalogCarouselView.refresh()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binds the lateinit reference, so the inflated layout must contain a
        // ProductCarouselGroupView with id vCatalogCarousel.
        catalogCarouselView = findViewById<ProductCarouselGroupView>(R.id.vCatalogCarousel)
    }

    fun setContentLoading(isLoading: Boolean) {
        // true hides the group and shows the skeleton, and false does the reverse.
        catalogCarouselView.showSkeleton(skeleton, isLoading)
    }

    companion object {
        private fun inflateSkeleton(context: Context): View {
            // With a null root the layout's own root params are dropped, and showSkeleton supplies
            // MATCH_PARENT by WRAP_CONTENT instead.
            return LayoutInflater.from(context)
                .inflate(R.layout.ddp_component_catalog_carousel_skeleton_cards, null)
        }
    }
}

/**
 * The group's product list (the inner carousel); the chips list above it is not tracked.
 */
private val ProductCarouselGroupView.productCarousel: ProductCarouselView?
    get() = children.filterIsInstance<ProductCarouselView>().firstOrNull()

/**
 * The tracker is built on the group's product list; it registers its own scroll and attach
 * listeners there and starts reporting at once.
 */
private fun ProductCarouselGroupView.setCreateViewHolderTracker(
    createViewHolderTracker: Function1<in RecyclerView, out ViewHolderTracker>,
) {
    // The factory is called, and its tracker enabled, only when a ProductCarouselView child
    // exists; with no such child nothing is tracked.
    productCarousel?.let { createViewHolderTracker.invoke(it).setEnabled(true) }
}

private fun ProductCarouselGroupView.setProductTracker(
    createGoodsTracker: (RecyclerView) -> ImpressionTracker,
) {
    // The same rule applies: with no ProductCarouselView child the tracker factory is never passed
    // on.
    productCarousel?.setProductTracker(createGoodsTracker)
}

/**
 * While loading, the skeleton stands in the group's place inside the same parent (added there on
 * first use); once loaded, the group comes back and the skeleton is hidden.
 */
private fun ProductCarouselGroupView.showSkeleton(skeleton: View, isLoading: Boolean) {
    // If the group has no ViewGroup parent yet, the call returns early and changes neither view's
    // visibility.
    val container = parent as? ViewGroup ?: return
    // The parent check keeps repeated loading calls from adding the skeleton a second time,
    // because addView rejects a view that already has a parent.
    if (isLoading && skeleton.parent == null) {
        container.addView(
            skeleton,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
        )
    }
    // Both flags are set on every call, so a false call after a true one brings the group back.
    skeleton.isVisible = isLoading
    isVisible = !isLoading
}

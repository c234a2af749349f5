package com.dordedor.zigzag.presentation.ui.common.component

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import tracking2.StatsEvents

/**
 * What a DDP carousel view offers its host, on top of the lifecycle hooks (CarouselLifecycle) and
 * the product tracker (CarouselTrackingSource): a shared view pool, stats events, its scroll state
 * to keep across rebinding, and a refresh. Every member has a no-op default, so a view overrides
 * only what it uses.
 */
interface CarouselContract : CarouselLifecycle, CarouselTrackingSource {
    fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {}

    fun setStatsEvents(statsEvents: StatsEvents) {}

    fun saveState(): Parcelable? = null

    fun restoreState(state: Parcelable?) {}

    fun refresh() {}
}

/*
 * A view holder that also lets the tracking code reach its card. id, item and impression items are
 * read from the adapter by absoluteAdapterPosition at call time, so they follow the holder's
 * current position and are null when it has none.
 */
package com.dordedor.zigzag.component.presentation.view.recommend_store_group

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.viewtracking.impression.ImpressionItemsSource
import tracking2.ViewTrackable
import app.ui.ComparableUiModel

@StabilityInferred(parameters = 0)
class RecommendStoreViewHolder(
    private val storeItemView: RecommendStoreItemView,
    private val itemProvider: (Int) -> ComparableUiModel?,
): RecyclerView.ViewHolder(storeItemView), ViewTrackable, ImpressionItemsSource {
    override fun trackingView(): View = storeItemView
    /**
     * Uses ViewTrackable's default threshold by naming it explicitly.
     */
    override fun getVisibleRatioThreshold(): Float = super<ViewTrackable>.getVisibleRatioThreshold()
    override fun id() = itemProvider(absoluteAdapterPosition)
    override val item get() = itemProvider(absoluteAdapterPosition)
    /**
     * Null when there is no item at the holder's position.
     */
    override fun getItems() = itemProvider(absoluteAdapterPosition)?.impressionData()

    fun bind(item: ComparableUiModel) {
        storeItemView.setItem(item)
    }
}

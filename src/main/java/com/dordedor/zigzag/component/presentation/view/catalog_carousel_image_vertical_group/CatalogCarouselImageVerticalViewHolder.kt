/*
 * Holds one carousel column and exposes it to view and impression tracking. Each lookup fetches
 * the current item through the supplied function at the holder's absolute adapter position instead
 * of caching it.
 */
package com.dordedor.zigzag.component.presentation.view.catalog_carousel_image_vertical_group

import android.view.View
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.viewtracking.impression.ImpressionItemProvider
import com.dordedor.zigzag.viewtracking.impression.ImpressionItemsSource
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import app.ui.ItemsViewId
import tracking2.ViewTrackable

class CatalogCarouselImageVerticalViewHolder(
    view: CatalogCarouselImageVerticalItemView,
    private val getItem: (Int) -> ItemsViewId?,
) : RecyclerView.ViewHolder(view), ViewTrackable, ImpressionItemProvider, ImpressionItemsSource {

    override fun trackingView(): View =
        itemView

    /**
     * When the position is no longer valid, the function returns null, as the list adapter's
     * getItemSafely does.
     */
    override fun id(): Any? = getItem(absoluteAdapterPosition)

    override val item: ImpressionData? get() = getItem(absoluteAdapterPosition) as? ImpressionData

    /**
     * Returns null when the item is missing or is not an ImpressionItemsSource.
     */
    override fun getItems(): List<ImpressionData>? = (getItem(absoluteAdapterPosition) as? ImpressionItemsSource)?.getItems()

    /**
     * setStyle runs last, so its text appearances replace the ones setBanner applied with the
     * previous style.
     */
    fun bindBanner(item: ItemsViewId, @StyleRes style: Int) {
        (itemView as CatalogCarouselImageVerticalItemView).let {
            it.setBanner(item.style)
            it.setItems(item.componentItems)
            it.setStyle(style)
        }
    }
}

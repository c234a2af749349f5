package com.dordedor.zigzag.presentation.ui.common.component

import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.product_tracking.ImpressionTracker

/**
 * A component holding product cards in an inner RecyclerView; the adapter hands it the factory of
 * the product impression tracker for that list. A component without product cards ignores it.
 */
interface CarouselTrackingSource : Component {
    fun setProductTracker(createGoodsTracker: (RecyclerView) -> ImpressionTracker) {}
}

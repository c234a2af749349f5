/*
 * Sets up snapping on a RecyclerView in one call: the snap helper settles each scroll and a
 * MultilineCarouselSnapListener reports the snapped adapter position.
 */
package com.dordedor.zigzag.component.presentation.view.multiline_carousel

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

object MultilineCarouselHelper {

    /**
     * Attaches snapHelper to recyclerView and reports the snapped position to onSnapPositionChange.
     */
    fun attach(
        recyclerView: RecyclerView,
        snapHelper: SnapHelper,
        mode: MultilineCarouselSnapListener.Mode,
        onSnapPositionChange: (Int) -> Unit,
    ) {
        snapHelper.attachToRecyclerView(recyclerView)
        // The listener asks this same snap helper for the snap view.
        recyclerView.addOnScrollListener(MultilineCarouselSnapListener(snapHelper, mode, onSnapPositionChange))
    }
}

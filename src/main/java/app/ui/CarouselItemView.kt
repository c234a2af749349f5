package app.ui

import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.viewtracking.ViewHolderTracker

/**
 * A list item view with an inner RecyclerView whose holders are view-tracked; a null factory
 * drops the tracker.
 */
interface CarouselItemView {
    fun setViewHolderTracker(factory: ((RecyclerView) -> ViewHolderTracker)?)
}

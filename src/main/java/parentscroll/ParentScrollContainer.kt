package parentscroll

import androidx.recyclerview.widget.RecyclerView

/**
 * A container that takes the scroll listeners of the lists nested in it and attaches them to the
 * scrolling those lists follow (DDPStoreRecommendationGroupView passes them on to its enclosing
 * list). A nested list finds the nearest container among its ancestors and registers there while
 * attached.
 */
interface ParentScrollContainer {
    fun addOnParentScrollListener(listener: RecyclerView.OnScrollListener)

    fun removeOnParentScrollListener(listener: RecyclerView.OnScrollListener)
}

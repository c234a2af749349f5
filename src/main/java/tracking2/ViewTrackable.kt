package tracking2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * An item whose impression is tracked. Items with a null id are not reported.
 */
interface ViewTrackable {
    fun id(): Any?

    /**
     * The view whose visible area decides the impression; by default the holder's item view.
     */
    fun trackingView(): View? = (this as? RecyclerView.ViewHolder)?.itemView

    /**
     * The visible share of the tracking view at which the item counts as seen.
     */
    fun getVisibleRatioThreshold(): Float = 0.5f
}

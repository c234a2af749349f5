package tracking2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * An item whose impression is tracked. Items with a null id are not reported.
 */
interface ViewTrackable {
    fun id(): Any?

    /**
     * The tracked item's view; by default the holder's item view.
     */
    fun getItemView(): View? = (this as? RecyclerView.ViewHolder)?.itemView

    /**
     * The tracked view as some holders name it; by default [getItemView].
     */
    fun trackableView(): View? = getItemView()

    /**
     * The view whose visible area decides the impression; by default [trackableView].
     */
    fun trackingView(): View? = trackableView()

    /**
     * The visible share of the tracking view at which the item counts as seen.
     */
    fun getVisibleRatioThreshold(): Float = impressionRatio()

    /**
     * The visible share as some holders name it; 0.5 by default.
     */
    fun impressionRatio(): Float = 0.5f
}

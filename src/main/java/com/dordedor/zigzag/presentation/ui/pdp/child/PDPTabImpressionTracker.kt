/*
 * Measures how much of each tracked holder is on screen for impression tracking. Holders whose
 * binding is a ZigzinShippingGroupBinding are measured against the view from viewportProvider, and
 * all other holders use the base ViewHolderTracker rule. After each tracking update, tracked
 * positions of those holders that are fully out of that viewport are passed to resetPosition.
 */
package com.dordedor.zigzag.presentation.ui.pdp.child

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.databinding.ZigzinShippingGroupBinding
import com.dordedor.zigzag.presentation.ui.pdp.PDPComponentViewHolder
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import tracking2.StatsEvents
import tracking2.ViewTrackable

class PDPTabImpressionTracker(
    recyclerView: RecyclerView,
    statsEvents: StatsEvents,
    private val viewportProvider: () -> View?,
) : ViewHolderTracker(recyclerView, statsEvents) {
    // Holders of this binding are measured against the viewport supplied by viewportProvider.
    private fun ViewTrackable.isSpecialHolder(): Boolean {
        val holder = this as? PDPComponentViewHolder ?: return false
        return holder.binding is ZigzinShippingGroupBinding
    }

    override fun getVisibleRatio(viewHolder: ViewTrackable): Float {
        if (!viewHolder.isSpecialHolder()) {
            return super.getVisibleRatio(viewHolder)
        }
        // With no tracking view the ratio is 0. With no viewport the base calculation is used
        // instead.
        val itemView = viewHolder.trackingView() ?: return 0f
        val viewport = viewportProvider() ?: return super.getVisibleRatio(viewHolder)
        if (itemView.width <= 0 || itemView.height <= 0) return 0f

        val itemRect = Rect()
        val viewportRect = Rect()
        // The ratio is non-zero only when the item and the viewport both have an on-screen rect
        // and those rects overlap. Example: a 100x200 item (20000 px²) whose overlap is 100x50
        // (5000 px²) gives 0.25.
        if (itemView.getGlobalVisibleRect(itemRect) && viewport.getGlobalVisibleRect(viewportRect) && itemRect.intersect(viewportRect)) {
            val visibleRatio = itemRect.width().toFloat() * itemRect.height().toFloat()
            val baseRatio = itemView.width.toFloat() * itemView.height.toFloat()
            if (baseRatio <= 0F) return 0F
            return visibleRatio / baseRatio
        }
        return 0f
    }

    override fun onTrackingUpdated() {
        getTrackedPositions().forEach { position ->
            val viewHolder = getTrackableViewHolder(position) ?: return@forEach
            if (!viewHolder.isSpecialHolder()) return@forEach
            // Only those holders are checked here, using the viewport-based ratio above.
            if (getVisibleRatio(viewHolder) <= 0F) resetPosition(position)
        }
    }
}

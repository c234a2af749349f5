/*
 * Watches review list rows as they attach to the window. For a row whose bound model is
 * collapsible, it logs the tooltip impression once and records the tooltip as viewed in the
 * fragment's view model.
 */
package com.dordedor.zigzag.presentation.ui.review.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.databinding.ReviewListItemBinding

class ChildAttachListener(
    private val recyclerView: RecyclerView,
    private val fragment: ReviewListFragment
) : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {
        // Rows whose holder is not a ReviewListItemViewHolder, or whose binding has no model, are
        // skipped.
        val binding = (recyclerView.getChildViewHolder(view) as? ReviewListItemViewHolder)?.binding
        if (binding is ReviewListItemBinding) {
            binding.model?.let {
                if (it.isCollapsible()) {
                    // The tooltip impression is logged only the first time
                    if (!fragment.isTooltipShown()) {
                        // The flag is set before logging, so a second attach finds it already
                        // shown.
                        fragment.setTooltipShown(true)
                        fragment.logTooltipShown()
                    }
                    // This runs on every attach of a collapsible row, not only the first.
                    fragment.getViewModel().markTooltipViewed()
                }
            }
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
    }
}

/*
 * Triggers paging of the selected product component when rows near the end of the fragment's
 * concatenated list attach to the window. On each attach it reads the row's position and finds the
 * child adapter that owns it. If that adapter is a PdpComponentAdapter whose selected component
 * has input, it asks the component to fetch more for the fragment's catalog product id.
 */
package com.dordedor.zigzag.presentation.ui.pdp.child

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.presentation.ui.common.paging.PaginationHandler
import com.dordedor.zigzag.presentation.ui.pdp.PdpComponentAdapter
import com.dordedor.zigzag.presentation.util.findAdapterByItem
import com.dordedor.zigzag.presentation.util.getItem

internal class ProductChildAttachListener(private val recyclerView: RecyclerView,
                                          private val fragment: PDPBaseComponentListFragment
) : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {
        // Without a layout manager there is no position to check, so the attach is ignored.
        val layoutManager = recyclerView.layoutManager ?: return
        val position = layoutManager.getPosition(view)

        // With 20 items and a threshold of 3, only positions 18 and 19 pass this check.
        if (position > fragment.concatAdapter.itemCount - PaginationHandler.PaginationThreshold.ThresholdThree.value) {
            // A missing item at that position ends the check.
            val item = fragment.concatAdapter.getItem<Any>(position) ?: return
            val dataBindingAdapter = fragment.concatAdapter.findAdapterByItem(item)
            if (dataBindingAdapter is PdpComponentAdapter) {
                val pdpComponentViewModel = dataBindingAdapter.selectedComponent

                // Near the end of the list, let the selected component load more.
                if (pdpComponentViewModel != null && pdpComponentViewModel.hasInput()) {
                    // selectedComponent is read again here, so the call uses the adapter's current
                    // value and is skipped if it became null.
                    dataBindingAdapter.selectedComponent?.fetchMoreComponent(fragment.catalogProductId)
                }
            }
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {}
}

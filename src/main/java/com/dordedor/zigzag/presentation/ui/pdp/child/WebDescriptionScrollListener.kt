/*
 * Waits for the list to stop scrolling, then, if the tracked view is a PDPWebDescriptionView,
 * scrolls the view returned by getFenroDex back to the top after 300 ms.
 */
package com.dordedor.zigzag.presentation.ui.pdp.child

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.presentation.ui.pdp.component.webview.web_description.PDPWebDescriptionView

internal class WebDescriptionScrollListener(private val view: View) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            (view as? PDPWebDescriptionView)?.getFenroDex()?.let {
                it.postDelayed({ it.scrollTo(0, 0) }, 300)
            }
            // Removal happens even when the view is not a PDPWebDescriptionView, so the listener
            // acts on the first idle state only.
            recyclerView.removeOnScrollListener(this)
        }
    }
}

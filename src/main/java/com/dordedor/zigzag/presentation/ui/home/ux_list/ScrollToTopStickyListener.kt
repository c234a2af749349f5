/*
 * Passes the sticky handler and the list up to UxListStickyHandler and maps its scroll start and
 * stop callbacks onto setLoading(true) and setLoading(false) on the given state holder, so the
 * holder's state follows whether the list is scrolling.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.presentation.ui.home.ux_list.stateholders.UxListLoadingStateHolder

@StabilityInferred(parameters = 0)
class ScrollToTopStickyListener(
    private val scrollToTopButtonVisibilityStateHolder: UxListLoadingStateHolder,
    private val stickyHandler: HomeUxListStickyHandler,
    private val recyclerView: RecyclerView,
) : UxListStickyHandler(stickyHandler, recyclerView) {

    override fun onScrollStart() {
        scrollToTopButtonVisibilityStateHolder.setLoading(true)
    }

    override fun onScrollStop() {
        scrollToTopButtonVisibilityStateHolder.setLoading(false)
    }
}

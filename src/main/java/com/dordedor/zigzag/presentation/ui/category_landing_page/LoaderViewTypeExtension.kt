/*
 * Chooses which of the two loader views is shown for a LoaderStyle. Each branch sets both views,
 * so at most one is visible. DotStyle depends on the holder's flag, MiniStyle always shows the
 * mini loader, and any other style hides both.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page

import android.view.View
import com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders.VisibilityHolder
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView
import com.dordedor.zigzag.ui.overlay.loader_view.LoaderStyle
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView

internal fun LoaderStyle.updateLoaderVisibility(
    dotLoaderView: DotLoaderView,
    miniLoaderView: PinkMiniLoaderView,
    visibilityHolder: VisibilityHolder?,
    doSideEffect: Boolean = false
) {
    when (this) {
        is LoaderStyle.DotStyle -> {
            // A missing holder counts as not visible, so DotStyle falls back to the mini loader.
            val isVisible = visibilityHolder?.isVisible ?: false
            if (isVisible) {
                // The holder is told setVisible(false) only after its flag was read, so this call
                // still shows the dot loader.
                if (doSideEffect) {
                    visibilityHolder?.setVisible(false)
                }
                miniLoaderView.visibility = View.GONE
                dotLoaderView.visibility = View.VISIBLE
            } else {
                dotLoaderView.visibility = View.GONE
                miniLoaderView.visibility = View.VISIBLE
            }
        }

        is LoaderStyle.MiniStyle -> {
            dotLoaderView.visibility = View.GONE
            miniLoaderView.visibility = View.VISIBLE
        }

        else -> {
            miniLoaderView.visibility = View.GONE
            dotLoaderView.visibility = View.GONE
        }
    }
}

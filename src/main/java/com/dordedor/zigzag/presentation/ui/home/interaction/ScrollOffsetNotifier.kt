package com.dordedor.zigzag.presentation.ui.home.interaction

/**
 * A home tab page that reports its content's scroll offset to the tab strip. Null removes the
 * listener.
 */
interface ScrollOffsetNotifier {
    fun setOnScrollOffsetChangedListener(listener: ((offset: Float) -> Unit)?)
}

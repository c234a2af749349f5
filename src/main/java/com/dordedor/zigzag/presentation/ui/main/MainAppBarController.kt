/*
 * Defines the contract for the main screen's collapsible app bar: callers bind a content view with
 * a scrollability check, add or remove offset listeners, enable scrolling, expand or collapse the
 * bar, and read its state. Since it extends the gesture listener interface, an implementation can
 * receive touch gestures directly.
 */
package com.dordedor.zigzag.presentation.ui.main

import android.view.GestureDetector
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout

interface MainAppBarController : GestureDetector.OnGestureListener {
    enum class AppBarState {
        Collapse,
        Expand,
    }

    fun interface OffsetListener {
        fun onOffsetChanged(offset: Float)
    }

    /**
     * The predictor is a function rather than a fixed flag, so it can be evaluated again each time
     * scrollability is needed.
     */
    fun bindContentView(contentView: ViewGroup, scrollablePredictor: () -> Boolean)
    fun addOffsetListener(listener: OffsetListener?)
    fun removeOffsetListener(listener: OffsetListener?)
    fun clear()
    fun isCollapsed(): Boolean
    fun setScrollingEnabled(enabled: Boolean)
    fun setAppBarExpanded(needExpanding: Boolean)
    fun getState(): AppBarState

    /** True while the bar is animating between its expanded and collapsed positions. */
    val isInteracting: Boolean

    companion object {
        /**
         * Sole factory here; it hides the concrete AppBarCollapseHandlerImpl behind the interface.
         */
        fun create(
            appBarLayout: AppBarLayout,
            toolbar: Toolbar,
            contentView: ViewGroup,
        ): MainAppBarController = AppBarCollapseHandlerImpl(appBarLayout, toolbar, contentView)
    }
}

/*
 * Keeps the parent view flat while a linked RecyclerView shows its first item fully, and lifts it
 * with a shadow once that item scrolls out of full view. The list's id comes from XML attributes
 * read at construction. On attach, the toolbar climbs its ancestors to the first ViewGroup that is
 * not an AppBarLayout, finds the list there and registers a scroll listener, which it removes on
 * detach. The listener sets the parent's elevation to zero or to a fixed lift, and every layout
 * pass resets it to zero.
 */
package com.dordedor.zigzag.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.StyleableAttributes
import com.google.android.material.appbar.AppBarLayout
import com.pelribex.design.extensions.dpToPxFloat

class LiftOnScrollToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyle) {
    /**
     * Shadow depth while lifted, 4 dp converted to pixels once when the view is built.
     */
    private val liftElevation: Float = 4f.dpToPxFloat()
    private val scrollListener = ElevationScrollListener()
    /**
     * Stays null when the view is built without an AttributeSet, which makes both attach and
     * detach return early without touching any list.
     */
    private var scrollTargetId: Int? = null

    /**
     * Skips any AppBarLayout so the lookup runs in a container that can hold the list as well as
     * the bar; returns null when the chain of parents ends first.
     */
    private fun findHostContainer(): ViewGroup? {
        var current = parent

        while (current != null) {
            if (current is ViewGroup && current !is AppBarLayout) return current
            current = current.parent
        }

        return null
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs == null) return
        context.obtainStyledAttributes(
            attrs,
            StyleableAttributes.LiftOnScrollToolbar
        ).run {
            // Takes the first entry of the styleable array as a resource id, giving 0 when the
            // attribute is not set.
            scrollTargetId = getResourceId(
                0,
                0
            )
            recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val targetId = scrollTargetId ?: return
        val host = findHostContainer() ?: return
        // The same listener instance is added here and removed on detach, so both lookups must
        // reach the same list for removal to work.
        host.findViewById<RecyclerView>(targetId)?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        val targetId = scrollTargetId ?: return
        val host = findHostContainer() ?: return
        host.findViewById<RecyclerView>(targetId)?.removeOnScrollListener(scrollListener)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        val container = parent as View
        // Runs on every layout pass, so the bar goes flat after each layout until the next scroll
        // event lifts it again.
        ViewCompat.setElevation(container, 0f) // Make sure of no shadow
    }

    init {
        readAttributes(attrs)
    }

    private inner class ElevationScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val lm = recyclerView.layoutManager
            // For staggered grids the smallest position across all spans counts; unknown layout
            // managers give NO_POSITION, which is treated as scrolled.
            val firstItemPosition = when (lm) {
                is LinearLayoutManager ->
                    lm.findFirstCompletelyVisibleItemPosition()
                is GridLayoutManager ->
                    lm.findFirstCompletelyVisibleItemPosition()
                is StaggeredGridLayoutManager ->
                    lm.findFirstCompletelyVisibleItemPositions(null).minOrNull()
                else -> RecyclerView.NO_POSITION
            }

            val container = parent as View

            // Example: item 0 fully visible gives 0f; item 3, or NO_POSITION, gives liftElevation.
            ViewCompat.setElevation(
                container,
                if (firstItemPosition == 0) 0f else liftElevation
            )
        }
    }
}

/*
 * Pins a copy of a list header in a separate view group above a RecyclerView once scrolling passes
 * the header's position. It hides the copy again when the list's own header returns into place.
 * Construction fetches the header binding and registers a scroll listener. On each scroll the
 * listener captures the in-list header binding, converts positions to rows and calls onScrolled,
 * which picks show, hide or nothing from the group's current visibility. bind rebuilds the pinned
 * views from the supplied factories, reset clears them, and callers hear of changes through
 * onHeaderChanged and onHeaderHidden.
 */
package com.dordedor.zigzag.presentation.ui.common

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.util.visibleRange

class StickyHeaderRecyclerViewHelper(
    recyclerView: RecyclerView,
    private val showOnScrollUp: Boolean = false,
    private val headerViewGroup: ViewGroup,
    private val getHeaderPosition: () -> Int,
    private val getHeaderViewBinding: () -> ViewDataBinding?,
    private val getPreviousHeaderViewBinding: (() -> ViewDataBinding?)? = null,
    private val onHeaderChanged: ((headerBinding: ViewDataBinding?, originalHeaderBinding: ViewDataBinding?) -> Unit)? = null,
    private val onHeaderHidden: ((headerBinding: ViewDataBinding?, originalHeaderBinding: ViewDataBinding?) -> Unit)? = null,
    private val addShadow: Boolean = true,
    /** In a grid, positions are compared by the row (span group) they sit in. */
    private val isSpanSizeLookupEnabled: Boolean = false,
    /** Fades the pinned header in and out instead of switching it at once. */
    private val animateHeader: Boolean = false,
) {
    /**
     * Binding whose root is pinned; fetched at construction, replaced in bind and cleared by
     * reset.
     */
    private var headerBinding: ViewDataBinding? = null
    /**
     * Optional view stacked at the bottom of the group, used only when addShadow is false.
     */
    private var previousHeaderBinding: ViewDataBinding? = null

    /**
     * Binding of the header row inside the list, captured once while laid out and kept until
     * reset; the pinned header is compared against it.
     */
    private var overlappingBinding: ViewDataBinding? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val headerPosition = getHeaderPosition()
            if (headerPosition == RecyclerView.NO_POSITION) return

            recyclerView.updateOverlappingHeader(headerPosition)
            val firstItemPosition = recyclerView.findFirstVisiblePosition()
            // An empty list has no child at index 0.
            if (firstItemPosition == RecyclerView.NO_POSITION) return

            this@StickyHeaderRecyclerViewHelper.onScrolled(
                recyclerView.toRow(firstItemPosition),
                recyclerView.toRow(headerPosition),
                dy
            )
        }
    }

    private fun attachHeaderView(): Boolean {
        // Returns false when there is no binding or its root already has a parent, so a root is
        // never added twice.
        if (headerBinding == null || headerBinding?.root?.parent != null) {
            return false
        }

        headerBinding?.root?.let { root ->
            if (addShadow) {
                // The header gets a bottom margin equal to the shadow height, and the shadow view
                // has bottom gravity, so the shadow fills that margin under the header instead of
                // covering it.
                val shadowHeight = root.context.resolveDimensionPixelSize(R.dimen.sticky_header_shadow_height)
                headerViewGroup.addView(
                    root,
                    ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        bottomMargin = shadowHeight
                    }
                )
                headerViewGroup.addView(
                    View(root.context).apply {
                        setBackgroundResource(R.drawable.shadow)
                    },
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        shadowHeight
                    ).apply {
                        gravity = Gravity.BOTTOM
                    }
                )
            } else {
                headerViewGroup.addView(root)

                // The previous header is measured unbounded, and its height becomes the main
                // header's bottom padding. For example, a 48px previous header gives 48px of
                // padding, which the bottom-aligned previous header then fills.
                previousHeaderBinding?.root?.let { previousHeaderRoot ->
                    previousHeaderRoot.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    headerBinding?.root?.apply {
                        setPadding(
                            paddingLeft,
                            paddingTop,
                            paddingRight,
                            previousHeaderRoot.measuredHeight
                        )
                    }

                    headerViewGroup.addView(
                        previousHeaderRoot,
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.BOTTOM
                        }
                    )
                }
            }
        }

        return true
    }

    private fun RecyclerView.updateOverlappingHeader(headerPosition: Int) {
        if (overlappingBinding != null) {
            return
        }

        val lm = layoutManager ?: return
        // findViewHolderForAdapterPosition only finds laid-out rows, so the lookup runs only while
        // the header position is in the visible range.
        if (lm.visibleRange().contains(headerPosition) == true) {
            overlappingBinding = (findViewHolderForAdapterPosition(headerPosition) as? DataBindingViewHolder<*>)?.binding
        }
    }

    /**
     * The span group (row) of the position when isSpanSizeLookupEnabled and the list is a grid,
     * else the position itself.
     */
    private fun RecyclerView.toRow(position: Int): Int {
        if (!isSpanSizeLookupEnabled) return position
        val grid = layoutManager as? GridLayoutManager ?: return position
        // With spanCount 2 and every item of span 1, positions 4 and 5 both give row 2, so they
        // compare as equal.
        return grid.spanSizeLookup.getSpanGroupIndex(position, grid.spanCount)
    }

    /** A fade-out is running; the header still counts as visible until it ends. */
    private var isHidingHeader = false

    private fun ViewGroup.hideHeader(dispatchEvent: Boolean = true) {
        // A second hide during a fade-out is skipped, so onHeaderHidden fires once per hide.
        if (isHidingHeader) return
        if (dispatchEvent) {
            onHeaderHidden?.invoke(headerBinding, overlappingBinding)
        }
        if (animateHeader) {
            animate().cancel()
            isHidingHeader = true
            animate().alpha(0f).setDuration(HEADER_ANIMATION_DURATION_MS).withEndAction {
                isHidingHeader = false
                visibility = View.GONE
                // Alpha is restored after the fade so the gone group is opaque whatever shows it
                // next.
                alpha = 1f
            }.start()
        } else {
            visibility = View.GONE
        }
    }

    private fun ViewGroup.showHeader() {
        if (animateHeader) {
            // Cancelling a running fade-out drops its end action, so the hiding flag is cleared
            // here by hand.
            animate().cancel()
            isHidingHeader = false
            alpha = 0f
            visibility = View.VISIBLE
            animate().alpha(1f).setDuration(HEADER_ANIMATION_DURATION_MS).start()
        } else {
            visibility = View.VISIBLE
        }
    }

    // The sticky header is no longer needed once its bottom reaches the original header's bottom
    private fun isOverlapping(
        firstItemPosition: Int,
        headerPosition: Int
    ): Boolean {
        // Hide once the first visible row is at or above the header's row and the pinned root's
        // bottom is no lower than the in-list header's bottom.
        return firstItemPosition <= headerPosition &&
            headerBinding?.root?.bottom.unboxOrZero() <= overlappingBinding?.root?.bottom.unboxOrZero()
    }

    private fun ViewGroup.handleHiddenHeader(
        firstItemPosition: Int,
        headerPosition: Int,
        dy: Int
    ) {
        // On the header's own row the callback fires and an empty group gets the pinned view; if
        // nothing can be attached, or the row is 0, the header is not shown.
        if (firstItemPosition == headerPosition) {
            onHeaderChanged?.invoke(headerBinding, overlappingBinding)

            if (childCount == 0 && !attachHeaderView()) {
                return
            }

            if (firstItemPosition == 0) {
                return
            }
        }

        // With showOnScrollUp the header appears only on an upward scroll past the threshold: dy
        // of -11 shows it, while -10 returns here.
        if (showOnScrollUp && dy >= -SCROLL_THRESHOLD) {
            return
        }

        showHeader()
    }

    /**
     * The scroll listener stays attached. With headerBinding null, the next bind skips its
     * visibility check and rebuilds at once.
     */
    fun reset() {
        headerBinding = null
        previousHeaderBinding = null

        overlappingBinding = null

        headerViewGroup.removeAllViews()
        headerViewGroup.visibility = View.GONE
    }

    init {
        // Fetched before any bind so the first scroll already has a view to attach.
        headerBinding = getHeaderViewBinding()
        recyclerView.addOnScrollListener(scrollListener)
    }

    private fun RecyclerView.findFirstVisiblePosition(): Int {
        // Index 0 is the topmost laid-out child, which may be a row partly scrolled off.
        return getChildAt(0)?.let {
            getChildAdapterPosition(it)
        } ?: RecyclerView.NO_POSITION
    }

    private fun onScrolled(
        firstItemPosition: Int,
        headerPosition: Int,
        dy: Int
    ) {
        headerViewGroup.run {
            when {
                // Cases are tried in order, so an overlapping visible header is hidden with its
                // callback before the scroll-down rule is checked.
                visibility == View.GONE && firstItemPosition >= headerPosition -> {
                    handleHiddenHeader(firstItemPosition, headerPosition, dy)
                }
                visibility == View.VISIBLE && isOverlapping(
                    firstItemPosition,
                    headerPosition
                ) -> {
                    hideHeader()
                }
                // In showOnScrollUp mode, scrolling down faster than the threshold hides the
                // header. The hidden callback fires only while the first row is above the header's
                // row.
                visibility == View.VISIBLE && showOnScrollUp && dy > SCROLL_THRESHOLD -> {
                    hideHeader(dispatchEvent = firstItemPosition < headerPosition)
                }
            }
        }
    }

    fun bind(recyclerView: RecyclerView) {
        val headerPosition = getHeaderPosition()

        // With a binding present, rebuilding waits until the header position is laid out; without
        // a layout manager it also stops.
        if (headerBinding != null) {
            val isHeaderVisible = recyclerView.layoutManager?.visibleRange()?.contains(headerPosition)
                ?: return
            if (!isHeaderVisible) return
        }

        headerViewGroup.removeAllViews()

        // Looked up before the new bindings are fetched and handed to onHeaderChanged as the
        // in-list header.
        val originalHeaderViewBinding =
            (recyclerView.findViewHolderForAdapterPosition(headerPosition) as? DataBindingViewHolder<*>)?.binding

        previousHeaderBinding = getPreviousHeaderViewBinding?.invoke()
        headerBinding = getHeaderViewBinding()

        onHeaderChanged?.invoke(headerBinding, originalHeaderViewBinding)

        // The group's visibility is left unchanged here; the scroll logic shows or hides it.
        attachHeaderView()
    }

    companion object {
        /**
         * Compared with dy, so it is in pixels scrolled per callback.
         */
        private const val SCROLL_THRESHOLD = 10
        private const val HEADER_ANIMATION_DURATION_MS = 200L
    }
}

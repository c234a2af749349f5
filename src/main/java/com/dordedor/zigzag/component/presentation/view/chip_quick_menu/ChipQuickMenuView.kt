/*
 * Shows chips in one or two horizontally scrolling rows stacked vertically, the second row hidden
 * when it has no items. Dragging one row scrolls the other to the same relative position, and each
 * scroll change schedules impression tracking for both rows. Impression items are matched to chips
 * by index, so setImpressionItems only covers chips already added by setMenuItems. playWhenVisible
 * plays the scroll hint once the view is laid out and has room to scroll. saveState and
 * restoreState carry both rows' scroll offsets.
 */
package com.dordedor.zigzag.component.presentation.view.chip_quick_menu

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import app.ui.BrandChip
import com.dordedor.zigzag.util.getPixelDimension
import com.dordedor.zigzag.viewtracking.impression.ImpressionItem
import com.dordedor.zigzag.viewtracking.impression.ListImpressionTracker
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.design.DesignResources
import kotlinx.parcelize.Parcelize
import tracking2.Refreshable

class ChipQuickMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Refreshable {

    /**
     * position is the chip's index within its own row. isBottomMenu tells which row it came from.
     */
    interface OnChipClickListener {
        fun onChipClick(view: ChipQuickMenuItemView, position: Int, isBottomMenu: Boolean)
    }

    /**
     * Used both as the gap between chips and as the top padding that separates the two rows.
     */
    private val itemSpacing = context.getPixelDimension(DesignResources.Dimen.chipSpacing)

    private val topContainer = LinearLayout(context).apply {
        orientation = HORIZONTAL
    }

    private val bottomContainer = LinearLayout(context).apply {
        orientation = HORIZONTAL
        setPadding(0, itemSpacing, 0, 0)
    }

    private val topScroller = HorizontalScrollView(context).apply {
        overScrollMode = View.OVER_SCROLL_NEVER
        isHorizontalScrollBarEnabled = false
        addView(topContainer)
    }

    private val bottomScroller = HorizontalScrollView(context).apply {
        overScrollMode = View.OVER_SCROLL_NEVER
        isHorizontalScrollBarEnabled = false
        addView(bottomContainer)
    }

    /**
     * A row's index in this list is also its view tag, which touch and scroll handling use to
     * identify it.
     */
    private val scrollLines by lazy {
        listOf(topScroller, bottomScroller)
    }

    private val animator by lazy {
        ChipQuickMenuAnimator(topScroller, bottomScroller)
    }

    /**
     * Set on touch to the row being dragged. Only that row's scroll events are mirrored, so the
     * scrollTo calls made on the other row, and scrolls driven by the animator before any touch,
     * are not echoed back.
     */
    private var activeLineIndex = NO_POSITION
    private var topItems: List<ImpressionItem>? = null
    private var bottomItems: List<ImpressionItem>? = null
    /**
     * These flags make sure at most one posted tracking pass is waiting at a time, however many
     * events arrive.
     */
    private var scrollPending = false
    private var impressionPending = false

    var listener: OnChipClickListener? = null
    var impressionTracker: ListImpressionTracker? = null

    /**
     * Mirrors scroll by fraction of range. For example, a content width of 1000 in a 400 view
     * gives a range of 600, and scrollX 300 gives progress 0.5. Another row with content 800 is
     * then moved to (800 - 400) * 0.5 = 200. The other row's range subtracts the active row's
     * width.
     */
    private val scrollChangeListener = View.OnScrollChangeListener { lineView, scrollX, _, _, _ ->
        if (lineView !is HorizontalScrollView) return@OnScrollChangeListener

        val contentView = lineView.getChildAt(0) ?: return@OnScrollChangeListener
        val lineIndex = lineView.tag as? Int ?: return@OnScrollChangeListener
        if (lineIndex != activeLineIndex) return@OnScrollChangeListener

        val viewWidth = lineView.measuredWidth
        val contentWidth = contentView.measuredWidth
        val maxScrollX = (contentWidth - viewWidth).toFloat()

        // A zero range would divide by zero below, so it is skipped.
        if (maxScrollX == 0f) return@OnScrollChangeListener

        val progress = scrollX / maxScrollX

        scrollLines.indices.forEach { index ->
            if (index != lineIndex) {
                val otherLine = scrollLines[index]
                val otherMaxScrollX = (otherLine.getChildAt(0).width - viewWidth).toFloat()
                otherLine.scrollTo((otherMaxScrollX * progress).toInt(), 0)
            }
        }

        scheduleScrollSync()
    }

    init {
        orientation = VERTICAL
        addView(topScroller)
        addView(bottomScroller)

        // Runs after both scrollers are added, and fills the lazy row list with top at index 0 and
        // bottom at index 1.
        setupScrollLines()
    }

    /**
     * Scroll events can fire many times per frame; this folds them into one posted
     * trackImpressions.
     */
    private fun scheduleScrollSync() {
        if (!scrollPending) {
            scrollPending = true
            post {
                scrollPending = false
                trackImpressions()
            }
        }
    }

    /**
     * The left list goes to the top row and the right list to the bottom row. A null list clears
     * that row's items. First tracking is posted so it runs after the current message, and only
     * while attached.
     */
    fun setImpressionItems(leftList: List<ImpressionData>?, rightList: List<ImpressionData>?) {
        topItems = leftList?.let { createImpressionItems(topContainer, it, "top") }
        bottomItems = rightList?.let { createImpressionItems(bottomContainer, it, "bottom") }

        impressionTracker?.reset()

        post {
            if (isAttachedToWindow) {
                trackImpressions()
            }
        }
    }

    /**
     * Data with no chip at the same index is dropped. Ids look like "top:0". The view supplier
     * reads the child again on each call instead of keeping the view.
     */
    private fun createImpressionItems(
        container: LinearLayout, dataList: List<ImpressionData>, idPrefix: String
    ): List<ImpressionItem> = dataList.mapIndexedNotNull { index, data ->
        container.getChildAt(index)?.let {
            ImpressionItem("$idPrefix:$index", { container.getChildAt(index) }, data)
        }
    }

    /**
     * Without a tracker this does nothing. Rows without items are skipped.
     */
    private fun trackImpressions() {
        val tracker = impressionTracker ?: return

        topItems?.let { tracker.trackVisibleItems(it, topScroller) }
        bottomItems?.let { tracker.trackVisibleItems(it, bottomScroller) }
    }

    /**
     * Rebuilds both rows from scratch. A null or empty bottom list hides the bottom row, which
     * also keeps the animator and its canScroll check away from it.
     */
    fun setMenuItems(topMenuList: List<BrandChip>, bottomMenuList: List<BrandChip>?) {
        topContainer.removeAllViews()
        bottomContainer.removeAllViews()

        topMenuList.forEachIndexed { index, item ->
            topContainer.addView(createChip(item, index, false))
        }

        if (bottomMenuList.isNullOrEmpty()) {
            bottomScroller.visibility = View.GONE
        } else {
            bottomMenuList.forEachIndexed { index, item ->
                bottomContainer.addView(createChip(item, index, true))
            }
            bottomScroller.visibility = View.VISIBLE
        }
    }

    /**
     * The click reports the index captured at creation. Only chips after the first get a left
     * margin, so each row starts flush.
     */
    private fun createChip(item: BrandChip, position: Int, isBottomMenu: Boolean): ChipQuickMenuItemView {
        return ChipQuickMenuItemView(context).apply {
            setOnClickListener {
                listener?.onChipClick(this, position, isBottomMenu)
            }
            setNew(item.selected)
            setName(item.name)
            setThumbnail(item.icon)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                if (position > 0) {
                    leftMargin = itemSpacing
                }
            }
        }
    }

    /**
     * Posted and folded like scroll tracking. It tells the tracker the parent's visibility may
     * have changed for each row that has items.
     */
    override fun refresh() {
        if (impressionTracker != null && !impressionPending) {
            impressionPending = true
            post {
                impressionPending = false
                impressionTracker?.run {
                    topItems?.let { onParentVisibilityChanged(it, topScroller) }
                    bottomItems?.let { onParentVisibilityChanged(it, bottomScroller) }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupScrollLines() {
        scrollLines.forEachIndexed { index, view ->
            view.tag = index
            view.setOnScrollChangeListener(scrollChangeListener)
            // Records the touched row on every touch event. Returning false leaves the event to
            // the scroller, so dragging still works.
            view.setOnTouchListener { touchedView, _ ->
                activeLineIndex = (touchedView.tag as? Int) ?: NO_POSITION
                false
            }
        }
    }

    /**
     * Plays the hint only when visible, not yet played, attached and scrollable. If layout is
     * pending, it waits for one layout pass, removes its listener and checks again, since state
     * may have changed meanwhile. onPlayed runs before the animation starts.
     */
    fun playWhenVisible(
        visible: Boolean, isAlreadyPlayed: () -> Boolean, onPlayed: () -> Unit
    ) {
        if (!visible) return
        if (isAlreadyPlayed()) return

        if (!isLaidOut || isLayoutRequested) {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v.removeOnLayoutChangeListener(this)
                    if (!isAttachedToWindow) return
                    if (isAlreadyPlayed()) return
                    if (!animator.canScroll()) return

                    onPlayed()
                    animator.playAnimation()
                }
            })
        } else {
            if (!isAttachedToWindow) return
            if (isAlreadyPlayed()) return
            if (!animator.canScroll()) return

            onPlayed()
            animator.playAnimation()
        }
    }

    /**
     * Clears tracker state and stops any running hint so nothing animates a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        impressionTracker?.reset()
        animator.cancelAnimation()
    }

    /**
     * null resets both rows to the start. A Parcelable of another type is ignored. Offsets are
     * applied in a posted task instead of right away.
     */
    fun restoreState(parcelable: Parcelable?) {
        if (parcelable == null) {
            post {
                topScroller.scrollTo(0, 0)
                bottomScroller.scrollTo(0, 0)
            }
            return
        }
        (parcelable as? SavedState)?.let { state ->
            post {
                topScroller.scrollTo(state.topScrollX, 0)
                bottomScroller.scrollTo(state.bottomScrollX, 0)
            }
        }
    }

    /**
     * Always returns a state holding both rows' current scrollX, including the hidden row's.
     */
    fun saveState(): Parcelable? {
        return SavedState(
            topScrollX = topScroller.scrollX,
            bottomScrollX = bottomScroller.scrollX
        )
    }

    @Parcelize
    private data class SavedState(
        val topScrollX: Int, val bottomScrollX: Int
    ) : Parcelable

    companion object {
        /**
         * Marks that no row is being dragged, so no scroll mirroring happens.
         */
        private const val NO_POSITION = -1
    }
}

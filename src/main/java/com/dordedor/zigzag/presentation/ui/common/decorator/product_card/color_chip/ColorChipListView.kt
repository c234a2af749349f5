/*
 * Shows a horizontal, non-scrolling row of color chips that fits as many chips as the given width
 * allows and appends a counter item for the rest. setItems is the entry point: buildDisplayList
 * picks a cap, calculateVisibleCount measures chips plus the counter text against the width, and
 * the result goes to the adapter. Chip size and margin are read once from dimensions and shared by
 * the measuring code and the item decoration.
 */
package com.dordedor.zigzag.presentation.ui.common.decorator.product_card.color_chip

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.decoration.RightSpacingExceptLastItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

class ColorChipListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {
    companion object {
        private const val MAX_WIDE_COUNT = 5
        private const val MAX_COUNT = 8

        /**
         * Never attached to the screen; it only supplies a Paint with the counter's text style so
         * the counter's width can be measured before layout.
         */
        private fun createFakeTextView(context: Context): TextView {
            return TextView(context).apply {
                setTextAppearance(R.style.Caption_10_Medium)
                includeFontPadding = false
            }
        }
    }

    /**
     * Holds the list adapter separately from RecyclerView's own adapter property so that
     * submitList can be called without a cast.
     */
    private val adapter: ComponentAdapter<ColorChipListItem, BindingItemViewHolder<ColorChipListItem>>
    private val itemMargin = resolveDimensionPixelSize(context, R.dimen.color_chip_margin)
    private val itemSize = resolveDimensionPixelSize(context, R.dimen.color_chip_size)
    private val fakeTextView by lazy { createFakeTextView(context) }

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = ComponentAdapter(null)
        setAdapter(adapter)
        isNestedScrollingEnabled = false
        // With no animator and no nested scrolling, a new list replaces the row at once and does
        // not join the parent's scrolling.
        itemAnimator = null
        addItemDecoration(RightSpacingExceptLastItemDecoration(itemMargin))
        setPadding(0, 0, 0, resolveDimensionPixelSize(context, R.dimen.spacing_2))
    }

    /**
     * Lays out chips one by one until the next one would pass the width or the cap is hit; the
     * result is at most maxCount. Example: width 100, size 12, margin 4: x runs 12, 28, …, 92,
     * then 108 > 100 stops at index 6, and x falls back to 96. With 10 chips the counter text is
     * measured; if it is 20 px wide it cannot fit after 96 + 4, so 20/12 + 1 = 2 chips are
     * dropped, leaving 4.
     */
    private fun calculateVisibleCount(width: Int, maxCount: Int, totalCount: Int): Int {
        var x = 0
        var index = 0
        while (true) {
            if (index > 0) {
                x += itemMargin
            }
            x += itemSize
            if (x > width || index + 1 > maxCount) {
                break
            }
            index++
        }

        // Both branches remove the last chip's size, so x ends at the right edge of the counted
        // chips plus one margin.
        var visibleCount = if (x < width) {
            x -= itemSize
            index
        } else {
            x -= itemSize
            index
        }
        // more View 까지 셈쳐서 다 안차면 그만큼 개수 줄여주기
        if (totalCount > visibleCount) {
            val remainTextWidth = fakeTextView.paint.measureText(
                resources.getString(R.string.color_chip_remain_count, totalCount - visibleCount)
            )
            if (x + itemMargin + remainTextWidth > width) {
                // This can go to zero or below when the counter text is wide. buildDisplayList
                // then shows the full list.
                visibleCount -= (remainTextWidth / itemSize).toInt() + 1
            }
        }
        return visibleCount
    }

    private fun buildDisplayList(
        width: Int,
        scale: Float,
        list: List<ColorChipListItem>
    ): List<ColorChipListItem> {
        // A scale of 3 or more caps the row at 5 chips. Otherwise the cap is 8.
        val maxCount = if (scale >= 3f) MAX_WIDE_COUNT else MAX_COUNT
        val visibleCount = calculateVisibleCount(width, maxCount, list.size)
        // A counter is added only when some chips are cut and at least one is kept; otherwise the
        // list is shown unchanged.
        return if (visibleCount in 1..list.lastIndex) {
            val remainCount = list.size - visibleCount
            list.subList(0, visibleCount).toMutableList().also {
                it.add(ColorChipListItem.MoreUIModel(remainCount))
            }
        } else {
            list
        }
    }

    fun setItems(width: Int, scale: Float, list: List<ColorChipListItem>?) {
        // A null or empty list hides the view and leaves the adapter's old contents in place.
        if (list.isNullOrEmpty()) {
            visibility = GONE
        } else {
            isVisible = true
            adapter.submitList(buildDisplayList(width, scale, list))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = resolveDimensionPixelSize(context, R.dimen.spacing_6)
            bottomMargin = resolveDimensionPixelSize(context, R.dimen.spacing_4)
            layoutParams = this
        }
    }

    /**
     * RecyclerView still sees the event, but returning false leaves the touch unconsumed so that
     * an enclosing view can handle the tap.
     */
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        super.onTouchEvent(e)
        return false
    }
}

/*
 * Keeps pages in a ViewPager that can make them look as if they slide vertically, and sizes itself
 * to its tallest child when its height is not fixed. setScrollDirection installs one of the two
 * inner page transformers, which rewrite each page's translation as it scrolls. onMeasure measures
 * a second time with an exact height when the parent gives only an upper bound or no bound.
 */
package com.dordedor.zigzag.ui.widgets.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

abstract class DirectionalViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
    enum class ScrollDirection {
        HORIZONTAL,
        VERTICAL
    }

    /**
     * Both transformers are installed with reverse drawing order; the default argument picks the
     * vertical one.
     */
    fun setScrollDirection(direction: ScrollDirection = ScrollDirection.VERTICAL) {
        when (direction) {
            ScrollDirection.HORIZONTAL -> {
                setPageTransformer(true, HorizontalPageTransformer())
            }
            ScrollDirection.VERTICAL -> {
                setPageTransformer(true, VerticalPageTransformer())
            }
        }
    }

    /**
     * With 0 children the height resolves to EXACTLY 0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 높이가 정해지지 않은 경우 가장 큰 자식의 높이로 맞춰요.
        val specModeHeight = MeasureSpec.getMode(heightMeasureSpec)
        var resolvedHeightMeasureSpec = heightMeasureSpec

        if (specModeHeight == MeasureSpec.AT_MOST || specModeHeight == MeasureSpec.UNSPECIFIED) {
            // The first super call lets ViewPager populate its pages, so childCount includes them
            // before they are measured.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            var height = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // Each child gets the pager's own width spec and an unbounded height, so its
                // natural height is measured; for children of 120, 200 and 80 px the pager becomes
                // exactly 200 px tall.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                val measuredHeight = child.measuredHeight
                if (measuredHeight > height) height = measuredHeight
            }

            resolvedHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        }

        super.onMeasure(widthMeasureSpec, resolvedHeightMeasureSpec)
    }

    /**
     * Resets both translations to 0, undoing any offset a vertical transformer left on a page.
     */
    inner class HorizontalPageTransformer: PageTransformer {
        override fun transformPage(page: View, position: Float) {
            page.translationX = 0F
            page.translationY = 0F
        }
    }

    /**
     * Cancels the pager's horizontal shift and moves the page by the same fraction vertically: at
     * position 1 with a 400×300 page, translationX is -400 and translationY is 300, so the next
     * page sits directly below.
     */
    inner class VerticalPageTransformer : PageTransformer {
        override fun transformPage(page: View, position: Float) {
            val pageWidth: Int = page.width
            val pageHeight: Int = page.height

            page.translationX = -position * pageWidth
            page.translationY = position * pageHeight
        }
    }
}

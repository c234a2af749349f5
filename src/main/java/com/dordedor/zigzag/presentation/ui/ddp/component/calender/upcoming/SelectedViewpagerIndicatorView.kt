/*
 * Draws a single colored bar on a pager's track that marks the page in view and slides with the
 * swipe. bind detaches from any previous pager and registers its callback, either immediately or
 * on attach. After layout, it adds a bar one item-count slice wide, placed at the current page.
 * While attached, the callback moves the bar by the bar's width times the scroll position.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.viewpager2.widget.ViewPager2
import com.dordedor.zigzag.R

class SelectedViewpagerIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var viewPager: ViewPager2? = null
    private var indicator: View? = null
    private val pageChangeListener = PageChangeListener()
    private val maxCount: Int
        get() {
            // A missing adapter or a count of 0 or 1 gives 1, so the width division in bind never
            // divides by zero.
            return viewPager?.adapter?.itemCount?.takeIf { it > 1 } ?: 1
        }
    @ColorRes
    private var indicatorColorRes: Int = R.color.black_a5
    @ColorRes
    private var trackColorRes: Int = R.color.gray_150

    fun bind(viewPager: ViewPager2, @ColorRes indicatorColorRes: Int = R.color.static_black, @ColorRes trackColorRes: Int = R.color.gray_150) {
        // Unregistering first means that rebinding the same pager, as setItemList does, still
        // leaves a single registration.
        this.viewPager?.unregisterOnPageChangeCallback(pageChangeListener)
        this.viewPager = viewPager
        if (isAttachedToWindow) viewPager.registerOnPageChangeCallback(pageChangeListener)
        this.indicatorColorRes = indicatorColorRes
        this.trackColorRes = trackColorRes

        // Clears the previous bar so that each bind leaves exactly one.
        removeAllViews()
        // Posted so that measuredWidth is read after layout; for example, 300 px and 3 items give
        // a 100 px bar, and currentItem 2 places it at 200 px.
        post {
            val width = measuredWidth / maxCount
            indicator = createIndicator(width = width).also { addView(it) }
            indicator?.translationX = calculateTranslation(
                totalTranslationRatio = viewPager.currentItem.toFloat(),
                translationUnit = width
            )
        }
    }

    private fun createIndicator(width: Int): View {
        return View(context).apply {
            layoutParams = LayoutParams(width, LayoutParams.MATCH_PARENT)
            setBackgroundColor(context.getColor(indicatorColorRes))
        }
    }

    private fun calculateTranslation(totalTranslationRatio: Float, translationUnit: Int): Float {
        return translationUnit * totalTranslationRatio
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A pager bound before attachment gets this callback here. A later bind registers it
        // directly.
        viewPager?.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewPager?.unregisterOnPageChangeCallback(pageChangeListener)
    }

    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // Page 1 with offset 0.5 gives 1.5, so a 100 px bar sits at 150 px.
            val totalTranslationRatio = position + positionOffset
            if (totalTranslationRatio <= maxCount) {
                indicator?.translationX = calculateTranslation(
                    totalTranslationRatio = totalTranslationRatio,
                    translationUnit = indicator?.width ?: 0
                )
            }
        }
    }
}

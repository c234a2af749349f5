/*
 * Shows a horizontally paged banner list with a discount-rate label that follows the page in view.
 * setItemList keeps a copy of the items for position lookups, passes the same list to the pager
 * adapter, shows the first item's rate and binds the indicator. While the pager scrolls, the inner
 * callback picks which item's rate to show, fades the label out toward the halfway point of a
 * swipe, and slides it back into place. Each time a page is selected, it logs that item's tracking
 * data.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import animation.EasingInterpolator
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import kotlin.math.abs
import tracking2.StatsEvents

class DDPCalendarUpcomingListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), EventListenerComponent {

    private val vpBanner by lazy { findViewById<ViewPager2>(R.id.vpBannerList) }
    private val llDiscountRate by lazy { findViewById<LinearLayout>(R.id.llDiscountRate) }
    private val tvDiscountRate by lazy { findViewById<TextView>(R.id.tvDiscountRate) }
    private val vIndicator by lazy { findViewById<SelectedViewpagerIndicatorView>(R.id.vIndicator) }
    private val interpolator = EasingInterpolator.EaseInOut
    /**
     * Copy of the list last given to the adapter, so that page positions can be mapped back to
     * items; both callbacks read it.
     */
    private val items = mutableListOf<CalendarUpcomingListItem>()
    private var statsEvents: StatsEvents? = null
    private var componentAdapter: ComponentAdapter<CalendarUpcomingListItem, CalendarUpcomingListItemViewHolder>? = null
    /**
     * Built at construction so that its spacing is resolved once from this view's context; it is
     * registered with the pager only while the view is attached.
     */
    private val pageScrollListener = PageScrollListener(context)

    override fun setEventListener(statsEvents: StatsEvents) {
        this.statsEvents = statsEvents
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        vpBanner.registerOnPageChangeCallback(pageScrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        vpBanner.unregisterOnPageChangeCallback(pageScrollListener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The adapter exists only from this point on; a setItemList call made before inflation
        // finishes finds it null and skips submitting the list.
        componentAdapter = ComponentAdapter(null, CalendarUpcomingListItemViewHolder::class.java)
        vpBanner.adapter = componentAdapter
    }

    fun setItemList(itemList: List<CalendarUpcomingListItem>) {
        items.clear()
        items.addAll(itemList)
        componentAdapter?.submitList(itemList)

        // An empty list leaves firstItem null, which hides the label and clears its text.
        val firstItem = itemList.firstOrNull()
        val discountRate = firstItem?.discountRate
        llDiscountRate.isVisible = discountRate != null
        tvDiscountRate.text = discountRate
        // Rebinding after each submit lets the indicator size its bar by the new item count.
        vIndicator.bind(vpBanner)
    }

    private fun updateDiscountRate(position: Int) {
        // Out-of-range positions, such as position + 1 on the last page, leave the label
        // unchanged.
        val selectedItem = items.getOrNull(position) ?: return
        llDiscountRate.isVisible = selectedItem.discountRate != null
        tvDiscountRate.text = selectedItem.discountRate
    }

    private inner class PageScrollListener(context: Context) : ViewPager2.OnPageChangeCallback() {
        private val spacing = resolveDimensionPixelSize(context, R.dimen.spacing_20)
        private var previousPosition = 0
        private val midpoint = 0.5f
        private val baseOffset = 1f

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            val selectedItem = items.getOrNull(position)
            statsEvents?.logEvent(logObject = selectedItem?.logObject, extraMap = selectedItem?.logExtraData)
            updateDiscountRate(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // ViewPager2 reports the left of the two visible pages, so an unchanged position means
            // the swipe heads to the next page; when going back, position drops by one while the
            // offset runs from 1 down to 0.
            val isForward = previousPosition == position
            // positionRatio is how far the move has progressed in the swipe direction, from 0 to
            // 1.
            val positionRatio = if (isForward) {
                positionOffset
            } else {
                (1 - positionOffset)
            }
            // normalizedDelta is 1 at either end of the move and 0 halfway; for example, ratio
            // 0.75 gives delta 0.25, which becomes 0.5 after normalizing.
            val delta = abs(positionRatio - midpoint)
            val normalizedDelta = delta / midpoint

            // Going back from page 2, an offset of 0.8 gives ratio 0.2, so page 2 (position 1 + 1)
            // is still the more visible page and keeps its rate.
            val finalPosition = when {
                // 앞으로 이동(접근) 하는데 50% 이상 진행했거나
                isForward && positionRatio >= midpoint -> position + 1
                // 앞으로 이동(이탈) 하는데 50% 이하로 떨어졌거나
                !isForward && positionRatio <= midpoint -> position + 1
                else -> position
            }
            updateDiscountRate(finalPosition)
            // Before halfway the label stays in place; after halfway it starts raised by one
            // spacing and settles back down: ratio 0.5 gives -spacing, 0.75 gives -spacing/2, and
            // 1 gives 0.
            llDiscountRate.translationY = when {
                positionRatio < midpoint -> 0f
                else -> {
                    val ratio = (baseOffset - positionRatio) / midpoint
                    -(spacing * ratio)
                }
            }
            // The label fades toward the midpoint, where the rate text switches, and returns to
            // the interpolator's value for 1 at either end.
            llDiscountRate.alpha = interpolator.getInterpolation(normalizedDelta)

            // Only a settled pager (offset 0) updates the reference position, so the direction
            // stays fixed for the whole swipe.
            if (positionOffset == 0f) {
                previousPosition = position
            }
        }
    }
}

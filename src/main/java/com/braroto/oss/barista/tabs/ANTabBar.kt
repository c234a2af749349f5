/*
 * Shows a horizontally scrollable row of text tabs built from a list of ANTabBarItem, with a
 * one-pixel divider along the bottom and distinct styling for the selected tab. Each change to the
 * items or the selection, and each measure pass, removes every child of the inner ConstraintLayout
 * and rebuilds them in rearrangeViews. That method inflates one view per item, styles it, and
 * chains the views horizontally with gaps chosen by showType and the item count. A click on a tab
 * goes through selectTab, which sets selectedItem (causing a rebuild) and then notifies the single
 * registered listener.
 */
package com.braroto.oss.barista.tabs

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.annotation.Dimension
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager.widget.ViewPager
import co.vellezo.offerwall.Resources2
import java.util.concurrent.atomic.AtomicInteger

class ANTabBar @JvmOverloads constructor(context : Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0) : HorizontalScrollView(context, attrs, defStyleAttr) {
    var indicatorShown = true

    fun setupWithViewPager(viewPager : ViewPager, smoothScroll: Boolean = true, autoSelect: Boolean = false) {
        this.viewPager = viewPager
    }

    /**
     * Each add rebuilds every tab view, so adding n items one at a time inflates 1 + 2 + ... + n
     * views in total; duplicate items are kept.
     */
    fun addTabBarItem(tabBarItem : ANTabBarItem) {
        items.add(tabBarItem)
        rearrangeViews()
    }

    /**
     * Leaves only the divider and hides the bar, because fewer than two items remain; selectedItem
     * keeps its old value.
     */
    fun removeAllTabBarItems() {
        items.clear()
        rearrangeViews()
    }

    fun selectTab(tab: ANTabBarItem) {
        val oldSelectedItem = selectedItem

        // Items are compared with ==, which for this plain class means the same instance.
        if (oldSelectedItem == tab) {
            oldSelectedItem?.let { onTabSelectedListener?.onTabReselected(tab) }
        } else {
            // Assigning selectedItem rebuilds the views first, so listeners run with the new
            // styling already applied; the old item is reported before the new one.
            selectedItem = tab
            oldSelectedItem?.let { onTabSelectedListener?.onTabUnselected(it) }
            onTabSelectedListener?.onTabSelected(tab)
        }
    }

    /**
     * Layout inflated for each tab by createTabView and set in init; it must contain the
     * title_text TextView, and also under_line when indicatorShown is true.
     */
    var customTabViewRedId: Int

    /**
     * The divider view is always created; this only switches it between VISIBLE and INVISIBLE.
     */
    var dividerShown = false
    /**
     * When true, unselected tabs are bold as well, so only colour and the underline mark the
     * selection.
     */
    var selectedBold = false
    var divider : View? = null
    /**
     * Single child of this scroll view; it holds the divider and all tab views.
     */
    val constraintLayout = ConstraintLayout(context)
    var viewPager : ViewPager? = null
    @Dimension(unit = Dimension.DP)
    var MIN_HORITONTAL_MARGIN = 15
    @Dimension(unit = Dimension.DP)
    var MIN_VERTICAL_MARGIN = 0

    /**
     * Optional top and bottom padding in dp; when null, MIN_VERTICAL_MARGIN is used instead.
     */
    var TOP_MARGIN : Int? = null
    var BOTTOM_MARGIN : Int? = null
    /**
     * For showType 0, 3 or 4 tabs use this gap, exactly 5 use the next one, and 6 or more use the
     * last one; any showType other than 0 or 2 also uses the last gap.
     */
    @Dimension(unit = Dimension.DP)
    var GAP_BETWEEN_TAB_FOUR_OR_LESS = 37
    @Dimension(unit = Dimension.DP)
    var GAP_BETWEEN_TAB_FIVE_OR_LESS = 27
    @Dimension(unit = Dimension.DP)
    var GAP_BETWEEN_TAB_SIX_OR_MORE = 20
    /**
     * Kept in display order; tab views and click handlers are recreated from this list on every
     * rebuild.
     */
    var items = arrayListOf<ANTabBarItem>()

    // 탭의 타입
    var showType = 0

    companion object {
        /**
         * Counter for generateViewIdSdk17Under, shared by all instances.
         */
        val sNextGeneratedId = AtomicInteger(1)


        /**
         * Gives ids to the divider and to every tab view, so each rebuild hands out new ids.
         */
        fun generateViewId(): Int {
            return View.generateViewId()
        }

        /**
         * Each attempt reads the counter and claims the next value with compareAndSet, so
         * concurrent callers never receive the same id from the counter.
         */
        fun generateViewIdSdk17Under(): Int {
            var result: Int
            var newValue: Int

            // Gives up after 11 failed attempts and returns a fixed id.
            for (attempt in 0 until 11) {
                result = sNextGeneratedId.get()
                newValue = result + 1
                if (newValue > 0x00FFFFFF) newValue = 1 // Roll over to 1, not 0.
                if (sNextGeneratedId.compareAndSet(result, newValue)) return result
            }

            return 432432532
        }
    }

    init {
        // A wrap-content width lets the inner layout grow wider than the bar, which is what makes
        // it scroll.
        addView(constraintLayout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        customTabViewRedId = Resources2.Layout2.new_item_tabbar
    }

    /**
     * Inflates the default tab layout, sets its title, and clears its background so the bar's
     * background shows through.
     */
    private fun createTabView(name : String) : View {
        val inflatedLayout = inflate(context, customTabViewRedId, null)
        inflatedLayout.findViewById<TextView>(Resources2.Id2.title_text).text = name
        inflatedLayout.setBackgroundColor(Color.TRANSPARENT)
        return inflatedLayout
    }

    /**
     * Same as the method above but for a given layout, and it keeps that layout's own background.
     */
    private fun createTabView(name : String, layoutId: Int) : View {
        val inflatedLayout = inflate(context, layoutId, null)
        inflatedLayout.findViewById<TextView>(Resources2.Id2.title_text).text = name
        return inflatedLayout
    }

    /**
     * Holds only one listener; addOnTabSelectedListener replaces it.
     */
    var onTabSelectedListener : OnANTabSelectedListener? = null

    /**
     * Every assignment, even of the same item, rebuilds all tab views.
     */
    var selectedItem : ANTabBarItem? = null
        set(value) {
            field = value
            rearrangeViews()
        }

    /**
     * Truncates toward zero: 15 dp at density 2.625 is 39.375, which becomes 39 px.
     */
    fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

    /**
     * True only for two or more items; otherwise rearrangeViews hides the whole bar.
     */
    val isVisible : Boolean
        get() {
            if (items.size > 1) return true
            return false
        }

    /**
     * The first pass sets measuredWidth, which rearrangeViews needs for minWidth and the per-tab
     * widths; the second pass measures the rebuilt children.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        constraintLayout.removeAllViews()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        rearrangeViews()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun rearrangeViews() {
        this@ANTabBar.visibility = if (isVisible) View.VISIBLE else View.GONE

        // This is 0 before the first measure pass, so every width derived from it is 0 until
        // onMeasure runs.
        val parentWidth = measuredWidth
        constraintLayout.minWidth = parentWidth
        constraintLayout.removeAllViews()

        this.setBackgroundColor(resources.getColor(Resources2.Color2.tabbar_background))

        divider = View(context)
        divider?.id = generateViewId()
        divider?.setBackgroundColor(divider!!.resources.getColor(Resources2.Color2.tabbar_divider))

        val divConstSet = ConstraintSet()
        divConstSet.clone(constraintLayout)
        divConstSet.constrainHeight(divider!!.id, 1)
        divConstSet.connect(divider!!.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        divConstSet.connect(divider!!.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        divConstSet.connect(divider!!.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)

        // Added first, so it is child 0 and the tabs start at index 1, which scrollToCenter relies
        // on.
        constraintLayout.addView(divider)
        divConstSet.applyTo(constraintLayout)

        divider?.visibility = if (dividerShown) View.VISIBLE else View.INVISIBLE

        var idList = arrayListOf<Int>()

        for (i in items) {
            val tabView = createTabView(i.name)
            tabView.tag = i.slug
            tabView.id = generateViewId()
            idList.add(tabView.id)
            constraintLayout.addView(tabView)
            // Each handler captures its own item, so a click maps straight back to that item.
            tabView.setOnClickListener {
                selectTab(i)
            }

            // Gives each tab's inner group an equal share of the width minus both margins: for
            // 1080 px, 3 tabs and 15 dp at density 3 (45 px), the result is (1080 - 90) / 3 = 330
            // px.
            if (showType == 2) {
                val tabGroup = tabView.findViewById<ViewGroup>(Resources2.Id2.title_text_item)
                tabGroup?.let { tabGroup.minimumWidth =
                    ((parentWidth - (dpToPx(MIN_HORITONTAL_MARGIN) * 2)) / items.size) }
            }

            // The selected tab is bold, uses the selected colour, and shows its underline when
            // indicatorShown is true.
            if (selectedItem == i) {
                val titleText = tabView.findViewById<TextView>(Resources2.Id2.title_text)
                titleText.setTypeface(titleText.typeface, Typeface.BOLD)
                titleText.setTextColor(titleText.resources.getColor(Resources2.Color2.tabbar_text_selected))

                if(indicatorShown)
                {
                    tabView.findViewById<View>(Resources2.Id2.under_line).visibility = View.VISIBLE
                }
            } else {
                val titleText = tabView.findViewById<TextView>(Resources2.Id2.title_text)
                if (!selectedBold)
                    titleText.setTypeface(titleText.typeface, Typeface.NORMAL)
                else
                    titleText.setTypeface(titleText.typeface, Typeface.BOLD)
                titleText.setTextColor(titleText.resources.getColor(Resources2.Color2.tabbar_text_unselected))
                if(indicatorShown)
                {
                    tabView.findViewById<View>(Resources2.Id2.under_line).visibility = View.INVISIBLE
                }
            }
        }


        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        // Start margin of the first tab and end margin of the last tab; it is set to 0 in the case
        // of two or fewer tabs.
        var marginRatio = dpToPx(MIN_HORITONTAL_MARGIN)
        var marginGap = 0


        val ratio = dpToPx(MIN_VERTICAL_MARGIN)
        val topMargin = TOP_MARGIN?.let { dpToPx(it) } ?: ratio
        val bottomMargin = BOTTOM_MARGIN?.let { dpToPx(it) } ?: ratio

        // Only the end side gets horizontal padding; with clipToPadding false, content can scroll
        // into that padding.
        setPadding(0, topMargin, dpToPx(MIN_HORITONTAL_MARGIN), bottomMargin)
        clipToPadding = false

        for((index, it) in (idList.withIndex())) {

            if(showType == 0) {
                // With one or two tabs, each gets an equal share of the measured width, and no
                // chain style or gap is set; for example, 1080 px and 2 tabs give each tab a 540
                // px minimum.
                if (idList.size <= 2) {
                    val child = constraintLayout.getViewById(it)

                    child.minimumWidth = parentWidth / idList.size
                    marginRatio = 0
                } else {
                    if (idList.size <= 4) {
                        constraintSet.setHorizontalChainStyle(it, ConstraintSet.CHAIN_SPREAD_INSIDE)
                        marginGap = dpToPx(GAP_BETWEEN_TAB_FOUR_OR_LESS)
                    } else if (idList.size <= 5) {
                        constraintSet.setHorizontalChainStyle(it, ConstraintSet.CHAIN_PACKED)
                        marginGap = dpToPx(GAP_BETWEEN_TAB_FIVE_OR_LESS)
                    } else {
                        constraintSet.setHorizontalChainStyle(it, ConstraintSet.CHAIN_PACKED)
                        constraintSet.setHorizontalWeight(it, 0f)
                        marginGap = dpToPx(GAP_BETWEEN_TAB_SIX_OR_MORE)
                    }
                }
            } else if(showType == 2) {
                constraintSet.setHorizontalChainStyle(it, ConstraintSet.CHAIN_SPREAD_INSIDE)
                marginGap = 0
            } else {
                constraintSet.setHorizontalChainStyle(it, ConstraintSet.CHAIN_PACKED)
                constraintSet.setHorizontalWeight(it, 0f)
                marginGap = dpToPx(GAP_BETWEEN_TAB_SIX_OR_MORE)
            }

            // Every tab is centred vertically between the top and bottom of the layout.
            constraintSet.connect(it, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            constraintSet.connect(it, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)

            // Builds the chain: the first tab starts at the parent start plus marginRatio, each
            // later tab starts marginGap after the previous one and links back to it, and the last
            // tab also ends at the parent end plus marginRatio.
            if(index == 0) {
                constraintSet.connect(it, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, marginRatio)
            } else if(index == idList.size-1) {
                val beforeViewId = idList[index - 1]
                constraintSet.connect(beforeViewId, ConstraintSet.END, it, ConstraintSet.START, 0)
                constraintSet.connect(it, ConstraintSet.START, beforeViewId, ConstraintSet.END, marginGap)
                constraintSet.connect(it, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, marginRatio)
            } else {
                val beforeViewId = idList[index - 1]
                constraintSet.connect(beforeViewId, ConstraintSet.END, it, ConstraintSet.START, 0)
                constraintSet.connect(it, ConstraintSet.START, beforeViewId, ConstraintSet.END, marginGap)
            }
        }

        constraintSet.applyTo(constraintLayout)
    }

    /**
     * Replaces any earlier listener instead of adding to a list.
     */
    fun addOnTabSelectedListener(listener: OnANTabSelectedListener) {
        this.onTabSelectedListener = listener
    }

    /**
     * onTabUnselected accepts null, although selectTab only ever passes a non-null item.
     */
    interface OnANTabSelectedListener {
        fun onTabSelected(selectedTab : ANTabBarItem)
        fun onTabUnselected(unselectedTab : ANTabBarItem?)
        fun onTabReselected(reselectedTab : ANTabBarItem)
    }

    /**
     * Posted so it runs after layout, when child positions are known; it does nothing unless the
     * content is wider than the bar.
     */
    fun scrollToCenter(position: Int) {
        post {
            // Offset by one because the divider is child 0.
            val view = constraintLayout.getChildAt(position + 1)

            if (view != null && (constraintLayout.width > width)) {
                // Centres the tab, then adds the margin times min(3, overflow): with left 900, tab
                // width 200, bar width 1080, margin 45 px and overflow of at least 3, the result
                // is 900 + 100 - 540 + 135 = 595; tab 0 always scrolls to 0.
                val scrollX = if (position == 0) 0 else {
                    view.left + (view.width / 2) - (width / 2) +
                            (dpToPx(MIN_HORITONTAL_MARGIN) * 3.coerceIn(0, constraintLayout.width - width) )
                }
                smoothScrollTo(scrollX, 0)
            }
        }
    }

    /**
     * Returns the first index holding this same instance, or -1 when it is absent.
     */
    fun getIndexAt(tab : ANTabBarItem) : Int {
        items.forEachIndexed { index, item ->
            if (item == tab) return index
        }
        return -1
    }

    /**
     * Returns null for any position outside 0 until items.count().
     */
    fun getTabAt(position: Int) : ANTabBarItem? {
        return if (position >= 0 && position < items.count()) items[position]
        else null
    }
}

/*
 * A ConstraintLayout that holds a single segmented tab component, picked by SegmentTabStyle, and
 * fills it with one tab per Filter. bind, setFilterItemList and setSegmentStyle store their state
 * and then call rebuildSegment before addTabs, since addTabs works on the tabSegment that
 * rebuildSegment has just created. In scrollable style, each tab is sized from its measured text
 * plus side padding, and any spare screen width is then shared among the tabs. A tab chosen by the
 * user is sent to the ActionMediator as SegmentTabTapped with the filter at that position, while
 * selectTabAt changes the selection without reporting it.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.SegmentTabStyle
import com.dordedor.zigzag.domain.model.UxFilterItemStyle
import com.dordedor.zigzag.extension.parseColorOrNull
import com.dordedor.zigzag.presentation.model.SegmentTabUIModel
import com.dordedor.zigzag.util.createColorStateList
import com.dordedor.zigzag.util.setTextAppearanceKeepingColor
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab

import actions.ActionMediator
import design.tab.SegmentedTab
import design.tab.SegmentedTabItemView
import com.pelribex.design.z_components.tab.segmented.fixed.SegmentedTabFixedMedium
import com.pelribex.design.z_components.tab.segmented.scrollable.SegmentedTabScrollableSmall

class ViewUxSegmentTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var actionMediator: ActionMediator? = null

    private var filterItemList: List<Filter>? = null

    private var segmentStyle: SegmentTabStyle = SegmentTabStyle.FIXED

    /**
     * Only new selections are forwarded; unselect and reselect events are ignored.
     */
    private val tabSelectedListener = object : OnTabSelectedListener {
        override fun onTabSelected(tab: Tab?) {
            handleTabSelected(tab)
        }

        override fun onTabUnselected(tab: Tab?) {}
        override fun onTabReselected(tab: Tab?) {}
    }

    private fun addTabs() {
        tabSegment?.run {
            removeAllTabs()
            // The listener stays detached while tabs are added, so the selection made by
            // addTab(tab, filter.selected) is not reported as a tap; it is attached again after
            // the loop.
            removeOnTabSelectedListener(tabSelectedListener)
            filterItemList?.forEach { filter ->
                val tab = newTab()
                val tabItemView = SegmentedTabItemView(context)
                tabItemView.setText(filter.name)
                // Text color is changed only when the filter carries a style.
                val color = filter.style?.parseColors()
                if (color != null) {
                    tabItemView.textView.setTextColor(color)
                }
                if (segmentStyle == SegmentTabStyle.SCROLLABLE) {
                    tabItemView.textView.setTextAppearanceKeepingColor(R.style.Body_14_SemiBold)
                }
                tab.customView = tabItemView
                // The width is set after addTab, where the tab view is placed in the strip; if
                // that view has no layout params, the code throws.
                addTab(tab, filter.selected)
                if (segmentStyle == SegmentTabStyle.SCROLLABLE) {
                    val paint = Paint()
                    paint.textSize = (tab.customView as? SegmentedTabItemView)?.textView?.textSize ?: 0f
                    val textWidth = paint.measureText(filter.name)
                    val tabView = tab.view
                    val layoutParams = tabView.layoutParams
                        ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                    val segmentSidePadding = resources.getDimension(R.dimen.spacing_12)
                    // For example, text measuring 60 px with spacing_12 resolving to 12 px gives a
                    // tab 84 px wide.
                    layoutParams.width = (textWidth + segmentSidePadding * 2).toInt()
                    tabView.layoutParams = layoutParams
                }
            }
            addOnTabSelectedListener(tabSelectedListener)
            if (segmentStyle == SegmentTabStyle.SCROLLABLE) {
                setupTabWidthIfNeeded(this)
            }
        }
    }

    private fun isSameFilters(list1: List<Filter>?, list2: List<Filter>?): Boolean {
        // When both lists are null the result is false, so a null list always leads to a rebuild.
        // Otherwise the lists match only if their name+selected strings match in order, and style
        // changes alone are not detected.
        if (list1 == null && list2 == null) return false
        val filterList1 = list1?.map { it.name + it.selected }
        val filterList2 = list2?.map { it.name + it.selected }
        return filterList1 == filterList2
    }

    private fun handleTabSelected(tab: Tab?) {
        val position = tab?.position
        // A null tab or an out-of-range position yields a null filter, which is still passed to
        // the mediator.
        val filter = position?.let { filterItemList?.getOrNull(it) }
        actionMediator?.perform(rootView, SegmentTabUIModel.SegmentTabTapped(filter))
    }

    // Spreads the screen width left over by the tabs evenly across all tabs.
    private fun setupTabWidthIfNeeded(segmentTab: SegmentedTab) {
        // Recomputes the same base widths that addTabs gave each tab, then adds spacing_16 on both
        // screen edges.
        var textWidthSum = 0f
        filterItemList?.forEachIndexed { index, filter ->
            val paint = Paint()
            val tabTextSize = (segmentTab.getTabAt(index)?.customView as? SegmentedTabItemView)?.textView?.textSize ?: 0f
            paint.textSize = tabTextSize
            val textWidth = paint.measureText(filter.name)
            val segmentSidePadding = resources.getDimension(R.dimen.spacing_12)
            val baseWidth = textWidth + segmentSidePadding * 2
            textWidthSum += baseWidth
        }
        val screenSidePadding = resources.getDimension(R.dimen.spacing_16)
        textWidthSum += screenSidePadding * 2

        // If the tabs already fill or exceed the screen width, their widths are left as they are.
        if (textWidthSum < resources.displayMetrics.widthPixels) {
            val paddingTotalWidth = resources.displayMetrics.widthPixels - textWidthSum
            for (i in 0 until segmentTab.tabCount) {
                val tabView = segmentTab.getTabAt(i)?.view ?: continue
                val layoutParams = tabView.layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                // For example, with a screen 1080 px wide, a total of 900 px and 3 tabs, each tab
                // grows by 60 px; toInt drops any fraction.
                val paddingForEachWidth = paddingTotalWidth / segmentTab.tabCount
                layoutParams.width = (layoutParams.width + paddingForEachWidth).toInt()
                tabView.layoutParams = layoutParams
            }
        }
    }

    /**
     * The selected state is added before the empty state set, because a ColorStateList uses the
     * first spec that matches and an empty set matches every state. If neither color parses, the
     * list is built from no entries.
     */
    private fun UxFilterItemStyle.parseColors(): ColorStateList {
        val colors = mutableListOf<Pair<IntArray, Int>>()
        val selectedColor = selectedColor?.normal?.parseColorOrNull()
        if (selectedColor != null) {
            colors.add(intArrayOf(android.R.attr.state_selected) to selectedColor)
        }
        val defaultColor = defaultColor?.normal?.parseColorOrNull()
        if (defaultColor != null) {
            colors.add(intArrayOf() to defaultColor)
        }
        return createColorStateList(*colors.toTypedArray())
    }

    private fun rebuildSegment() {
        // Removing all views discards the previous segment along with its tabs and listener.
        removeAllViews()
        when (segmentStyle) {
            SegmentTabStyle.FIXED -> {
                val segment = SegmentedTabFixedMedium(context)
                segment.layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT,
                )
                addView(segment)
                tabSegment = segment
            }
            SegmentTabStyle.SCROLLABLE -> {
                val segment = SegmentedTabScrollableSmall(context)
                segment.layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT,
                )
                addView(segment)
                tabSegment = segment
                // Only the scrollable segment is clipped to its outline.
                segment.clipToOutline = true
            }
        }
    }

    /**
     * Readable from outside but set only by rebuildSegment; it is null until the first rebuild.
     */
    var tabSegment: SegmentedTab? = null
        private set

    fun setActionMediator(actionMediator: ActionMediator) {
        this.actionMediator = actionMediator
    }

    fun setFilterItemList(filterItemList: List<Filter>?) {
        // Only the filter comparison is checked here; the current style is kept.
        if (isSameFilters(this.filterItemList, filterItemList)) return
        this.filterItemList = filterItemList
        rebuildSegment()
        addTabs()
    }

    fun setSegmentStyle(style: SegmentTabStyle) {
        if (segmentStyle == style) return
        segmentStyle = style
        rebuildSegment()
        addTabs()
    }

    fun bind(
        actionMediator: ActionMediator,
        filterItemList: List<Filter>?,
        style: SegmentTabStyle = SegmentTabStyle.FIXED,
    ) {
        // The call is skipped only for a non-null list that matches the stored filters under the
        // same style, and in that case the new actionMediator is not stored.
        if (filterItemList != null && isSameFilters(this.filterItemList, filterItemList) && this.segmentStyle == style) {
            return
        }
        this.actionMediator = actionMediator
        this.filterItemList = filterItemList
        this.segmentStyle = style
        rebuildSegment()
        addTabs()
    }

    /**
     * The listener is detached around selectTab, so a selection made in code does not reach the
     * ActionMediator.
     */
    fun selectTabAt(index: Int) {
        tabSegment?.let {
            it.removeOnTabSelectedListener(tabSelectedListener)
            it.selectTab(it.getTabAt(index))
            it.addOnTabSelectedListener(tabSelectedListener)
        }
    }
}

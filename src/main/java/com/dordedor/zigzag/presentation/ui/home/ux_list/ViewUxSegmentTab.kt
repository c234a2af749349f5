/*
 * Renders a row of segmented filter tabs built from a list of Filter items and reports taps to an
 * action mediator. bindItem and setSegmentStyle replace the child tab view through setupTabLayout
 * and then rebuild the tabs through populateTabs. setFilterItemList only rebuilds the tabs inside
 * the existing view. A tab's position indexes filterItems, so tabs are added in list order.
 * Selections made from code detach the tab listener first, so that only user taps reach the
 * presenter. Scrollable tabs get widths measured from their text and are stretched to fill the
 * screen when they are narrower than it.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.extension.parseColorOrNull
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.presentation.model.SegmentTabUIModel
import com.google.android.material.tabs.TabLayout
import com.dordedor.zigzag.util.setTextAppearanceKeepingColor
import actions.ActionMediator as ItemClickListener
import design.tab.SegmentedTab as SegmentTabLayout
import design.tab.SegmentedTabItemView as SegmentTabTextView
import com.pelribex.design.z_components.tab.segmented.fixed.SegmentedTabFixedMedium as FixedSegmentTabView
import com.pelribex.design.z_components.tab.segmented.scrollable.SegmentedTabScrollableSmall as ScrollableSegmentTabView
import colorstate.colorStateListOf
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.SegmentTabStyle
import com.dordedor.zigzag.domain.model.UxFilterItemStyle

class ViewUxSegmentTab : ConstraintLayout {
    /**
     * Stays null until setupTabLayout runs; populateTabs and currentSelectedTab do nothing before
     * that.
     */
    private var tabLayout: SegmentTabLayout? = null
    private var presenter: ItemClickListener? = null
    private var filterItems: List<Filter>? = null
    /**
     * Chooses which tab view setupTabLayout creates and whether populateTabs measures tab widths.
     */
    private var segmentStyle: SegmentTabStyle = SegmentTabStyle.FIXED

    constructor(context: Context) : super(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    )

    /**
     * The selected entry goes in first, because a ColorStateList uses the first matching state
     * spec and the empty spec added for the default matches every state. Missing or unparseable
     * colors are skipped, so if both are missing the list is empty.
     */
    private fun createTabTextColors(style: UxFilterItemStyle): ColorStateList {
        val colorList = mutableListOf<Pair<IntArray, Int>>()

        style.selectedColor?.normal?.parseColorOrNull()?.let { color ->
            colorList.add(intArrayOf(android.R.attr.state_selected) to color)
        }
        style.defaultColor?.normal?.parseColorOrNull()?.let { color ->
            colorList.add(intArrayOf() to color)
        }
        return colorStateListOf(*colorList.toTypedArray())
    }

    private fun setupTabLayout() {
        // Drops the previous tab view, which leaves the new one as the only child of this layout.
        removeAllViews()

        when (segmentStyle) {
            SegmentTabStyle.FIXED -> {
                val fixedTabLayout = FixedSegmentTabView(context)
                fixedTabLayout.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                )
                addView(fixedTabLayout)
                tabLayout = fixedTabLayout
            }

            SegmentTabStyle.SCROLLABLE -> {
                val scrollableTabLayout = ScrollableSegmentTabView(context)
                scrollableTabLayout.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                )
                addView(scrollableTabLayout)
                tabLayout = scrollableTabLayout
                scrollableTabLayout.clipToOutline = true
            }
        }
    }

    private fun populateTabs() {
        tabLayout?.let { tabLayout ->
            tabLayout.removeAllTabs()
            // The listener is off while tabs are added, so adding a tab with selected set to true
            // does not send a tap to the presenter.
            tabLayout.removeOnTabSelectedListener(tabSelectedListener)

            for (item in filterItems.orEmpty()) {
                val newTab = tabLayout.newTab()
                val tabView = SegmentTabTextView(tabLayout.context)
                tabView.setText(item.name)

                // With a null style, the tab view keeps its own colors.
                if (item.style != null) {
                    tabView.textView.setTextColor(
                        createTabTextColors(item.style),
                    )
                }

                when (segmentStyle) {
                    SegmentTabStyle.FIXED -> {}
                    SegmentTabStyle.SCROLLABLE -> {
                        // The color is kept so that colors set from createTabTextColors survive
                        // the change of text appearance.
                        tabView.textView.setTextAppearanceKeepingColor(R.style.Body_14_SemiBold)
                    }
                }

                newTab.customView = tabView

                tabLayout.addTab(newTab, item.selected)

                // Tab width is the measured text plus spacing_12 on each side; for example, 100px
                // of text with spacing_12 at 12px gives 124px.
                if (segmentStyle == SegmentTabStyle.SCROLLABLE) {
                    val paint = Paint()
                    paint.textSize =
                        (newTab.customView as? SegmentTabTextView)?.textView?.textSize ?: 0f

                    val textWidth = paint.measureText(item.name)
                    val tabLayoutParams = newTab.view.layoutParams

                    tabLayoutParams.width =
                        (textWidth + tabLayout.resources.getDimension(R.dimen.spacing_12) * 2).toInt()
                    newTab.view.layoutParams = tabLayoutParams
                }
            }

            tabLayout.addOnTabSelectedListener(tabSelectedListener)

            // 스크롤 가능한 탭인 경우 화면 너비에 맞게 조정
            if (segmentStyle == SegmentTabStyle.SCROLLABLE) {
                // Runs after every tab exists, because it reads each tab's text size by index.
                setupTabWidthIfNeeded(tabLayout)
            }
        }
    }

    private fun isSameFilterList(
        oldItems: List<Filter>?,
        newItems: List<Filter>?
    ): Boolean {
        // Two null lists count as different, so setFilterItemList(null) while holding null still
        // repopulates, giving an empty tab row.
        if (oldItems == null && newItems == null) {
            return false
        }

        // Items are compared in order by name and selected only; a change in any other Filter
        // field counts as the same list.
        val oldKeys = oldItems?.map { "${it.name}${it.selected}"}
        val newKeys = newItems?.map { "${it.name}${it.selected}"}

        return oldKeys == newKeys
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // The tab position indexes filterItems. An out-of-range position sends a null filter.
            val filter = tab?.position?.let { filterItems?.getOrNull(it) }
            // Sends rootView, not this view, as the clicked view.
            presenter?.onClick(rootView, SegmentTabUIModel.SegmentTabTapped(filter))
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    private fun setupTabWidthIfNeeded(tabLayout: SegmentTabLayout) {
        // Repeats the per-tab width used in populateTabs; index i matches tab i because tabs were
        // added in filterItems order.
        val textWidth = filterItems?.foldIndexed(0f) { index, acc, item ->
            val paint = Paint()
            paint.textSize =
                tabLayout.getTabAt(index)?.customView.let { it as? SegmentTabTextView }?.textView?.textSize
                    ?: 0f

            val textWidth = paint.measureText(item.name)

            acc + textWidth + resources.getDimension(R.dimen.spacing_12) * 2
        } ?: 0f

        // Adds spacing_16 at both ends. Example: 600px of tabs with spacing_16 at 16px gives 632;
        // on a 1080px display that leaves 448, and three tabs each grow by 149.
        val totalTabWidth = textWidth + resources.getDimension(R.dimen.spacing_16) * 2
        val screenWidth = resources.displayMetrics.widthPixels

        // Compared against the full display width, not this view's width; when the tabs reach or
        // pass it, they keep their measured widths.
        if (totalTabWidth < screenWidth) {
            val remainingWidth = screenWidth - totalTabWidth
            for (i in 0 until tabLayout.tabCount) {
                val tabView = tabLayout.getTabAt(i)?.view ?: continue
                val tabLayoutParams = tabView.layoutParams

                // Splits the rest evenly; toInt truncates, so a few pixels can stay unused.
                tabLayoutParams.width = (tabLayoutParams.width + remainingWidth / tabLayout.tabCount).toInt()
                tabView.layoutParams = tabLayoutParams
            }
        }
    }

    fun bindItem(
        presenter: ItemClickListener,
        filterItems: List<Filter>?,
        style: SegmentTabStyle = SegmentTabStyle.FIXED
    ) {
        // Returns early only for a non-null list that matches by name and selected, in the same
        // style; in that case the stored presenter is not replaced either.
        if (filterItems != null && this.isSameFilterList(this.filterItems, filterItems) && this.segmentStyle == style) {
            return
        }

        this.presenter = presenter
        this.filterItems = filterItems
        this.segmentStyle = style

        // The tab view has to be rebuilt first, because populateTabs fills whatever tabLayout
        // holds.
        setupTabLayout()
        populateTabs()
    }

    fun currentSelectedTab(position: Int) {
        tabLayout?.let {
            // With the listener detached, a selection made from code sends no SegmentTabTapped.
            it.removeOnTabSelectedListener(tabSelectedListener)
            it.selectTab(it.getTabAt(position))
            it.addOnTabSelectedListener(tabSelectedListener)
        }
    }

    fun getTabSegment(): SegmentTabLayout? = tabLayout

    fun setFilterItemList(filterItems: List<Filter>?) {
        // Keeps the current tab view and style and only rebuilds the tabs.
        if (isSameFilterList(this.filterItems, filterItems)) {
            return
        }

        this.filterItems = filterItems
        populateTabs()
    }

    fun setPresenter(presenter: ItemClickListener) {
        this.presenter = presenter
    }

    fun setSegmentStyle(style: SegmentTabStyle) {
        // A new style rebuilds the view and repopulates it from the current filterItems.
        if (this.segmentStyle == style) {
            return
        }
        this.segmentStyle = style

        setupTabLayout()
        populateTabs()
    }
}

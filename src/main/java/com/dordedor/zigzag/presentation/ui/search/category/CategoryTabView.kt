package com.dordedor.zigzag.presentation.ui.search.category

import actions.ActionMediator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxCategoryStyle
import com.dordedor.zigzag.presentation.model.CategoryFilterTabItemUIModel
import com.dordedor.zigzag.presentation.ui.common.decoration.RecommendCategoryListItemDecoration
import com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab.TextTabFilterAdapter
import com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab.ZTextTabFilterRecyclerView
import com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab.ZTextTabFilterRecyclerViewSmall
import com.google.android.material.tabs.TabLayout
import com.pelribex.design.z_components.tab.text.ZTextTabItem
import com.pelribex.design.z_components.tab.text.scrollable.ZTextTabScrollableMedium
import com.dordedor.zigzag.presentation.util.MotionEventUtils.scrollToPosition

/**
 * Horizontal category picker: a scrollable tab row of top-level categories, and below it a small
 * horizontal list of filter chips for the selected tab's children, with both kinds of selection
 * reported to an external ActionMediator.
 */
class CategoryTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives click reports; while it is null, selections still update the view but nothing is
     * reported.
     */
    private var actionMediator: ActionMediator? = null
    /**
     * Last list given to setData; tab positions index into it, so tab order must match list order.
     */
    private var items: List<CategoryFilterTabItemUIModel>? = null
    /**
     * Filters currently shown in rvCategory; bindFilters rebuilds them and filter clicks replace
     * them with copies carrying the new selection.
     */
    private var filters: List<Filter>? = null

    private val tabLayout: ZTextTabScrollableMedium by lazy { findViewById(R.id.tabLayout) }
    private val rvCategory: ZTextTabFilterRecyclerViewSmall by lazy { findViewById(R.id.rvCategory) }
    private val vDividerCategory: View by lazy { findViewById(R.id.vDividerCategory) }

    /**
     * Internal mediator handed to the filter adapter and called by the tab listener, which routes
     * both click kinds to the external actionMediator.
     */
    private val itemClickListener = object : ActionMediator {
        override fun onItemClicked(view: View, item: Any) {
            when (item) {
                is CategoryFilterTabItemUIModel -> {
                    // Tab selections arrive here through the OnTabSelectedListener set up in
                    // rebuildTabs.
                    actionMediator?.notifyClick(view, item)
                }
                is Filter -> {
                    // item.position indexes the selected tab's children, and the matching
                    // child category is reported rather than the Filter itself.
                    items?.getOrNull(tabLayout.selectedTabPosition)
                        ?.children
                        ?.getOrNull(item.position)
                        ?.let { category ->
                            actionMediator?.notifyClick(view, category)
                        }

                    // Exactly one filter, the one whose position equals the clicked position, ends
                    // up selected; a null list stays null.
                    filters = filters?.map {
                        it.copy(selected = item.position == it.position)
                    }
                    
                    // Rebind filter items to update selection state
                    rvCategory.bindCategories(
                        this, 
                        filters
                    )
                    // Keeps the newly selected chip visible after the rebind.
                    scrollToSelectedFilterPosition()
                }
            }
        }
    }

    /**
     * Horizontal margin applied to each side of every tab view after layout.
     */
    private val tabSpacing = resources.getDimensionPixelSize(R.dimen.spacing_6)

    fun setActionMediator(actionMediator: ActionMediator) {
        this.actionMediator = actionMediator
    }

    /**
     * rebuildTabs must run first, because bindFilters reads the tab selection that
     * selectCurrentTab sets.
     */
    fun setData(items: List<CategoryFilterTabItemUIModel>) {
        this.items = items
        rebuildTabs()
        bindFilters()
    }

    private fun rebuildTabs() {
        val existingTabCount = tabLayout.tabCount
        val newItemCount = items?.size ?: 0
        val safeItems = items.orEmpty()

        // An empty or null list hides the tab row and skips the listener setup; bindFilters then
        // also hides the filters, since no item matches.
        if (safeItems.isEmpty()) {
            tabLayout.isVisible = false
            return
        }
        tabLayout.isVisible = true

        // Removed first and attached again at the end, so selecting tabs in the steps below does
        // not report a click.
        tabLayout.clearOnTabSelectedListeners()

        // Existing tab views are reused. With 3 tabs and 5 items, tabs 0 to 2 get new text and 2
        // are added; with 5 tabs and 2 items, tabs 0 and 1 are renamed and tabs 4 then 3 are
        // removed.
        updateTabTexts(existingTabCount, newItemCount, safeItems)
        addTabItems(existingTabCount, newItemCount, safeItems)
        removeExtraTabs(existingTabCount, newItemCount)
        selectCurrentTab(safeItems)

        // Posted so margins are set on tab views once they exist in the laid-out container.
        tabLayout.post {
            applyTabMargins(tabSpacing)
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

            override fun onTabSelected(tab: TabLayout.Tab) {
                tab ?: return
                // Reports the tab's item as a click, then shows that item's children as filters.
                items?.get(tab.position)?.let { item ->
                    itemClickListener.notifyClick(this@CategoryTabView, item)
                    bindFilters()
                }
            }
        })
    }

    private fun updateTabTexts(
        existingTabCount: Int,
        newItemCount: Int,
        items: List<CategoryFilterTabItemUIModel>
    ) {
        for (i in 0 until minOf(existingTabCount, newItemCount)) {
            val item = items[i]
            val tab = tabLayout.getTabAt(i)
            val tabItem = tab?.customView as? ZTextTabItem
            // Skips setText when the text already matches.
            if (tabItem?.tabTextView?.text != item.name) {
                tabItem?.setText(item.name)
            }
        }
    }

    private fun addTabItems(
        existingTabCount: Int,
        newItemCount: Int,
        items: List<CategoryFilterTabItemUIModel>
    ) {
        if (newItemCount > existingTabCount) {
            for (i in existingTabCount until newItemCount) {
                val item = items[i]
                // A tab is added only if the inflated layout root is a ZTextTabItem; otherwise
                // that item gets no tab, and later tab positions no longer match list indices.
                val tabItem = inflateTabItem()
                if (tabItem != null) {
                    tabItem.setText(item.name)
                    tabLayout.addTabItem(tabItem)
                }
            }
        }
    }

    private fun removeExtraTabs(
        existingTabCount: Int,
        newItemCount: Int
    ) {
        if (newItemCount < existingTabCount) {
            // Removes from the end so that lower indices stay valid while tabs are taken out.
            for (i in existingTabCount - 1 downTo newItemCount) {
                tabLayout.removeTabAt(i)
            }
        }
    }

    private fun selectCurrentTab(items: List<CategoryFilterTabItemUIModel>) {
        val currentIndex = items.indexOfFirst { it.selected }
        // If no item is marked selected, or the marked one is already selected, the current tab
        // selection is left as it is.
        if (currentIndex != -1
            && currentIndex != tabLayout.selectedTabPosition
        ) {
            tabLayout.getTabAt(currentIndex)?.select()
            // Posted so tab positions and widths come from a finished layout.
            tabLayout.post {
                tabLayout.scrollTabIntoView(currentIndex)
            }
        }
    }

    private fun inflateTabItem(): ZTextTabItem? {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.srp_category_tab, null)
        return view as? ZTextTabItem
    }

    private fun applyTabMargins(horizontalMargin: Int) {
        // Relies on the first child of the TabLayout being the LinearLayout that holds the tab
        // views; otherwise nothing changes.
        val tabContainer = tabLayout.getChildAt(0) as? LinearLayout ?: return

        for (i in 0 until tabContainer.childCount) {
            val tabView = tabContainer.getChildAt(i) ?: continue
            val lp = tabView.layoutParams as? LinearLayout.LayoutParams ?: continue

            lp.marginStart = horizontalMargin
            lp.marginEnd = horizontalMargin

            tabView.layoutParams = lp
        }
    }

    // Centers the tab at tabIndex within the visible area
    private fun TabLayout.scrollTabIntoView(tabIndex: Int) {
        val tabContainer = getChildAt(0) as? LinearLayout ?: return

        val tabView = tabContainer.getChildAt(tabIndex) ?: return
        val tabLeft = tabView.left

        // Example: tab at left 400, width 100, in a 300-wide row: scrollX = 400 - (300 - 100) / 2
        // = 300; with a 1000-wide container, maxScroll is 700, so it scrolls to 300.
        val scrollX = tabLeft - (width - tabView.width) / 2
        val maxScroll = tabContainer.width - width

        this.scrollTo(scrollX.coerceIn(0, maxScroll), 0)
    }

    private fun scrollToSelectedFilterPosition() {
        val filters = filters ?: return
        // Nothing is scrolled when no filter is selected.
        val selectedIndex = filters.indexOfFirst { it.selected }
        if (selectedIndex != -1) {
            scrollToPosition(rvCategory, selectedIndex)
        }
    }

    /**
     * The divider is shown and hidden together with the filter list.
     */
    private fun setFilterVisibility(isVisible: Boolean) {
        rvCategory.isVisible = isVisible
        vDividerCategory.isVisible = isVisible
    }

    private fun bindFilters() {
        // Get the current tab position from TabLayout
        val selectedTabIndex = tabLayout.selectedTabPosition
        // A selected position of -1, or one past the end of items, hides the filters.
        val item = items?.getOrNull(selectedTabIndex) ?: run {
            setFilterVisibility(false)
            return
        }
        // Children without a filter are dropped.
        filters = item.children?.mapNotNull { it.filter }
        // Hidden when the selected item has no children or none of them carries a filter.
        if (filters.isNullOrEmpty()) {
            setFilterVisibility(false)
        } else {
            setFilterVisibility(true)
            rvCategory.bindCategories(itemClickListener, filters)
            scrollToSelectedFilterPosition()
        }
    }

    private fun ZTextTabFilterRecyclerView.bindCategories(
        actionMediator: ActionMediator?,
        filters: List<Filter>?
    ) {
        // The adapter is created and configured only on the first call; later calls reuse it and
        // ignore the actionMediator argument, so only the list changes.
        val adapter = (adapter as? TextTabFilterAdapter) ?: TextTabFilterAdapter(
            actionMediator,
            textAppearance = textAppearance
        ).also {
            // No item animations, so each selection rebind replaces the chips without animating.
            itemAnimator = null
            this.adapter = it
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                RecommendCategoryListItemDecoration(context, UxCategoryStyle.CATEGORY_TEXT_SRP)
            )
        }

        // A null list is submitted as empty, which clears the chips.
        adapter.submitList(filters.orEmpty())
    }
}

/*
 * Renders a sale segment filter as a segmented TabLayout and reports which tab is picked. bind
 * rebuilds the tabs from the item's filterItems. Each tab shows its item's name in a
 * SegmentedTabItemView and starts selected according to the item's flag. A single listener maps
 * the selected tab's position back to its filter item and dispatches a SelectAction through the
 * ActionMediator.
 */
package com.dordedor.zigzag.presentation.ui.sale

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import actions.ActionMediator
import com.dordedor.zigzag.databinding.SaleSegmentTabViewBinding
import com.dordedor.zigzag.presentation.model.SaleListItem.SaleSegmentTabItem
import com.google.android.material.tabs.TabLayout
import design.tab.SegmentedTabItemView

class SaleSegmentFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding = SaleSegmentTabViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var segmentFilter: SaleSegmentTabItem? = null
    private var actionMediator: ActionMediator? = null

    val selectedTabPosition: Int
        get() = binding.segmentedTab.selectedTabPosition

    fun getTabAt(index: Int): TabLayout.Tab? = binding.segmentedTab.getTabAt(index)

    fun removeTab(tab: TabLayout.Tab?) {
        // A null tab is ignored.
        binding.segmentedTab.removeTab(tab ?: return)
    }

    fun bind(segmentFilter: SaleSegmentTabItem, actionMediator: ActionMediator) {
        this.segmentFilter = segmentFilter
        this.actionMediator = actionMediator

        with(binding.segmentedTab) {
            removeAllTabs()

            // The listener is removed while tabs are added, so addTab(tab, true) during a rebuild
            // does not dispatch a SelectAction. Re-adding it afterwards also keeps repeated binds
            // from stacking duplicate listeners.
            removeOnTabSelectedListener(tabSelectedListener)

            segmentFilter.filterItems.forEach {
                val tab = newTab().also { tab ->
                    tab.setCustomView(
                        SegmentedTabItemView(context).also { segmentView ->
                            segmentView.setText(it.name)
                        }
                    )
                }
                addTab(tab, it.selected)
            }
            addOnTabSelectedListener(tabSelectedListener)
        }
    }

    /**
     * Declared after bind but initialized during construction, before bind can be called.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Tabs were added in filterItems order, so the position indexes that list. A null tab,
            // an out-of-range position or an unbound view drops the event.
            val position = tab?.position ?: run { return }
            val tabData = segmentFilter?.filterItems?.getOrNull(position) ?: run { return }

            actionMediator?.dispatch(
                this@SaleSegmentFilterView,
                SaleSegmentTabItem.SelectAction(tabData)
            )
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }
}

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

    fun getTabAt(index: Int): TabLayout.Tab? = binding.segmentedTab.D(index)

    fun removeTab(tab: TabLayout.Tab?) {
        com.dordedor.zigzag.R(tab)
    }

    fun bind(segmentFilter: SaleSegmentTabItem, actionMediator: ActionMediator) {
        // Stored before the tabs are rebuilt so position lookups in the listener use the new list.
        this.segmentFilter = segmentFilter
        this.actionMediator = actionMediator

        with(binding.segmentedTab) {
            L()

            N(tabSelectedListener)

            // The listener maps tab positions straight onto filterItems indexes, so tabs must be
            // added in filterItems order.
            segmentFilter.filterItems.forEach {
                val tab = I().also { tab ->
                    tab.v(
                        SegmentedTabItemView(context).also { segmentView ->
                            segmentView.setText(it.name)
                        }
                    )
                }
                l(tab, it.selected)
            }
            h(tabSelectedListener)
        }
    }

    private val tabSelectedListener = object : TabLayout.f_2 {
        override fun a(tab: TabLayout.Tab?) {
            // A tab with no position or a position past filterItems dispatches nothing.
            val position = tab?.k() ?: run { return }
            val tabData = segmentFilter?.filterItems?.getOrNull(position) ?: run { return }

            actionMediator?.dispatch(
                this@SaleSegmentFilterView,
                SaleSegmentTabItem.SelectAction(tabData)
            )
        }

        override fun b(tab: TabLayout.Tab?) {
        }

        override fun c(tab: TabLayout.Tab?) {
        }
    }
}

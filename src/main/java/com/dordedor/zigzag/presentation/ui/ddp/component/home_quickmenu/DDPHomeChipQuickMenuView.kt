/*
 * Wraps a ChipQuickMenuView child and feeds it two chip rows, top and bottom, together with
 * impression data for each row. Each list setter stores its list and calls refreshMenus.
 * refreshMenus passes both lists to the child only once a top list exists, then rebuilds the
 * impression items. If the bottom list is set first, it is only stored until a top list arrives.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.presentation.view.chip_quick_menu.ChipQuickMenuView
import com.dordedor.zigzag.viewtracking.impression.ImpressionTrackerHolder
import com.dordedor.zigzag.viewtracking.impression.ImpressionTrackerSupplier
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import tracking2.Refreshable
import app.ui.BrandChip

class DDPHomeChipQuickMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), Refreshable, ImpressionTrackerHolder {
    
    /**
     * Looked up on first access, so the child with this id must already be in the hierarchy before
     * any setter or refresh runs.
     */
    private val chipQuickMenuView: ChipQuickMenuView by lazy {
        findViewById<ChipQuickMenuView>(R.id.chipQuickMenuView)
    }
    private var topMenuList: List<BrandChip>? = null
    private var bottomMenuList: List<BrandChip>? = null

    private fun bindMenuLists() {
        // Only DDPHomeChipQuickMenuUIModel entries yield impressions and other BrandChip types are
        // skipped, so an impression list can be shorter than its menu row; a null row gives an
        // empty list.
        chipQuickMenuView.setImpressionItems(
            topMenuList?.mapNotNull { quickMenu ->
                (quickMenu as? DDPHomeChipQuickMenuUIModel)?.let {
                    ImpressionData.create(it.logObject, it.logExtraData)
                }
            } ?: emptyList(),
            bottomMenuList?.mapNotNull { quickMenu ->
                (quickMenu as? DDPHomeChipQuickMenuUIModel)?.let {
                    ImpressionData.create(it.logObject, it.logExtraData)
                }
            } ?: emptyList())
    }

    private fun refreshMenus() {
        // Nothing is shown until the top menu list has been set.
        val topItems = topMenuList ?: return
        // The bottom list goes through unchanged and may be null.
        chipQuickMenuView.setMenuItems(topItems, bottomMenuList)

        // Runs on every top or bottom change, so the impressions always match the lists just
        // handed to the child.
        bindMenuLists()

    }

    override fun refresh() {
        // Only the child refreshes; the stored lists are not re-sent.
        chipQuickMenuView.refresh()
    }

    fun setBottomMenuList(bottomMenuList: List<BrandChip>?) {
        this.bottomMenuList = bottomMenuList
        refreshMenus()
    }

    fun setChipQuickMenuListener(listener: ChipQuickMenuView.OnChipClickListener?) {
        chipQuickMenuView.listener = listener
    }

    /**
     * The supplier is invoked once, here; a null supplier sets the child's tracker to null.
     */
    override fun setImpressionTracker(supplier: ImpressionTrackerSupplier?) {
        chipQuickMenuView.impressionTracker = supplier?.invoke()
    }

    /**
     * Setting null makes refreshMenus return early, so the child keeps showing whatever was bound
     * before.
     */
    fun setTopMenuList(topMenuList: List<BrandChip>?) {
        this.topMenuList = topMenuList
        refreshMenus()
    }
}

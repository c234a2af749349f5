/*
 * The sticky handler for the main home list, which uses the plain segment-tab model class and
 * ArrangedContentModel as the category class. It decides stickiness by comparing the first
 * matching item's adapter index with the last visible position, and it fixes elevation at 8 and
 * isStuck at true.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.presentation.model.ArrangedContentModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.UxStickyHolderSegmentTabComponentViewModel
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter
import kotlin.reflect.KClass

@StabilityInferred(parameters = 0)
class MainHomeUxListStickyHandler(
    stickySegmentTab: ViewGroup,
    stickyCategory: RecyclerView,
    uxListAdapter: UxListAdapter,
    onCategoryStuck: (Boolean) -> Unit = {},
) : HomeUxListStickyHandler(stickySegmentTab, stickyCategory, uxListAdapter, onCategoryStuck) {

    override val segmentModelClass: KClass<out ListItemModel> = UxStickyHolderSegmentTabComponentViewModel::class
    override val categoryModelClass: KClass<out ListItemModel> = ArrangedContentModel::class

    // For example, a target at index 3 and a last visible position of 5 give true; a target not in
    // the list, or an adapter that is not a UxListAdapter, gives false.
    override fun isStickyAtPosition(
        recyclerView: RecyclerView,
        uxUIModelClass: KClass<out ListItemModel>,
    ): Boolean {
        val adapter = recyclerView.adapter as? UxListAdapter ?: return false
        val targetIndex = adapter.currentList.indexOfFirst { uxUIModelClass.isInstance(it) }
        if (targetIndex == -1) return false

        // Without a linear layout manager the visible position counts as 0
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        // NO_POSITION (-1) from an empty layout stays below any target index found above, so it
        // gives false.
        val lastVisibleItemIndex = layoutManager?.findLastVisibleItemPosition().unboxOrZero()
        return lastVisibleItemIndex >= targetIndex
    }

    override val elevation: Float = 8f

    override val isStuck: Boolean = true
}

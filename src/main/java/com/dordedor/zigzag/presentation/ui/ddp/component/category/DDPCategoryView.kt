/*
 * Shows category menus in a three-column grid and collapses them behind a More cell when there are
 * more than nine entries. setItem keeps the full list and, while collapsed, submits the first
 * eight plus a More cell. Expanding rebuilds the list from the shown menus plus the rest, then
 * pads it with blank cells to fill the last row. The expanded flag persists across setItem calls
 * until a null list resets it.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.category

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.util.DpUtils.dp

class DDPCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var rvCategory: RecyclerView

    /**
     * Only clicks on a More cell are acted on here; clicks on other items are ignored by this
     * handler.
     */
    private val adapter = CategoryAdapter(object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            if (item is CategoryItem.MoreUIModel) {
                expandMenus()
            }
        }
    })

    private var items: List<CategoryItem> = emptyList()

    private var expanded = false

    override fun onFinishInflate() {
        super.onFinishInflate()

        rvCategory = findViewById(R.id.rvCategories)

        setupRecyclerView()
    }


    private fun setupRecyclerView() {
        rvCategory.adapter = adapter
        rvCategory.layoutManager = GridLayoutManager(rvCategory.context, SPAN_COUNT)
        rvCategory.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount = SPAN_COUNT,
                spacing = dp(1),
                includeEdge = true
            )
        )
        rvCategory.itemAnimator = null
    }


    // Appends the hidden menus to the menus already shown and pads the grid.
    private fun expandMenus() {
        expanded = true

        // Items from index 8 onward are the ones hidden behind More; with 12 items these are
        // indices 8 to 11. More is shown only for more than nine items, so the start index is
        // always in range here.
        val allMenus = items.subList(EXPAND_THRESHOLD - 1, items.size)

        // The shown menus come from the adapter's current list with the More cell filtered out,
        // and the hidden ones are appended; returns early if the adapter is not a CategoryAdapter.
        val menus = (rvCategory.adapter as? CategoryAdapter)?.currentList
            ?.filterIsInstance<CategoryItem.MenuUiModel>()
            ?.plus(allMenus) ?: return

        val paddedItems = padToSpanMultiple(menus)

        submitItems(paddedItems)
    }

    private fun submitItems(items: List<CategoryItem>) {
        val adapter = rvCategory.adapter as? CategoryAdapter ?: return
        adapter.submitList(items)
    }

    fun setItem(item: List<CategoryItem>?) {
        if (item == null) {
            expanded = false
            submitItems(emptyList())
            return
        }
        this.items = item

        // Exactly nine items fill three full rows and are shown as they are; ten or more show
        // eight items plus More, which again fills nine cells.
        val visibleItems = if (item.size > EXPAND_THRESHOLD && !expanded) {
            item.subList(0, EXPAND_THRESHOLD - 1) + CategoryItem.MoreUIModel(this::expandMenus)
        } else {
            padToSpanMultiple(item)
        }

        submitItems(visibleItems)
    }

    private fun padToSpanMultiple(list: List<CategoryItem>): List<CategoryItem> {
        val spanCount = SPAN_COUNT
        val itemCount = list.size
        val remainder = itemCount % spanCount
        // Example: 7 items give remainder 1 and 2 blank cells, 9 in total; 9 items or an empty
        // list give emptySlots 3, which the check below treats as no padding.
        val emptySlots = spanCount - remainder

        // No need to pad if the list is already a clean multiple
        if (emptySlots == spanCount) return list

        val emptyItems = List(emptySlots) {
            CategoryItem.EmptyItem
        }

        return list + emptyItems
    }

    companion object {
        const val SPAN_COUNT = 3
        const val EXPAND_THRESHOLD = 9
    }
}

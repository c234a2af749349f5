/*
 * Models the filter list rows. Each subtype supplies its row layout, and areItemsTheSame decides
 * which old and new items count as one row.
 */
package com.dordedor.zigzag.presentation.ui.common.check_button

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

sealed class FilterItemModel(@LayoutRes val layoutRes: Int) : ItemDiffCallback.DiffItem {
  override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
    return when {
      // Default items match on the filter's strId alone, so a filter whose other fields changed
      // still counts as the same row.
      this is DefaultItemModel && other is DefaultItemModel -> filter.strId == other.filter.strId
      else -> super.areItemsTheSame(other)
    }
  }

  data class DefaultItemModel(
    val filter: Filter,
    val tap: Tap = Tap(filter)
  ) : FilterItemModel(R.layout.ux_check_button_item) {

    data class Tap(
      val filter: Filter
    )
  }
}

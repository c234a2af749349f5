/*
 * Sealed row models for a filter list; each row carries the layout resource that serves as its
 * view type, and rows are matched for diffing by filter id.
 */
package filter

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

sealed class FilterItemModel constructor(
    @LayoutRes
    val layoutRes: Int
) : ItemDiffCallback.DiffItem {

    /**
     * Default items match on filter id alone, so a filter that moves to another position is still
     * treated as the same row; any other pair uses the inherited rule.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return if (this is DefaultItem && other is DefaultItem) {
            data.id == other.data.id
        } else {
            super.areItemsTheSame(other)
        }
    }

    data class DefaultItem constructor(
        val position: Int,
        val data: Filter,
        val tap: Tap = Tap(position, data)
    ) : FilterItemModel(R.layout.ux_selection_item) {

        override fun toString(): String = "DefaultItemModel(position=$position, data=$data, tap=$tap)"

        data class Tap constructor(
            val position: Int,
            val data: Filter
        )
    }
}

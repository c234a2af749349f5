/*
 * Wraps one filter for the child checkbox list item layout, treating two models as the same item
 * when their filters share a filterId, even if other filter fields differ.
 */
package selrovan

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.SelroVanItem
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BaseBindingModel

data class DDPCheckboxFilterChildUIModel(
    val filter: SelroVanItem
) : BaseBindingModel(R.layout.ddp_child_checkbox_filter_item), ItemDiffCallback.DiffItem {
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return if (other is DDPCheckboxFilterChildUIModel) {
            filter.filterId == other.filter.filterId
        } else {
            super.areItemsTheSame(other)
        }
    }
}

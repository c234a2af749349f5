/*
 * Binds one name and description pair to its list item layout, and treats two items as the same by
 * name text when diffing.
 */
package elralor

import com.dordedor.zigzag.R
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BaseBindingModel

data class PDPExpandableExplanationItemUIModel(
    val name: TextElement,
    val description: TextElement
) : BaseBindingModel(R.layout.view_pdp_component_expandable_explanation_item), ItemDiffCallback.DiffItem {
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return if (other is PDPExpandableExplanationItemUIModel) {
            // Two items with the same name text count as the same item even if their descriptions
            // differ.
            name.text == other.name.text
        } else {
            super.areItemsTheSame(other)
        }
    }
}

/*
 * Binds a filter row model into its data-binding layout by handing the whole item to the binding
 * as a single variable.
 */
package filter

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder

class FilterItemViewHolder(
    binding: ViewDataBinding
) : DataBindingViewHolder<FilterItemModel>(binding) {

    override fun bindItem(item: FilterItemModel) {
        // 49 is the generated data-binding variable id
        binding.setVariable(49, item)
    }
}

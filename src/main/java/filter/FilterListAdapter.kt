/*
 * Adapter for filter rows that uses each row's layout resource as its view type and wraps every
 * inflated binding in a filter view holder.
 */
package filter

import actions.ActionMediator
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

class FilterListAdapter(mediator: ActionMediator? = null) :
    DataBindingAdapter<FilterItemModel>(mediator, ItemDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position).layoutRes
    }

    override fun createViewHolder(binding: ViewDataBinding): FilterItemViewHolder =
        FilterItemViewHolder(binding)
}

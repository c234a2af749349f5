/*
 * Binds a Filter to a category tab layout and exposes the whole row to impression tracking,
 * identified by the filter's id.
 */
package com.dordedor.zigzag.presentation.ui.common.category

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.UxFilterCategoryTabBinding
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import tracking2.ViewTrackable

@StabilityInferred(parameters = 0)
class FilterViewHolder(binding: ViewDataBinding) : DataBindingViewHolder<Filter>(binding), ViewTrackable {
    override fun bindItem(item: Filter) {
        // 49 is the generated data binding variable id
        binding.setVariable(49, item)
    }

    override fun trackableView(): View {
        return binding.root
    }

    override fun impressionRatio(): Float {
        return super<ViewTrackable>.impressionRatio()
    }

    /**
     * Reads the id back from the binding's filter variable. It is null for other binding types or
     * before any filter is bound.
     */
    override fun id(): Any? {
        return (binding as? UxFilterCategoryTabBinding)?.filter?.id
    }
}

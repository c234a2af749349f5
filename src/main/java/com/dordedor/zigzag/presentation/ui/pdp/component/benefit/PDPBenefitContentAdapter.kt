/*
 * Shows the benefit rows of a PDP benefit component in a RecyclerView. It compares items with
 * ItemDiffCallback and wraps each binding in a BindingItemViewHolder.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.benefit

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder

class PDPBenefitContentAdapter : DataBindingAdapter<PDPBenefitContentUIModel.PDPBenefitContentItemUIModel>(null, ItemDiffCallback()) {
    /**
     * Returns the same layout resource for every position, so all rows share one view type and one
     * row layout.
     */
    override fun getItemViewType(position: Int): Int = R.layout.view_pdp_component_benefit_content_item

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<PDPBenefitContentUIModel.PDPBenefitContentItemUIModel> {
        return BindingItemViewHolder(binding)
    }
}

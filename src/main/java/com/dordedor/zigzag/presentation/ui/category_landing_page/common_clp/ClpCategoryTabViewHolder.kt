/*
 * Binds one category tab's model into its layout and exposes the tab to view tracking, identified
 * by the id of the category it shows.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.common_clp

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.CategoryTabBinding2
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.CLPCategoryUIModel
import tracking2.ViewTrackable

class ClpCategoryTabViewHolder(binding: ViewDataBinding) : DataBindingViewHolder<CLPCategoryUIModel>(binding),
    ViewTrackable {
    override fun bindItem(item: CLPCategoryUIModel) {
        // 49 is the data-binding variable id of the bound item
        binding.setVariable(49, item)
    }

    /**
     * The whole inflated tab is the view handed to tracking.
     */
    override fun getItemView(): View {
        return binding.root
    }

    /**
     * Reads the id back from the binding's categoryModel rather than from a stored field. It is
     * null when the binding is another type or when no model has been bound yet.
     */
    override fun id(): Any? {
        return if (binding is CategoryTabBinding2) {
            val categoryModel = binding.categoryModel
            categoryModel?.category?.id
        } else {
            null
        }
    }

}

/*
 * Gives each holder an identity derived from the category it shows, using the imported binding
 * aliases to tell the two item layouts apart.
 */
package com.dordedor.zigzag.presentation.ui.category_bottomsheet

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.CategoryTopCategoryItemBinding as CategoryBottomSheetTopCategoryItemBinding
import com.dordedor.zigzag.databinding.DdpCategoryGroupItemBinding as DdpComponentCategoryGroupItemBinding
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder

class CategoryBottomSheetViewHolder(binding: ViewDataBinding) : BindingItemViewHolder<CategoryBottomSheetItem>(binding) {
    /**
     * Returns the category key for either item binding, and null for containers, the divider, or a
     * binding whose variable is still unset.
     */
    override fun id(): Any? {
        return when (val binding = binding) {
            is CategoryBottomSheetTopCategoryItemBinding -> binding.categoryItem?.iconCategoryItem?.key
            is DdpComponentCategoryGroupItemBinding -> binding.categoryGroup?.iconCategory?.key
            else -> null
        }
    }
}

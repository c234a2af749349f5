/*
 * Holds one page of the product pager, stretched to the full display width so each page spans the
 * screen, and binds its item through a data binding variable.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.product_paging_group

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder

internal class ProductPagingViewHolder<T>(binding: ViewDataBinding) : DataBindingViewHolder<T>(binding) {

    /**
     * The layout params set here replace whatever the inflated root had, before the holder is
     * attached.
     */
    init {
        val widthPixels = binding.root.resources.displayMetrics.widthPixels
        binding.root.layoutParams = ConstraintLayout.LayoutParams(widthPixels, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun bindItem(item: T) {
        // 49 is the generated BR id of the variable that receives the item
        binding.setVariable(49, item)
    }
}

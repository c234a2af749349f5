/*
 * View holder for folder rows that reports an id and an item view only when its binding is the
 * dropped-price folder item binding; any other binding gives null for both.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.SavedProductFolderDroppedPriceItemBinding
import com.dordedor.zigzag.presentation.model.FolderUiModels
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder

class SavedProductFolderViewHolder(binding: ViewDataBinding) : BindingItemViewHolder<FolderUiModels>(binding) {

    override fun id(): Any? {
        return (binding as? SavedProductFolderDroppedPriceItemBinding)?.droppedPriceItem?.id
    }

    override fun getItemView(): View? {
        return (binding as? SavedProductFolderDroppedPriceItemBinding)?.root
    }
}

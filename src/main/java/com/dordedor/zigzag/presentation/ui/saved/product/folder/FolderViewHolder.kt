/*
 * Binds one SavedProductFolderItem by setting it as a single layout variable, so the layout's
 * binding expressions do all the rendering.
 */
package com.dordedor.zigzag.presentation.ui.saved.product.folder

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.SavedProductFolderItem

class FolderViewHolder(binding: ViewDataBinding) :
    DataBindingViewHolder<SavedProductFolderItem>(binding) {
    override fun bindItem(item: SavedProductFolderItem) {
        // data-binding variable id of the bound item
        binding.setVariable(49, item)
    }
}

/*
 * Binds one folder-edit model into whichever binding was inflated. For the folder item layout it
 * also sends a long press on the folder image to the model's onLongClick, along with this holder.
 */
package com.dordedor.zigzag.presentation.ui.saved.product.folder.edit

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.SavedProductFolderEditItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.SavedProductFolderEditUIModel

class ProductFolderViewHolder(
    binding: ViewDataBinding,
) : DataBindingViewHolder<SavedProductFolderEditUIModel>(binding) {

    override fun bindItem(item: SavedProductFolderEditUIModel) {
        val dataBinding = binding
        // 49 is the generated binding variable id of the bound item
        dataBinding.setVariable(49, item)
        // Other layouts only get the item variable, and only this layout gets a long-press
        // listener.
        if (dataBinding is SavedProductFolderEditItemBinding) {
            dataBinding.folderImage.setOnLongClickListener { view ->
                dataBinding.itemModel?.onLongClick(view, this) ?: false
            }
        }
    }
}

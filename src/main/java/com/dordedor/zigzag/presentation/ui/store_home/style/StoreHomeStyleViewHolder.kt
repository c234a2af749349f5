/*
 * Binds one list item into a data-binding row and exposes that row to view tracking. bindItem
 * stores the item and sets it on the binding. When the binding is the carousel item type, it also
 * sizes the image height from the item's ratio. id() and trackingView() then report the key of the
 * stored item and the root view of that binding.
 */
package com.dordedor.zigzag.presentation.ui.store_home.style

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.EpickUploadImageCarouselItemBindingBase as StoreHomeStyleListItemBinding
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.ListItemUIModel as StoreHomeStyleUIModel
import tracking2.ViewTrackable

class StoreHomeStyleViewHolder(binding: ViewDataBinding) : DataBindingViewHolder<StoreHomeStyleUIModel>(binding), ViewTrackable {
    private var currentItem: StoreHomeStyleUIModel? = null

    override fun bindItem(item: StoreHomeStyleUIModel) {
        // The item is kept so that id() can report its key later; id() returns null until the
        // first bind.
        this.currentItem = item
        binding.setVariable(49, item)
        (binding as? StoreHomeStyleListItemBinding)?.let {
            // Items that are not StyleUIModel pass a null ratio here.
            BindingAdapterFunctions.setHeightRatio(
                it.imageView,
                (item as? StoreHomeStyleUIModel.StyleUIModel)?.ratio,
                null
            )
        }
    }

    override fun id(): String? {
        return (currentItem as? StoreHomeStyleUIModel.StyleUIModel)?.key
    }

    fun getAbsolutePosition(): Int {
        return absoluteAdapterPosition
    }

    override fun trackingView(): View? {
        // This returns null when the binding is any other type.
        return (binding as? StoreHomeStyleListItemBinding)?.root
    }

    override fun impressionRatio(): Float {
        return super<ViewTrackable>.impressionRatio()
    }
}

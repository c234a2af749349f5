/*
 * Binds store banners and presents more than one as a looping list. getItemCount reports
 * Int.MAX_VALUE, getItem folds each position back onto currentList, and getRealItemCount gives the
 * true number of banners. A single banner or an empty list is shown as is.
 */
package com.dordedor.zigzag.presentation.ui.store_home.selected

import com.dordedor.zigzag.databinding.SelectedBannerItemViewBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.BannerUIModel
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import app.ui.util.setUniformScale

class StoreBannerAdapter(
    private val fragment: SelectedStoreHomeFragment,
    itemListener: BannerClickHandler
) : ComponentAdapter<BannerUIModel, BindingItemViewHolder<BannerUIModel>>(itemListener) {

    override fun onBindViewHolder(holder: DataBindingViewHolder<BannerUIModel>, position: Int) {
        // Set before the base binding runs, so the listener is already on the binding when the
        // item is bound.
        holder.binding.setVariable(67, fragment.atfItemListener)
        super.onBindViewHolder(holder, position)

        val binding = holder.binding
        if (binding is SelectedBannerItemViewBinding) {
            binding.thumbnail.setUniformScale(1.1f)
        }
    }

    fun getRealItemCount(): Int = currentList.count()

    // Wraps around so the banner list can scroll endlessly
    public override fun getItem(position: Int): BannerUIModel {
        // Example: with 3 banners, position 7 maps to 7 % 3 = 1, the second banner.
        return currentList[position % currentList.size]
    }

    override fun getItemCount(): Int {
        return if (hasMultipleItems) Int.MAX_VALUE else currentList.size
    }

    private val hasMultipleItems: Boolean
        get() = currentList.size > 1
}

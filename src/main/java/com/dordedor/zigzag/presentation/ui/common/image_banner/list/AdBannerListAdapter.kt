/*
 * Adapts AdBannerListUIModel rows for the banner list, building on DataBindingAdapter and diffing
 * with ItemDiffCallback. Every row uses the same layout, chosen by the legacy flag, and every view
 * holder is given the group's single image ratio.
 */
package com.dordedor.zigzag.presentation.ui.common.image_banner.list

import actions.ActionMediator
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import org.koin.core.component.KoinComponent

class AdBannerListAdapter(
    clickListener: ActionMediator? = null,
    private val ratio: Float,
    private val legacy: Boolean = false,
) : DataBindingAdapter<AdBannerListUIModel>(clickListener, ItemDiffCallback()), KoinComponent {

    override fun getItemViewType(position: Int): Int {
        // The view type is the layout resource id itself, and it is the same for all positions.
        return if (legacy) {
            R.layout.ad_banner_list_item_legacy
        } else {
            R.layout.ad_banner_list_item
        }
    }

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<AdBannerListUIModel> {
        // Every holder gets the same ratio, so all rows share one image aspect.
        return ImageBannerViewHolder(
            binding = binding,
            imageRatio = ratio,
        )
    }

}

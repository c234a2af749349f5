/*
 * Binds an AdBannerListUIModel into a data-binding layout together with a fixed image ratio, and
 * exposes the row to view tracking. The bound banner is remembered so that id() can report it, and
 * the root view is the one that gets tracked.
 */
package com.dordedor.zigzag.presentation.ui.common.image_banner.list

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.domain.model.UxImageBannerGroup
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import tracking2.ViewTrackable

class ImageBannerViewHolder constructor(
    binding: ViewDataBinding,
    private val imageRatio: Float
) :
    DataBindingViewHolder<AdBannerListUIModel>(binding), ViewTrackable {

    private var banner: UxImageBannerGroup.UxImageBanner? = null

    override fun bindItem(item: AdBannerListUIModel) {
        // Generated binding variable ids for the banner and the image ratio
        binding.setVariable(49, item.data)
        binding.setVariable(65, imageRatio)
        banner = item.data
    }

    override fun trackableView(): View = binding.root

    /**
     * Returns null until bindItem has been called at least once.
     */
    override fun id(): String? = banner?.id
}

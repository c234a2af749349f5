/*
 * Turns the first element of a UX item list into a full-width image banner and publishes it
 * through LiveData, along with a flag saying whether a banner exists. setItems picks the
 * candidate, and updateBanner maps it with the pager style on and auto-move off. Despite its name,
 * loadingLive carries that banner-present flag, not a loading state.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.UxFullWidthImageBannerGroup
import com.dordedor.zigzag.presentation.model.FullWidthImageBannerOldUIModel
import com.dordedor.zigzag.presentation.model.mapper.UxItemModelMapper

internal class CLPBannerComponentStateHolderImpl(
    private val pageInfoUxMapper: UxItemModelMapper,
) : CategoryLandingStateHolder {
    private val mutableBanner = MutableLiveData<FullWidthImageBannerOldUIModel>()
    override val stateLive: LiveData<FullWidthImageBannerOldUIModel> = mutableBanner

    private val mutableBannerVisible = MutableLiveData(false)
    override val loadingLive: LiveData<Boolean> = mutableBannerVisible

    private fun updateBanner(ux: UxFullWidthImageBannerGroup?) {
        // If the input is null, or the mapper returns a type other than
        // FullWidthImageBannerOldUIModel, the safe cast yields null and the banner is treated as
        // absent.
        val banner = ux?.let {
            pageInfoUxMapper.mapFullWidthBannerGroup(
                uxFullWidthImageBannerGroup = ux,
                isPagerStyle = true,
                isAutoMove = false
            )
        } as? FullWidthImageBannerOldUIModel
        // When the banner is absent, only the flag turns false; stateLive keeps its last banner,
        // because it is written only for a non-null banner.
        mutableBannerVisible.value = banner != null
        banner?.let {
            mutableBanner.value = it
        }
    }

    override fun setItems(list: List<UxItem>?) {
        val item = list?.firstOrNull()
        // Only the first element counts, so a null list, an empty list, or a different first item
        // type all hide the banner.
        if (item is UxFullWidthImageBannerGroup) {
            updateBanner(item)
        } else {
            updateBanner(null)
        }
    }
}

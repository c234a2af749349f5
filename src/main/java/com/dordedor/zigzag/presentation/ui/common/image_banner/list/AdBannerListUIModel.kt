/*
 * Wraps one image banner from a banner group as an item that the diff callback can compare.
 */
package com.dordedor.zigzag.presentation.ui.common.image_banner.list

import com.dordedor.zigzag.domain.model.UxImageBannerGroup
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class AdBannerListUIModel(
    val data: UxImageBannerGroup.UxImageBanner
) : ItemDiffCallback.DiffItem

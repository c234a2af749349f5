/*
 * Base for rolling image banner entries. Each one carries a string resource id, supports list
 * diffing and supplies the banner content to render.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.RollingImageBannerItem

sealed class RollingImageBannerModel(resId: Int) : StringResourceItem(resId), ItemDiffCallback.DiffItem {
    abstract fun getRollingImageContent(): RollingImageBannerItem
}

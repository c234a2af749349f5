/*
 * Describes a store category tile with a name, an image, an optional link and an optional log
 * value. It also works out the tile's maximum width from app resources while the object is being
 * built.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.util.ResourceUtils

data class StoreCustomCategoryUiModel(
    val name: String,
    val imageUrl: String,
    val linkUrl: String?,
    val isShowingAtHome: Boolean = true,
    val log: String?,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : ListItemModel {

    override val layoutId: Int = R.layout.view_ux_store_home_custom_category

    override fun getSpanSize(index: Int): Int = super.getSpanSize(index)

    override fun areContentsTheSame(item: ItemDiffCallback.DiffItem): Boolean = super.areContentsTheSame(item)
    override fun areItemsTheSame(item: ItemDiffCallback.DiffItem): Boolean = super.areItemsTheSame(item)

    /**
     * This runs in the constructor, so it is worked out again on every copy. Home tiles read the
     * category_item_max_width dimension through the ResourceUtils instance, and all other tiles
     * get -1f.
     */
    val maxWidth: Float = when (isShowingAtHome) {
        true -> ResourceUtils.getInstance().getDimension(R.dimen.category_item_max_width)
        else -> -1f
    }
}

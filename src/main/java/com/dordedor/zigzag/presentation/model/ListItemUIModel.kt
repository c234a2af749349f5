/*
 * Defines list items whose layout resource is also the value reported as their string resource,
 * and gives them a diff identity for list updates. Two style tiles count as the same item when
 * their keys match. Every other pairing falls back to the DiffItem default.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import app.ui.ButtonUIModel

/**
 * The private constructor means only the models nested here can extend this class.
 */
abstract class ListItemUIModel private constructor(
    private val layoutResId: Int,
) : StringResourceItem(layoutResId), ItemDiffCallback.DiffItem {

    override fun getStringRes(): Int = layoutResId

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return when {
            // Only the key is compared, so a style tile whose image, ratio or link changes is
            // still matched as the same item and updated in place rather than replaced.
            this is StyleUIModel && other is StyleUIModel -> this.key == other.key
            else -> super<ItemDiffCallback.DiffItem>.areItemsTheSame(other)
        }
    }

    data class StyleUIModel(
        val key: String,
        val ratio: Float,
        val imageUrl: String,
        val linkUrl: String,
        val logIndexProxy: LogIndexContext2.LogIndexStore,
        val columnCount: Float? = null,
    ) : ListItemUIModel(R.layout.store_home_style_list_item), ContentMarker {

        /**
         * Read through logIndexProxy on each access rather than stored at construction.
         */
        val componentIndex get() = logIndexProxy.logIndex.componentIndex
    }

    data class CarouselMoreUIModel(
        val carouselType: GoodsGroupUiModel,
        val goodsPosition: Int,
        val imageRatio: Float?,
        val columnCount: Float? = null,
        val data: ButtonUIModel,
        val ubl: UxUbl?,
    ) : ListItemUIModel(R.layout.view_style_carousel_more)
}

/*
 * Holds the data for an empty-result row: a title, an optional message and image with its ratio, a
 * shop name, a requested flag and whether to show the shop-add button.
 */
package com.dordedor.zigzag.presentation.model

import app.ui.TextUIModel
import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class NoResultsUIModel(
    val title: TextUIModel,
    val message: TextUIModel?,
    val imageUrl: String?,
    val ratio: Float,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
    val shopName: String = "",
    val requested: Boolean = false,
    val displayShopAddButton: Boolean,
) : GroupItemUiModel {
    /**
     * Binds this model to the view_ux_item_no_result layout.
     */
    override val layoutId: Int = R.layout.view_ux_item_no_result

    /**
     * Both diff checks use GroupItemUiModel's own implementations, so any change to row matching
     * belongs there.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean = super.areItemsTheSame(other)

    override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean  = super.areContentsTheSame(other)
}

/*
 * Wraps one SelroVanItem as a bindable filter chip, exposing its name, icon and selection state.
 * It converts the item to a Filter once, when the model is built. Colour and text style are chosen
 * only for shop filters. For diffing, two models count as the same item when their filter ids
 * match.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group

import androidx.annotation.StyleRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.SelroVanItem
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.shared_model.ux.UxCommonImage

data class DDPProductCardGroupFilterItemUIModel constructor(
    val filter: SelroVanItem,
    val isShopFilter: Boolean = false,
    val filterTapped: () -> Unit
) : ItemDiffCallback.DiffItem {
    fun getName(): String = filter.name

    /**
     * Computed eagerly at construction through Filter's companion-scoped toUxFilter extension, not
     * on each read.
     */
    val uxFilter: Filter = with(Filter) { this@DDPProductCardGroupFilterItemUIModel.filter.toUxFilter() }

    fun isSelected(): Boolean = filter.selected
    fun getIcon(): UxCommonImage? = filter.icon

    @StyleRes
    fun getColorRes(): Int? {
        // Non-shop filters get null. Selected shop filters get the brown primary colour, and
        // unselected ones get the secondary text colour.
        return if (isShopFilter) {
            if (filter.selected) R.color.color_semantic_sub_brown_primary else R.color.color_semantic_text_secondary
        } else {
            null
        }
    }

    @StyleRes
    fun getTextStyleRes(): Int? {
        return if (isShopFilter) {
            if (filter.selected) R.style.Body_13_Bold else R.style.Body_13_SemiBold
        } else {
            null
        }
    }

    /**
     * Other kinds of DiffItem fall back to the base comparison.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean =
        if (other is DDPProductCardGroupFilterItemUIModel) filter.id == other.filter.id else super.areItemsTheSame(
            other
        )

    override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean =
        super.areContentsTheSame(other)
}

/*
 * Defines the row models for a RecyclerView list, each tied to the layout resource it passes to
 * the base class: a loading footer row and a product tag row. The product row builds its display
 * model once, when it is constructed, and exposes which button mode is active. Diff matching
 * compares product rows by product id.
 */
package com.dordedor.zigzag.presentation.ui.story

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BaseBindingModel
import com.dordedor.zigzag.presentation.model.ProductCardUiModel
import com.dordedor.zigzag.presentation.util.convertDdpCard

/**
 * RecyclerView에서 사용되는 ViewItem 들에 대해 공통적으로 view type을 구분하기 위해 사용되는 BaseModel
 */
sealed class ListItemBase(
    private val layoutRes: Int
) : BaseBindingModel(layoutRes), ItemDiffCallback.DiffItem {

    /**
     * Returns the layout resource given by the subclass, so every row of one kind reports the same
     * value.
     */
    override fun getStringRes(): Int = layoutRes

    class FooterLoadingItem : ListItemBase(R.layout.view_item_footer_loading)

    data class ProductTagItem(
        val card: DDPProductCard,
        val showBadge: Boolean = false,
        val buttonMode: ButtonMode,
        val isChecked: Boolean,
        val hideDivider: Boolean,
    ) : ListItemBase(R.layout.story_product_tag_item) {
        enum class ButtonMode {
            CheckBox, Delete, Bookmark, None
        }

        /**
         * Computed once from the card when the row is built, so a copy with a new card recomputes
         * it but a copy that changes only flags gets the same conversion again.
         */
        val badge: ProductCardUiModel =
            card.convertDdpCard(null, false, false, false, false, false, false, false, false, 0, "%02d", null, false)

        val isCheckBoxMode: Boolean
            get() = (buttonMode == ButtonMode.CheckBox)

        val isDeleteMode: Boolean
            get() = (buttonMode == ButtonMode.Delete)

        val isBookmarkMode: Boolean
            get() = (buttonMode == ButtonMode.Bookmark)

        /**
         * Identity rests on the product id alone, so a row whose check state or button mode
         * changes is matched as the same item. Any other item type falls back to the base rule.
         */
        override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
            return if (other is ProductTagItem) {
                card.product.isSameId(other.card.product)
            } else {
                super.areItemsTheSame(other)
            }
        }
    }
}

/*
 * Describes each row of the bookmarked-shop collection list as one subtype of a sealed class, and
 * each subtype is tied to the layout resource it inflates. The list differ finds matching rows
 * with areItemsTheSame. Shop sections match on the shop's main domain and goods cards match on
 * goods id. Any other pairing falls back to the inherited check. Goods cards own a state holder
 * that clear() disposes.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.NewCollectionShop
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.common.ListItem
import com.dordedor.zigzag.presentation.util.convertGoodsCard
import com.dordedor.zigzag.shared_model.product.GoodsModel

sealed class CollectionItemModel(@LayoutRes val layoutRes: Int) : ItemDiffCallback.DiffItem, ListItem {
    /**
     * Goods cards are the only subtype reported as not selectable; dividers, headers and the
     * loading footer all return true.
     */
    override fun isSelectable(): Boolean = this !is GoodsCardItemModel

    override fun areContentsTheSame(item: ItemDiffCallback.DiffItem): Boolean {
        return super.areContentsTheSame(item)
    }

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        // Two shop sections count as the same row when mainDomain matches, even if other shop
        // fields differ; mixed subtypes go to the inherited check.
        return if (this is ShopSectionItemModel && other is ShopSectionItemModel) {
            this.shop.mainDomain == other.shop.mainDomain
        } else if (this is GoodsCardItemModel && other is GoodsCardItemModel) {
            this.data.goodsCard.goods.isSameId(other.data.goodsCard.goods)
        } else {
            super.areItemsTheSame(other)
        }
    }

    object AllReadItemModel : CollectionItemModel(R.layout.shops_bookmark_collection_goods_all_read)

    class DividerItemModel : CollectionItemModel(R.layout.shops_bookmark_collection_divider)

    class InfoHeaderItemModel : CollectionItemModel(R.layout.shops_bookmark_collection_info_header)

    class LoadingItemModel : CollectionItemModel(R.layout.view_item_footer_loading)

    data class ShopSectionItemModel(val shop: NewCollectionShop) : CollectionItemModel(R.layout.shops_bookmark_collection_shop_section)

    data class GoodsCardItemModel(
        val data: ProductCardUxItemStateHolder,

        val shop: NewCollectionShop,
        val shopPosition: Int,
        val isLastPosition: Boolean,
        val goodsPosition: Int
    ) : CollectionItemModel(R.layout.shops_bookmark_collection_goods_item), Clearable {
        /**
         * Converted once at construction, so later changes to data.goodsCard are not reflected here.
         */
        val cardUiState: ProductCardUiModel = data.goodsCard.convertGoodsCard()

        /**
         * Null when the goods card has no column count; a count of 2 becomes 2.0f.
         */
        val columnCount: Float?
            get() = data.goodsCard.columnCount?.toFloat()

        /**
         * Delegates to data.dispose(); this model still holds its reference to data afterwards.
         */
        override fun clear() {
            data.dispose()
        }

        /**
         * The key uses goodsPosition, not shopPosition.
         */
        fun toGoodsKey(): GoodsCardKey = GoodsCardKey(data.goodsCard.goods, goodsPosition)

        /**
         * A plain class, so two keys with equal goods and position are still unequal under equals.
         */
        class GoodsCardKey(val data: GoodsModel, val position: Int)
    }
}

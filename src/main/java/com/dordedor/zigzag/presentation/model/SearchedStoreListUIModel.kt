/*
 * Models each row of the store search results list as one of three kinds: a loading footer, an
 * add-request row holding a shop name and whether it was requested, or a found store. Each kind
 * carries its own layout resource, and the companion factory builds the store kind from a domain
 * search result. For the list differ, rows are matched by shop id or shop name, while content
 * comparison is left to the DiffItem default.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import badge.BadgeElementMapper
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxSearchedShop
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

/**
 * Each subclass passes its own layout resource, so the layout follows from the row's kind.
 */
sealed class SearchedStoreListUIModel(
    @LayoutRes val layoutRes: Int,
) : ItemDiffCallback.DiffItem {

    /**
     * Has no fields, so both diff checks fall through to the DiffItem defaults.
     */
    class LoadingUIModel : SearchedStoreListUIModel(
        layoutRes = R.layout.view_item_footer_loading,
    )

    data class StoreAddRequestUIModel(
        val shopName: String,
        val requested: Boolean,
    ) : SearchedStoreListUIModel(
        layoutRes = R.layout.searched_shops_shop_add_request_item,
    )

    /**
     * The members below give it data-class behaviour over all five properties.
     */
    class SearchedStoreUIModel(
        val data: StoreInfo,
        val isBookmarked: Boolean,
        val itemPosition: Int,
        val deeplink: String?,
        val weblink: String?,
    ) : SearchedStoreListUIModel(
        layoutRes = R.layout.searched_shops_shop_item,
    ) {

        /**
         * Narrows the row to the bookmark-facing model, dropping both links.
         */
        fun toBookmarkState(): ShopUiModel {
            return ShopUiModel.SearchedShopUiModel(data, isBookmarked, itemPosition)
        }

        companion object {

            /**
             * Fills StoreInfo positionally from the search result. Slots the result does not
             * supply get fixed false, null or empty values. Badges are mapped one by one, and a
             * null badge list stays null.
             */
            fun fromSearchedShop(
                position: Int,
                item: UxSearchedShop,
            ): SearchedStoreUIModel {
                return SearchedStoreUIModel(
                    data = StoreInfo(
                        item.id,
                        item.mainDomain,
                        item.name,
                        false,
                        null,
                        false,
                        null,
                        null,
                        item.typicalImageUrl,
                        emptyList(),
                        item.category,
                        item.styleList,
                        item.bookmarkCount,
                        true,
                        item.isBookmarkHidden,
                        item.isDisabled,
                        item.status,
                        item.badgeList?.map { domainBadge ->
                            BadgeElementMapper.map(domainBadge)
                        },
                        trackingId = "n",
                    ),
                    isBookmarked = item.isSavedShop,
                    itemPosition = position,
                    deeplink = item.deeplink,
                    weblink = item.weblink,
                )
            }
        }

        operator fun component1(): StoreInfo = data

        operator fun component2(): Boolean = isBookmarked

        operator fun component3(): Int = itemPosition

        operator fun component4(): String? = deeplink

        operator fun component5(): String? = weblink

        fun copy(
            data: StoreInfo = this.data,
            isBookmarked: Boolean = this.isBookmarked,
            itemPosition: Int = this.itemPosition,
            deeplink: String? = this.deeplink,
            weblink: String? = this.weblink,
        ): SearchedStoreUIModel {
            return SearchedStoreUIModel(
                data = data,
                isBookmarked = isBookmarked,
                itemPosition = itemPosition,
                deeplink = deeplink,
                weblink = weblink,
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SearchedStoreUIModel) return false
            return data == other.data &&
                isBookmarked == other.isBookmarked &&
                itemPosition == other.itemPosition &&
                deeplink == other.deeplink &&
                weblink == other.weblink
        }

        /**
         * Mixes the fields in declaration order with multiplier 31 and uses 0 for a null link,
         * which keeps it consistent with equals.
         */
        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + isBookmarked.hashCode()
            result = 31 * result + itemPosition
            result = 31 * result + (deeplink?.hashCode() ?: 0)
            result = 31 * result + (weblink?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "SearchedStoreUIModel(data=$data, isBookmarked=$isBookmarked, itemPosition=$itemPosition, deeplink=$deeplink, weblink=$weblink)"
        }

    }

    /**
     * Matches rows by a stable key: two store rows by shopId, two add-request rows by shopName.
     * Any other pairing, including loading rows or rows of different kinds, defers to the DiffItem
     * default.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        when {
            this is SearchedStoreUIModel && other is SearchedStoreUIModel -> {
                // A change in bookmark state, position or links keeps the same shopId, so the row
                // is still treated as the same item.
                return this.data.shopId == other.data.shopId
            }
            this is StoreAddRequestUIModel && other is StoreAddRequestUIModel -> {
                return this.shopName == other.shopName
            }
            else -> {
                return super.areItemsTheSame(other)
            }
        }
    }

    override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return super.areContentsTheSame(other)
    }
}

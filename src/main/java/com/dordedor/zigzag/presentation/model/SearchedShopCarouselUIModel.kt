/*
 * Describes a search-result carousel of shops, with an optional trailing "more" item, as one list
 * row bound to a fixed layout. Shop and more items share a sealed base, so a carousel can tell the
 * two kinds apart. The row also reports whether it holds exactly one shop.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.util.groupKeyOfLogIndex

data class SearchedShopCarouselUiModel(
    val storeList: List<CarouselItemUiModel.ShopItemUiModel>,
    val moreButton: CarouselItemUiModel.MoreUiModel?,
    override val logIndexProxy: LogIndexContext2.LogIndexStore
) : ListItemModel, Trackable.AtfComponent {

    override val layoutId: Int = R.layout.view_ux_item_searched_shop_carousel

    /**
     * Non-null only when the list has exactly one shop, so a list of 0 or 2 shops gives null.
     */
    val singleStore = if (storeList.size == 1) storeList.getOrNull(0) else null

    val hasSingle: Boolean get() = hasSingleStore

    /**
     * Must stay declared after singleStore, because initializers run in order; placed earlier, it
     * would read null and always be false.
     */
    private val hasSingleStore: Boolean = singleStore != null

    /**
     * Computed once at construction from logIndex.
     */
    override val groupId: String = groupKeyOfLogIndex(logIndex)

    /**
     * The private constructor leaves the two nested classes as the only kinds, and each fixes its
     * own layout.
     */
    sealed class CarouselItemUiModel private constructor(
        @LayoutRes layoutRes: Int
    ) : StringResourceItem(layoutRes), ItemDiffCallback.DiffItem, Trackable.TrackableItem {

        data class ShopItemUiModel(
            private val data: StoreInfo,
            private val isBookmarked: Boolean,
            val itemPosition: Int,
            private val deeplink: String?,
            private val weblink: String?,
            override val trackingId: String

        ) : CarouselItemUiModel(R.layout.searched_shop_list_item) {

            /**
             * Builds a store card from the same store, bookmark flag and position.
             */
            fun toStoreCard() =
                ShopUiModel.SearchedShopUiModel(data, isBookmarkedFlag, itemPosition)

            val dataModel: StoreInfo get() = data

            val deeplinkUri: String? get() = deeplink

            val weblinkUri: String? get() = weblink

            val isBookmarkedFlag: Boolean get() = isBookmarked

        }

        data class MoreUiModel(
            private val button: ButtonElement?,
            override val trackingId: String,
        ) : CarouselItemUiModel(R.layout.searched_shop_more_list_item) {

            /**
             * Taken from the button once at construction; it is null when there is no button.
             */
            private val text: TextElement? = button?.text

            val textElement: TextElement? get() = text

            val buttonOrNull: ButtonElement? get() = button
        }
    }

    /**
     * Compares only the three constructor properties; derived fields such as singleStore, groupId
     * and layoutId are not checked.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchedShopCarouselUiModel) return false

        if (storeList != other.storeList) return false
        if (moreButton != other.moreButton) return false
        if (logIndexProxy != other.logIndexProxy) return false

        return true
    }

    override fun hashCode(): Int {
        var result = storeList.hashCode()
        // Uses the same fields as equals, combined with 31; a null moreButton adds 0.
        result = 31 * result + (moreButton?.hashCode() ?: 0)
        result = 31 * result + logIndexProxy.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchedShopCarouselUiModel(storeList=$storeList, moreButton=$moreButton, logIndexProxy=$logIndexProxy)"
    }
}

/*
 * Models the rows of the similar-shop list as a sealed hierarchy, with ShopCardItem carrying one
 * shop's display data, its bookmark flag and a prebuilt bookmark payload. Each row passes its
 * layout resource and position to the diffing base type. The card also supplies a tracking id and
 * a shop identity for bookmarking and tracking.
 */
package com.dordedor.zigzag.presentation.ui.similar_shop

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.UxImage
import com.dordedor.zigzag.domain.model.ShopIdentifier
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.domain.model.ShopIdentifiable

/**
 * itemId is the layout resource used to render the row, so each subclass fixes its own layout
 * here.
 */
sealed class SimilarShopListItem(
    @LayoutRes val itemId: Int,
    open val position: Int,
) : ItemDiffCallback.DiffItem {

    /**
     * bookmarkTap is built from the other arguments only at construction, so copy() calls must
     * update it explicitly to keep it in line with isBookmarked.
     */
    data class ShopCardItem(
        val itemPosition: Int,
        val thumbnail: UxImage?,
        val logo: UxImage?,
        val log: String?,
        override val shopId: String,
        override val mainDomain: String,
        val shopName: String,
        val savedShopCount: String?,
        val isBookmarked: Boolean,
        val bookmarkTap: BookmarkState.Bookmark = BookmarkState.Bookmark(
            shopIdentifier = ShopIdentifier(shopId, mainDomain),
            isBookmarked = isBookmarked,
            position = itemPosition,
            shopName = shopName
        )
    ) : SimilarShopListItem(R.layout.view_ux_item_shop_group_card_item, itemPosition), ShopIdentifiable, Trackable.TrackableItem {
        /**
         * Computed once at construction, e.g. shopId "s1" at position 3 gives "c_t_s1_3".
         */
        override val trackingId: String = "c_t_${shopId}_${position}"
        override val position: Int
            get() = itemPosition
        /**
         * Wraps the bookmark payload a tap sends.
         */
        sealed class BookmarkState {
            data class Bookmark(
                val shopIdentifier: ShopIdentifier,
                val isBookmarked: Boolean,
                val position: Int,
                val shopName: String,
            ) : BookmarkState()
        }
    }
}

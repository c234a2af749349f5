package com.dordedor.zigzag.presentation.model

import badge2.AutoCompleteBadge as StoreBadge
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.dordedor.zigzag.shared_model.shop.ShopState

data class StoreInfo(
    override val shopId: String,
    override val mainDomain: String,
    val name: String,

    val hasCoupon: Boolean,
    val couponBadge: StoreBadge?,

    // 무료 배송
    val isFreeShipping: Boolean,
    val freeShippingBadge: StoreBadge?,

    val couponDescription: String?,
    val typicalImageUrl: String,
    val ageList: List<String>,
    val category: String?,
    val styleList: List<String>,
    val bookmarkCount: Int,
    val isShowBookmarkCount: Boolean,
    val isHiddenBookmark: Boolean?,
    val isDisabled: Boolean,
    val status: ShopState,

    val badgeList: List<StoreBadge>? = null,
    val mainCopy: String? = null,
    val hasStory: Boolean = false,
    val isNewStory: Boolean = false,

    override val trackingId: String,
) : ShopIdentifiable, Trackable.TrackableItem {

    /**
     * Null and empty mainCopy both count as absent. It is set once from the constructor value, so
     * copy() recomputes it, and it is left out of equals and hashCode.
     */
    val hasMainCopy: Boolean = mainCopy.isNullOrEmpty().not()

    val hasNoMainCopy: Boolean = hasMainCopy.not()

    /**
     * A null badge list and an empty one both give false.
     */
    val hasBadges: Boolean = badgeList.isNullOrEmpty().not()

    /** Whether the user bookmarked this shop; the list that shows the row sets it (StoryShopItemBinding). */
    var isBookmarked: Boolean = false

    /** The row's position in its list, passed on to the bookmark button (StoryShopItemBinding). */
    var position: Int = 0

    /** Whether a divider is drawn under the row (StoryShopItemBinding). */
    var showDivider: Boolean = false

    /**
     * True when the shop has no trait to show (no ages, no category, no styles: what
     * BindingAdapterFunctions.bindTraitStoreInfo draws), so the trait row hides (StoreShopInfoBinding).
     */
    val isTraitHidden: Boolean
        get() = ageList.isEmpty() && category.isNullOrEmpty() && styleList.isEmpty()
}

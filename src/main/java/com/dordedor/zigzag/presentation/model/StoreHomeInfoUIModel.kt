/*
 * Derives the store home info section's display values from a shop's info: coupon and banner
 * flags, story ring data, open button text and an entry banner. Getter properties re-read shopInfo
 * on each access, while the rest are computed once at construction.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.RepresentativeCouponV2
import com.dordedor.zigzag.domain.model.store_home.ShopInfo
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.dordedor.zigzag.ui.widgets.text.ReadMoreTextView
import resource.getStringResource

data class StoreHomeInfoUIModel(
    val shopInfo: ShopInfo,
    val comment: ShopInfoComment,
    val bannerUIModel: StoreHomeBannerUIModel?,
    private val isMyStoryShop: Boolean,
    private val logIndexProxy: LogIndexContext2.LogIndexStore,
) {
    val representativeCoupon: RepresentativeCouponV2?
        get() = shopInfo.representativeCouponV2

    val hasNoRepresentativeCoupon: Boolean
        get() = representativeCoupon == null

    /**
     * False for a null banner model or an empty list.
     */
    val hasBannerContent: Boolean = bannerUIModel?.bannerList.isNullOrEmpty().not()
    val hasLogo = shopInfo.logoImage != null

    /**
     * Null when story info is missing or its flag is false.
     */
    val storyShopInfo: StoryShopInfoUIModel? = shopInfo.hasStory?.let { hasStory ->
        if (hasStory.hasStory) {
            StoryShopInfoUIModel(
                shopId = shopInfo.id,
                isMine = isMyStoryShop,
                shopName = shopInfo.name,
                thumbnailUrl = shopInfo.typicalImageUrl,
                isNew = hasStory.isNew,
                defaultColorInt = R.drawable.bg_stroke_2_selected_theme_circle,
            )
        } else null
    }

    val openText: UxCommonText
        get() {
            // The floating button's text wins; otherwise brand shops get the brand open string and
            // other shops the shop open string.
            return shopInfo.floatingButton?.text ?: UxCommonText(
                ResourceUtils.getContext().getStringResource(
                    if (shopInfo.isBrand) R.string.widget_brand_open else R.string.widget_shop_open
                )
            )
        }

    /**
     * Null when the shop has no entry banner.
     */
    val fullWidthEntryBanner = shopInfo.uxFullWidthEntryBanner?.let {
        UxFullWidthEntryBannerUIModel.create(
            data = it,
            logIndexProxy = logIndexProxy,
        )
    }

    /**
     * Starts with an empty, mutable collapsedText.
     */
    data class ShopInfoComment(
        override val originalText: CharSequence,
        override var collapsedText: CharSequence = "",
        override val maxLine: Int = 2,
        override val tag: Any? = null,
    ) : ReadMoreTextView.ReadMoreItem

    companion object {
        private const val maxLines = 2
    }
}

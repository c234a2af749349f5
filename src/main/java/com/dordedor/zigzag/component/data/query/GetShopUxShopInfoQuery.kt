/*
 * Builds one GraphQL request that reads three root fields: the all_saved_shop_alarms_disabled
 * flag, the shop's category components aliased as category_list, and the shop_ux_shop record with
 * its name, images, badges, coupon, banners, story and buttons. The same shop_id variable feeds
 * both shop-scoped fields, so a single id selects the categories and the shop together.
 */
package com.dordedor.zigzag.component.data.query

import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

/**
 * shopId is the only variable and fills the required ID!.
 */
internal data class GetShopUxShopInfoQuery(
    private val shopId: String,
) : GraphQueries(
    query = "query GetShopUxShopInfo(${'$'}shop_id: ID!) { all_saved_shop_alarms_disabled category_list: shop_ux_category_component_list(shop_id: ${'$'}shop_id) { ...ShopUxCategoryComponentList } shop_ux_shop(shop_id: ${'$'}shop_id) { id main_domain name saved_shop_alarm_agreed title { ...ShopUxCommonText } subtitle { ...ShopUxCommonText } info_landing_url logo_image { ...ShopUxCommonImage } typical_image_url store_home_theme is_brand is_saved_shop style_list { ...ShopUxShopStyle } comment seller_badge { ...ShopUxIconTextBadgeComponent } representative_coupon_v2 { ...ShopUxRepresentativeCouponV2 } bookmark_count zpay_status banner_group { ...ShopUxBannerGroup } is_bookmark_count_displayed brand_home_brand_id has_story { ...HasStory } floating_button { ...ShopUxFloatingTextButton } show_search_button vertical_page_banner { ...ShopUxFullWidthEntryBanner } } }"
) {
    /**
     * Holds ten fragments, one for each distinct spread. ShopUxCommonText serves both title and
     * subtitle, so it is listed once.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(
            ShopUxCategoryComponentListFragment.INSTANCE,
            ShopUxCommonTextFragment.INSTANCE,
            ShopUxCommonImageFragment.INSTANCE,
            ShopUxShopStyleFragment.INSTANCE,
            ShopUxIconTextBadgeComponentFragment.INSTANCE,
            ShopUxRepresentativeCouponV2Fragment.INSTANCE,
            ShopUxBannerGroupFragment.INSTANCE,
            HasStoryFragment.INSTANCE,
            ShopUxFloatingTextButtonFragment.INSTANCE,
            ShopUxFullWidthEntryBannerFragment.INSTANCE,
        )
    }
}

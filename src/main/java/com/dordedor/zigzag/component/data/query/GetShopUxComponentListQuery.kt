/*
 * Builds the GraphQL request for a shop's UX component list, which returns parent and child
 * category lists plus one list of mixed components. Only shop_id and include_theme are required,
 * so callers set only the category, sorting, check-button, sub-filter and product ids they use.
 * The response carries after_id and has_next_page next to the items, and after_id is also accepted
 * as an argument.
 */
package com.dordedor.zigzag.component.data.query

import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

internal data class GetShopUxComponentListQuery(
    private val shopId: String,
    private val customCategoryId: String?,
    private val categoryId: String?,
    private val sortingItemId: String?,
    private val afterId: String?,
    private val checkButtonItemIds: List<String>?,
    private val includeTheme: Boolean,
    private val subFilterIdList: List<String>?,
    private val pdpProductId: String?,
) : GraphQueries(
    query = "query GetShopUxComponentList( ${"$"}shop_id: ID!, ${"$"}custom_category_id: ID, ${"$"}category_id: ID, ${"$"}sorting_item_id: ID, ${"$"}after_id: ID, ${"$"}check_button_item_ids: [ID!], ${"$"}include_theme: Boolean!, ${"$"}sub_filter_id_list: [ID!], ${"$"}pdp_product_id: ID ) { shop_ux_component_list( shop_id: ${"$"}shop_id, custom_category_id: ${"$"}custom_category_id, category_id: ${"$"}category_id, sorting_item_id: ${"$"}sorting_item_id, after_id: ${"$"}after_id, check_button_item_ids: ${"$"}check_button_item_ids, sub_filter_id_list: ${"$"}sub_filter_id_list, pdp_product_id: ${"$"}pdp_product_id ) { store_home_theme @include(if: ${"$"}include_theme) after_id has_next_page top_image_url parent_category_list { ...ShopUxCategory } category_list { ...ShopUxCategory } item_list { ...ShopUxShortFormContentList ...ShopUxImageCard ...ShopUxFullLookBook ...ShopUxBackgroundEntryBanner ...ShopUxChipAndSorting ...ShopUxTextAndSorting ...ShopUxProductGroup ...ShopUxProductCardItem ...ShopUxLookBook ...ShopUxImageBannerAndList ...ShopUxLineWithMargin ...ShopUxTextTitle ...ShopUxLiveBenefitGroup ...ShopUxBestProductCarousel ...ShopUxChipButtonCarousel } } }"
) {
    // Holds sixteen fragments. ShopUxCategory appears once even though both parent_category_list
    // and category_list spread it, and each of the fifteen item_list spreads adds one more.
    override val dependencies: Set<GraphElements> get() {
        return setOf(
            ShopUxCategoryFragment.INSTANCE,
            ShopUxShortFormContentListFragment.INSTANCE,
            ShopUxImageCardFragment.INSTANCE,
            ShopUxFullLookBookFragment.INSTANCE,
            ShopUxBackgroundEntryBannerFragment.INSTANCE,
            ShopUxChipAndSortingFragment.INSTANCE,
            ShopUxTextAndSortingFragment.INSTANCE,
            ShopUxProductGroupFragment.INSTANCE,
            ShopUxProductCardItemFragment.INSTANCE,
            ShopUxLookBookFragment.INSTANCE,
            ShopUxImageBannerAndListFragment.INSTANCE,
            ShopUxLineWithMarginFragment.INSTANCE,
            ShopUxTextTitleFragment.INSTANCE,
            ShopUxLiveBenefitGroupFragment.INSTANCE,
            ShopUxBestProductCarouselFragment.INSTANCE,
            ShopUxChipButtonCarouselFragment.INSTANCE,
        )
    }
}

/*
 * Defines the search-result query as a data class. It wraps one SearchResultInput and is bound to
 * its query string resource, and it declares the set of fragments it depends on. Some entries are
 * referenced by name and others through an INSTANCE member, but all go into the same set. Because
 * it is a data class, two queries are equal exactly when their inputs are equal under
 * SearchResultInput's own equals.
 */
package com.dordedor.zigzag.data.graphql.search

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.graphql.SearchFilterIconFragment
import com.dordedor.zigzag.data.graphql.SearchFilterInputFragment
import com.dordedor.zigzag.data.graphql.SearchKeywordGuideFragment
import com.dordedor.zigzag.data.graphql.UxAdBannerCardFragment
import com.dordedor.zigzag.data.graphql.UxAdDisplayXMidBannerFragment
import com.dordedor.zigzag.data.graphql.UxBadgeNormalFragment
import com.dordedor.zigzag.data.graphql.UxBorderFragment
import com.dordedor.zigzag.data.graphql.UxBrandChipProductListGroupFragment
import com.dordedor.zigzag.data.graphql.UxButtonFragment
import com.dordedor.zigzag.data.graphql.UxCommonColorFragment
import com.dordedor.zigzag.data.graphql.UxCommonImageFragment
import com.dordedor.zigzag.data.graphql.UxCommonImageUrlFragment
import com.dordedor.zigzag.data.graphql.UxCommonLottieFragment
import com.dordedor.zigzag.data.graphql.UxCommonTextFragment
import com.dordedor.zigzag.data.graphql.UxGoodsCardItemFragment
import com.dordedor.zigzag.data.graphql.UxLineWithMarginFragment
import com.dordedor.zigzag.data.graphql.UxOneOffNotificationInfo
import com.dordedor.zigzag.data.graphql.UxQuickMenuFragment
import com.dordedor.zigzag.data.graphql.UxSearchedShopFragment
import com.dordedor.zigzag.data.graphql.UxTextFragment
import com.dordedor.zigzag.data.graphql.UxUBLFragment
import com.dordedor.zigzag.data.model.SearchResultInput

/**
 * Holds the whole search request as one value, so equality, hashCode and copy all depend on that
 * input alone.
 */
data class GetSearchResultQuery(
    val input: SearchResultInput
) : GraphResGraphQueries(R.string.query_get_search_result) {

    /**
     * Built fresh on each read from 22 entries. setOf keeps insertion order and drops repeats, so
     * adding an entry that is already present leaves the set unchanged. Only values typed as
     * GraphResFragment fit, because the override narrows the element type.
     */
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            UxGoodsCardItemFragment,
            UxSearchedShopFragment.INSTANCE,
            UxButtonFragment,
            UxTextFragment,
            UxCommonTextFragment,
            UxAdDisplayXMidBannerFragment.INSTANCE,
            SearchFilterInputFragment.INSTANCE,
            UxQuickMenuFragment.INSTANCE,
            UxLineWithMarginFragment.INSTANCE,
            UxBrandChipProductListGroupFragment,
            UxOneOffNotificationInfo,
            UxUBLFragment,
            SearchFilterIconFragment.INSTANCE,
            UxCommonColorFragment,
            UxCommonImageFragment,
            UxCommonImageUrlFragment,
            SearchKeywordGuideFragment.INSTANCE,
            UxAdBannerCardFragment,
            UxBadgeNormalFragment.INSTANCE,
            UxBorderFragment.INSTANCE,
            UxCommonLottieFragment.INSTANCE,
            UxSearchResultExtraHeaderFragment.INSTANCE
        )
    }
}

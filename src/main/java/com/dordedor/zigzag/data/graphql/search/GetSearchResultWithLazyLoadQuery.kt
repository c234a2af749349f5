/*
 * Describes the lazy-load search result request as a plain value. The data class carries one
 * SearchResultInput and passes the string resource R.string.query_get_search_result_lazy to the
 * GraphResGraphQueries constructor. Its overridden dependencies property names the GraphQL
 * fragments that this query declares it relies on. Apart from the input, the class holds no state
 * and makes no network call itself; it is handed to whatever consumes GraphResGraphQueries.
 */
package com.dordedor.zigzag.data.graphql.search

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.data.query.UxAdBannerCardFragment
import com.dordedor.zigzag.component.data.query.UxButtonFragment
import com.dordedor.zigzag.component.data.query.UxGoodsCardItemFragment
import com.dordedor.zigzag.component.data.query.UxOneOffNotificationInfoFragment
import com.dordedor.zigzag.component.data.query.UxTextFragment
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.graphql.SearchFilterComponentFragment
import com.dordedor.zigzag.data.graphql.SearchFilterIconFragment
import com.dordedor.zigzag.data.graphql.SearchFilterInputFragment
import com.dordedor.zigzag.data.graphql.SearchKeywordGuideFragment
import com.dordedor.zigzag.data.graphql.UxAdDisplayXMidBannerFragment
import com.dordedor.zigzag.data.graphql.UxBadgeNormalFragment
import com.dordedor.zigzag.data.graphql.UxBorderFragment
import com.dordedor.zigzag.data.graphql.UxCommonLottieFragment
import com.dordedor.zigzag.data.graphql.UxCommonStatusTextFragment
import com.dordedor.zigzag.data.graphql.UxFullWidthEntryBannerFragment
import com.dordedor.zigzag.data.graphql.UxLineWithMarginFragment
import com.dordedor.zigzag.data.graphql.UxQuickMenuFragment
import com.dordedor.zigzag.data.graphql.UxSearchedShopFragment
import com.dordedor.zigzag.data.graphql.UxSingleHorizontalCardGroupFragment
import com.dordedor.zigzag.data.graphql.UxTextTitleFragment
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonHtmlTextFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageUrlFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment
import com.pelribex.network.core.graphql.GraphFragment
import fragment.DefaultGraphFragment

/**
 * As a data class, two queries are equal and share a hash code exactly when their input values are
 * equal, because equals, hashCode and copy only see the constructor property.
 */
@StabilityInferred(parameters = 0)
data class GetSearchResultWithLazyLoadQuery(
    val input: SearchResultInput,
) : GraphResGraphQueries(
    R.string.query_get_search_result_lazy
) {

    /**
     * The custom getter builds a new set on every read instead of storing one, so each access
     * returns a fresh Set instance, though its contents are always the same 29 fragment instances.
     */
    override val dependencies: Set<GraphFragment> get() {
        // setOf keeps insertion order and ignores duplicates, so listing a fragment twice changes
        // nothing. UxSearchResultExtraHeaderFragment and
        // UxSearchResultCategoryFilterTabItemFragment have no import, so they resolve from this
        // same package. This list matches the one in GetSimilarSearchResultV2Query entry for
        // entry.
        return setOf(
            UxGoodsCardItemFragment.INSTANCE,
            UxSingleHorizontalCardGroupFragment.INSTANCE,
            UxSearchedShopFragment.INSTANCE,
            UxButtonFragment.INSTANCE,
            UxTextFragment.INSTANCE,
            UxCommonTextFragment.INSTANCE,
            UxAdDisplayXMidBannerFragment.INSTANCE,
            SearchFilterInputFragment.INSTANCE,
            UxQuickMenuFragment.INSTANCE,
            UxLineWithMarginFragment.INSTANCE,
            UxOneOffNotificationInfoFragment.INSTANCE,
            DefaultGraphFragment.INSTANCE,
            SearchFilterIconFragment.INSTANCE,
            UxCommonColorFragment.INSTANCE,
            UxCommonImageFragment.INSTANCE,
            UxCommonImageUrlFragment.INSTANCE,
            SearchKeywordGuideFragment.INSTANCE,
            UxAdBannerCardFragment.INSTANCE,
            UxBadgeNormalFragment.INSTANCE,
            UxBorderFragment.INSTANCE,
            UxCommonLottieFragment.INSTANCE,
            UxCommonButtonFragment.INSTANCE,
            UxSearchResultExtraHeaderFragment.INSTANCE,
            UxCommonStatusTextFragment.INSTANCE,
            UxCommonHtmlTextFragment.INSTANCE,
            UxSearchResultCategoryFilterTabItemFragment.INSTANCE,
            UxTextTitleFragment.INSTANCE,
            UxFullWidthEntryBannerFragment.INSTANCE,
            SearchFilterComponentFragment.INSTANCE,
        )
    }
}

/*
 * Holds the search form page request's arguments, a required pageId plus nullable shopId and
 * after, and names its query resource and the fragments it depends on.
 */
package com.dordedor.zigzag.data.graphql.search

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.graphql.UxLineWithMarginFragment

@StabilityInferred(parameters = 0)
data class SearchFormPageInfoQuery(
    val pageId: String,
    val shopId: String?,
    val after: String?,
) : GraphResGraphQueries(
    R.string.query_search_form_page_info
) {
    /**
     * Typed as Set<GraphResFragment>, so every entry must be a GraphResFragment; all but
     * UxLineWithMarginFragment lack an import and resolve from this package.
     */
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            UxLineWithMarginFragment.INSTANCE,
            UxSearchContentHeaderFragment.INSTANCE,
            UxSearchRecentKeywordFragment.INSTANCE,
            UxSearchQuickMenuFragment.INSTANCE,
            UxSearchFormBannerFragment.INSTANCE,
            UxSearchPopularKeywordFragment.INSTANCE,
            UxSearchSuggestedKeywordFragment.INSTANCE,
            UxSearchSegmentKeywordFragment.INSTANCE,
            UxSearchGoodsGroupFragment.INSTANCE,
            UxSearchFormStoreQuickMenuFragment.INSTANCE,
        )
    }
}

package com.dordedor.zigzag.component.data.query

import com.dordedor.zigzag.data.graphql.DDPCategoryFragment
import com.dordedor.zigzag.data.graphql.DDPHeaderItemFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonHtmlTextFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphFragment
import fragment.DefaultGraphFragment

/**
 * The fields of DDPMultilineCarousel (the ranking carousel). category is fetched only when
 * $include_category is true, so an operation using this fragment must declare that Boolean; a
 * refresh of the items (DDPMultilineCarouselItem) passes false.
 */
object DDPCatalogCarouselRankingFragment : GraphFragment(
    "fragment DDPCatalogCarouselRanking on DdpCatalogCarouselRanking { id type header { ...DDPHeaderItem } category @include(if: \$include_category) { ...DDPCategory } item { ...DDPCatalogCarousel } button { ...DDPButton } age_filter_list { id name selected icon { ...UxCommonImage } ubl { ...UxUBL } html_name { ...UxCommonHtmlText } } }"
) {
    override val dependencies: Set<GraphElements> get() = setOf(
        DDPHeaderItemFragment,
        DDPCategoryFragment,
        DDPCatalogCarouselFragment.INSTANCE,
        DDPButtonFragment.INSTANCE,
        UxCommonImageFragment.INSTANCE,
        DefaultGraphFragment.INSTANCE,
        UxCommonHtmlTextFragment.INSTANCE,
    )
}

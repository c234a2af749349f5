/*
 * Describes the sale page request. The query text comes from a string resource, and the page input
 * is the only property. The dependency set lists every fragment element declared for this query.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.DDPHeaderFragment
import com.dordedor.zigzag.data.model.SalePageInfoInput
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment
import com.pelribex.network.core.graphql.GraphElements

data class GetSalePageInfo(
    val input: SalePageInfoInput,
) : GraphResGraphQueries(resId = R.string.query_sale_page_info) {

    /**
     * Built anew on each access. The blank lines only group entries, and because this is a set, a
     * fragment listed twice would count once.
     */
    override val dependencies: Set<GraphElements>
        get() = setOf(
            SaleTabFragment.INSTANCE,
            SaleTabItemFragment.INSTANCE,
            SaleTimeDealFragment.INSTANCE,
            SaleNoticeFragment.INSTANCE,
            SaleSegmentFragment.INSTANCE,
            SaleQuickMenuFragment.INSTANCE,
            SaleChipFilterFragment.INSTANCE,
            SaleListHeaderFragment.INSTANCE,

            SaleTemplateFragment.INSTANCE,
            SaleHorizontalProductCardFragment.INSTANCE,

            SaleFilterItemFragment.INSTANCE,
            SaleSortingItemFragment.INSTANCE,

            UxCommonTextFragment,

            DDPHeaderFragment,
        )
}

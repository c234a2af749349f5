/*
 * Builds the GraphQL request for a beauty product recommend group by id. It returns the group's
 * style, a refresh button, a header and product cards nested under item.item_list.
 */
package com.dordedor.zigzag.component.data.query

import com.dordedor.zigzag.data.graphql.DDPHeaderFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

internal data class GetDdpBeautyProductRecommendGroupQuery(
    private val id: String
) : GraphQueries(
    query = "query GetDdpBeautyProductRecommendGroup(${'$'}id: ID!) { result : ddp_beauty_product_recommend_group(id: ${'$'}id) { id type ddp_product_recommend_group_style refresh_button { ...UxCommonButton } header { ...DDPHeader } item { item_list { ...DDPProductCardItem } } } }"
) {
    /**
     * Lists one entry for each fragment the query spreads. DDPHeaderFragment is referenced
     * directly, not through INSTANCE.
     */
    override val dependencies: Set<GraphElements> get() = setOf(
        UxCommonButtonFragment.INSTANCE,
        DDPHeaderFragment,
        DDPProductCardItemFragment.INSTANCE,
    )
}

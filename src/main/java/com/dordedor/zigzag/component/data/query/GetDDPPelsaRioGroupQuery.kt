package com.dordedor.zigzag.component.data.query

import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

data class GetDDPPelsaRioGroupQuery(
    private val id: String,
) : GraphQueries(
    "query GetDDPPelsaRioGroup(${'$'}id: ID!) { result: ddp_beta_tester_group(id: ${'$'}id) { ...DDPPelsaRioGroup } }"
) {
    /**
     * The query spreads only DDPPelsaRioGroup, so this set holds just that fragment.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(DDPPelsaRioGroupFragment.INSTANCE)
    }
}

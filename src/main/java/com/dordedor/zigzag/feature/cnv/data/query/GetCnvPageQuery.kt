/*
 * Builds a GraphQL query from one CnvPageInput, reading cnv_page under the alias result through
 * the CnvPageResult fragment.
 */
package com.dordedor.zigzag.feature.cnv.data.query

import com.dordedor.zigzag.feature.cnv.data.model.request.CnvPageInput
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

data class GetCnvPageQuery(
    private val input: CnvPageInput,
) : GraphQueries(
    "query GetCnvPage(\$input: CnvPageInput!) { result: cnv_page(input: \$input) { ...CnvPageResult } }",
) {
    /**
     * Declares the fragment used by the query's ...CnvPageResult spread.
     */
    override val dependencies: Set<GraphElements> get() = setOf(CnvPageResultFragment.INSTANCE)
}

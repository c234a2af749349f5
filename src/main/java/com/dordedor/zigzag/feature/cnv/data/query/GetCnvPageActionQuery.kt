/*
 * Builds a GraphQL query from a layout id and a list of page-action inputs. The query reads the
 * cnv_page_action field under the alias result.
 */
package com.dordedor.zigzag.feature.cnv.data.query

import com.dordedor.zigzag.feature.cnv.data.model.request.CnvPageActionInput
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

/**
 * Both the ID and the list, with its non-null elements, are marked required in the query
 * signature.
 */
data class GetCnvPageActionQuery(
    private val layoutId: String,
    private val inputList: List<CnvPageActionInput>,
) : GraphQueries(
    "query GetCnvPageAction(\$layout_id: ID!, \$input_list: [CnvPageActionInput!]!) { result: cnv_page_action(layout_id: \$layout_id, input_list: \$input_list) { ...CnvPageActionResult } }",
) {
    /**
     * Lists the fragment that the ...CnvPageActionResult spread refers to.
     */
    override val dependencies: Set<GraphElements> get() = setOf(CnvPageActionResultFragment.INSTANCE)
}

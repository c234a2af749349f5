/*
 * Describes the below-the-fold product page query by pairing its string resource with the same
 * page input type as the above-the-fold query and listing five fragment dependencies.
 */
package com.dordedor.zigzag.data.graphql.pdp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.graphql.PDPComponentsFragment
import com.dordedor.zigzag.data.graphql.PDPErrorPageFragment
import com.dordedor.zigzag.data.graphql.PDPExtraInfoFragment
import com.dordedor.zigzag.data.graphql.PDPTabInfoFragment
import com.dordedor.zigzag.data.graphql.PDPTabTooltipFragment
import com.dordedor.zigzag.data.model.PDPPageInfoInput
import com.pelribex.network.core.graphql.GraphElements

data class GetPDPBtfPageQuery(
    val input: PDPPageInfoInput,
) : GraphResGraphQueries(R.string.query_pdp_btf_page) {
    /**
     * The getter builds a new set on every read. It shares only the error page fragment with the
     * above-the-fold set and otherwise covers tab, extra info, component and tooltip fragments.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(
            PDPTabInfoFragment.INSTANCE,
            PDPExtraInfoFragment.INSTANCE,
            PDPComponentsFragment.INSTANCE,
            PDPErrorPageFragment.INSTANCE,
            PDPTabTooltipFragment.INSTANCE,
        )
    }
}

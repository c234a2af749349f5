/*
 * Pairs the sale components query resource with its page input and declares two fragment elements
 * it depends on.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.SalePageInfoInput
import com.pelribex.network.core.graphql.GraphElements

data class GetSaleComponents(
    val input: SalePageInfoInput,
) : GraphResGraphQueries(resId = R.string.query_sale_components) {

    /**
     * A fresh set is built on every read.
     */
    override val dependencies: Set<GraphElements>
        get() = setOf(
            SaleTemplateFragment.INSTANCE,
            SaleHorizontalProductCardFragment.INSTANCE,
        )
}

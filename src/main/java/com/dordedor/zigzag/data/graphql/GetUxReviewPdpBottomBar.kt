/*
 * Binds the PDP bottom bar query resource to one catalogProductId and declares two fragment
 * dependencies, rebuilt as a new set on each read.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphFragment
import fragment.DefaultGraphFragment

data class GetUxReviewPdpBottomBar(
    val catalogProductId: String
) : GraphResGraphQueries(R.string.query_ux_review_pdp_bottom_bar) {
    override val dependencies: Set<GraphFragment> get() = setOf(PDPBottomButtonFragment.INSTANCE, DefaultGraphFragment.INSTANCE)
}

/*
 * Takes a product id for the body-input query resource and declares three user-body fragments it
 * depends on.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

data class GetReviewWritingBodyInputInfo(
    val productId: String,
) : GraphResGraphQueries(R.string.query_get_review_writing_body_input_info) {

    /**
     * A new set is built on every read of this getter.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(
            UxUserBodyOptionListInputInfoFragment.INSTANCE,
            UxUserBodySelectionInputInfoFragment.INSTANCE,
            UxUserBodySelectionInputComponentGroupFragment.INSTANCE,
        )
    }
}

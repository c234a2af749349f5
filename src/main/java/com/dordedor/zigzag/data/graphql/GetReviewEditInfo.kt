/*
 * Carries an edit-info input for its query resource; its dependency set is the same one
 * GetReviewWriteInfo declares.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UxReviewEditInfoInput
import com.pelribex.network.core.graphql.GraphElements

data class GetReviewEditInfo(
    val input: UxReviewEditInfoInput
) : GraphResGraphQueries(R.string.query_get_review_edit_info) {

    override val dependencies: Set<GraphElements> get() {
        return setOf(UxReviewWriteInfoFragment.INSTANCE)
    }
}

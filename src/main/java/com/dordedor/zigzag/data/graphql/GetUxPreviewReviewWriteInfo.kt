/*
 * Builds the preview review write info request from its input and the string resource holding the
 * query, with the write info fragment attached as its dependency.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UxPreviewReviewWriteInfoInput
import com.pelribex.network.core.graphql.GraphElements

@StabilityInferred(parameters = 0)
data class GetUxPreviewReviewWriteInfo(val input: UxPreviewReviewWriteInfoInput) : GraphResGraphQueries(resId = R.string.query_get_ux_preview_review_write_info) {
    /**
     * Equality and hashing of this data class use input alone, so this set plays no part in them.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(
            UxReviewWriteInfoFragment.INSTANCE
        )
    }
}

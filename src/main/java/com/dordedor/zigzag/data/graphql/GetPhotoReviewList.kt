/*
 * Wraps a UxReviewListInput with a string resource id passed to GraphResGraphQueries.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UxReviewListInput

data class GetPhotoReviewList(
    val input: UxReviewListInput
) : GraphResGraphQueries(R.string.query_photo_review_list) {
    /**
     * The type is inferred from setOf: a one-element set that is rebuilt on every read.
     */
    override val dependencies get() = setOf(UxReviewFragment.INSTANCE)
}

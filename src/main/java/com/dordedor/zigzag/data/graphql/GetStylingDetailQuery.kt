/*
 * Styling detail query taking an id, whose dependencies getter lists four fragments: styling card
 * item, common button, image carousel and UBL.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetStylingDetailQuery(
    val id: String
) : GraphResGraphQueries(R.string.query_ddp_styling_detail) {
    override val dependencies: Set<GraphResFragment>
        get() = setOf(
            DDPStylingCardItemFragment,
            UxCommonButtonFragment,
            DDPImageCarouselFragment,
            UxUBLFragment
        )
}

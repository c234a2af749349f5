/*
 * Declares the text band banner query for one banner id, along with the fragments it needs.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPTextBandBanner(val id: String) : GraphResGraphQueries(
    R.string.query_ddp_text_band_banner
) {
    /**
     * Builds a new set on each read, so it costs nothing to store but allocates on every access.
     */
    override val dependencies: Set<GraphResFragment> get() = setOf(
        UxCommonTextFragment,
        UxCommonColorFragment,
        UxUBLFragment,
        UxCommonImageUrlFragment
    )
}

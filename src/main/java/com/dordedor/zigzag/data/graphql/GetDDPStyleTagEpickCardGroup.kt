/*
 * Query taking an id and optional tag id, with one fragment dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

data class GetDDPStyleTagEpickCardGroup(
    val id: String,
    val tagId: String?
) : GraphResGraphQueries(R.string.ddp_style_tag_epick_card_group) {
    /**
     * Set element type is the network library's GraphElements.
     */
    override val dependencies: Set<GraphElements>
        get() = setOf(DDPStyleTagEpickCardGroupFragment)
}

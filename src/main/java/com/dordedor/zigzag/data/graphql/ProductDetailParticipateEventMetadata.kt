/*
 * Wraps one event-metadata input object with a string-resource operation text and declares one
 * fragment dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.PdpParticipateEventMetadataInput
import com.pelribex.network.core.graphql.GraphElements

data class ProductDetailParticipateEventMetadata(
    val input: PdpParticipateEventMetadataInput,
) : GraphResGraphQueries(
    R.string.mutation_product_detail_participate_event_metadata,
) {
    /**
     * Because this is a getter, each read builds a fresh one-element set.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(UxUBLFragment)
    }
}

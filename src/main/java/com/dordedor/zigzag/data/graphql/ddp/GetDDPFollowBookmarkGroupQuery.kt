/*
 * Defines a query that carries a structured input object rather than a plain id, with its text in
 * a string resource.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.domain.model.DdpFollowBookmarkGroupInput

/**
 * Equality and hashing of this data class follow the input object's own equals and hashCode.
 */
data class GetDDPFollowBookmarkGroupQuery(
    val input: DdpFollowBookmarkGroupInput
) :
    GraphResGraphQueries(
        R.string.query_ddp_follow_bookmark_group
    ) {

    override val dependencies: Set<DDPFollowBookmarkGroupFragment> get() =
        setOf(DDPFollowBookmarkGroupFragment.INSTANCE)
}

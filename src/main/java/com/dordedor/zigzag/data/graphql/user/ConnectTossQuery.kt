/*
 * Pairs a ConnectTossWithAuthInput with the mutation_connect_with_toss resource and overrides
 * dependencies to name UserAccountFragment alone.
 */
package com.dordedor.zigzag.data.graphql.user

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.graphql.UserAccountFragment
import com.dordedor.zigzag.data.model.ConnectTossWithAuthInput

data class ConnectTossQuery(
    val input: ConnectTossWithAuthInput
) : GraphResGraphQueries(
    R.string.mutation_connect_with_toss
) {
    /**
     * This getter returns a new single-element set each time it is read.
     */
    override val dependencies: Set<UserAccountFragment> get() {
        return setOf(UserAccountFragment)
    }
}

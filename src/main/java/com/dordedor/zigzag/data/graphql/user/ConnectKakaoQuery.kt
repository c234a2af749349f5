/*
 * Pairs a ConnectKakaoInput with the mutation_connect_with_kakao resource and overrides
 * dependencies to name UserAccountFragment alone.
 */
package com.dordedor.zigzag.data.graphql.user

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.graphql.UserAccountFragment
import com.dordedor.zigzag.data.model.ConnectKakaoInput

data class ConnectKakaoQuery(
    val input: ConnectKakaoInput
) : GraphResGraphQueries(
    R.string.mutation_connect_with_kakao
) {
    /**
     * This getter returns a fresh single-element set on every read, so no set is shared between
     * calls.
     */
    override val dependencies: Set<UserAccountFragment> get() {
        return setOf(
            UserAccountFragment
        )
    }
}

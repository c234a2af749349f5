/*
 * Holds the GraphQL mutation for Toss signup under the alias result, returning a message and the
 * signed-up user account with its fragment fields.
 */
package com.dordedor.zigzag.feature.login.data.query

import com.dordedor.zigzag.feature.login.data.model.request.SignupTossInput
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

data class SignupTossQuery(private val input: SignupTossInput) : GraphQueries(
    """mutation SignupToss(${"$"}input: SignupTossInput!) { result: signupToss(input: ${"$"}input) { message user_account { ...UserAccount } } }"""
) {
    /**
     * Required by the ...UserAccount spread in the query text.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(UserAccountFragment.INSTANCE)
    }
}

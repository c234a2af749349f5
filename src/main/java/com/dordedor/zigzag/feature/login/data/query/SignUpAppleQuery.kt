/*
 * Pairs a SignupAppleInput with the SignUpApple mutation, whose signupApple field is aliased as
 * result and returns a message along with user_account.
 */
package com.dordedor.zigzag.feature.login.data.query

import com.dordedor.zigzag.feature.login.data.model.request.SignupAppleInput
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

data class SignUpAppleQuery(
    private val input: SignupAppleInput
) : GraphQueries(
// language=GraphQL
"""mutation SignUpApple(${"$"}input: SignupAppleInput!) { result: signupApple(input: ${"$"}input) { message user_account { ...UserAccount } } }"""
) {
    /**
     * Declares UserAccountFragment, which the ...UserAccount spread in the text needs.
     */
    override val dependencies: Set<GraphElements> get() = setOf(UserAccountFragment.INSTANCE)
}

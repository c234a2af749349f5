/*
 * Pairs a LoginTossInput with the LoginToss mutation, which selects user_account, is_created and
 * email, where the Kakao login selects message in place of email.
 */
package com.dordedor.zigzag.feature.login.data.query

import com.dordedor.zigzag.feature.login.data.model.request.LoginTossInput
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

data class LoginTossQuery(
    private val input: LoginTossInput
) : GraphQueries(
// language=GraphQL
"""mutation LoginToss(${"$"}input: LoginTossInput!) { result: loginToss(input: ${"$"}input) { user_account { ...UserAccount } is_created email } }"""
) {
    /**
     * Declares the fragment behind the ...UserAccount spread.
     */
    override val dependencies: Set<GraphElements> get() = setOf(UserAccountFragment.INSTANCE)
}

/*
 * Holds the GraphQL mutation for Kakao signup, aliased as result, selecting the user account and
 * message.
 */
package com.dordedor.zigzag.feature.login.data.query

import com.dordedor.zigzag.feature.login.data.model.request.SignupKakaoInput
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

/**
 * Kotlin raw strings cannot escape $, so ${"$"} writes the literal GraphQL variable sign.
 */
data class SignupKakaoQuery(
    private val input: SignupKakaoInput
) : GraphQueries(
    """mutation SignupKakao(${"$"}input: SignupKakaoInput!) { result: signupKakao(input: ${"$"}input) { user_account { ...UserAccount } message } }"""
) {

    override val dependencies: Set<GraphElements> get() {
        return setOf(UserAccountFragment.INSTANCE)
    }
}

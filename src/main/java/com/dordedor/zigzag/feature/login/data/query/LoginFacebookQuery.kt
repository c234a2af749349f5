/*
 * Pairs a LoginFacebookInput with the LoginFacebook mutation, which aliases loginFacebook as
 * result and selects user_account.
 */
package com.dordedor.zigzag.feature.login.data.query

import com.dordedor.zigzag.feature.login.data.model.request.LoginFacebookInput
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

/**
 * Raw strings cannot escape $, so ${"$"} writes a literal $ and the text holds the GraphQL
 * variable $input rather than a Kotlin template.
 */
data class LoginFacebookQuery(
    private val input: LoginFacebookInput
) : GraphQueries(
// language=GraphQL
"""mutation LoginFacebook(${"$"}input: LoginFacebookInput!) { result: loginFacebook(input: ${"$"}input) { user_account { ...UserAccount } } }"""
) {
    override val dependencies: Set<GraphElements> get() = setOf(UserAccountFragment.INSTANCE)
}

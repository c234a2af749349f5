/*
 * Pairs a RecertificationAppleInput with the RecertificationApple mutation, which selects only a
 * result field under the alias result. It spreads no fragment, so it overrides no dependencies.
 */
package com.dordedor.zigzag.feature.login.data.query

import com.dordedor.zigzag.feature.login.data.model.request.RecertificationAppleInput
import com.pelribex.network.core.graphql.GraphQueries

data class RecertificationAppleQuery(
    private val input: RecertificationAppleInput
) : GraphQueries(
// language=GraphQL
"""mutation RecertificationApple(${"$"}input: RecertificationAppleInput!) { result: recertificationApple(input: ${"$"}input) { result } }"""
)

/*
 * Pairs a RecertificationTossInput, an input type of its own rather than the social one, with the
 * RecertificationToss mutation, which selects only result and overrides no dependencies.
 */
package com.dordedor.zigzag.feature.login.data.query

import com.dordedor.zigzag.feature.login.data.model.request.RecertificationTossInput
import com.pelribex.network.core.graphql.GraphQueries

data class RecertificationTossQuery(
    private val input: RecertificationTossInput
) : GraphQueries(
// language=GraphQL
"""mutation RecertificationToss(${"$"}input: RecertificationTossInput!) { result: recertificationToss(input: ${"$"}input) { result } }"""
)

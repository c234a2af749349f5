/*
 * Pairs a RecertificationSocialInput with the RecertificationKakao mutation, aliased as result and
 * selecting only result. Because it has no fragment spread, the class needs no dependencies
 * override.
 */
package com.dordedor.zigzag.feature.login.data.query

import com.dordedor.zigzag.feature.login.data.model.request.RecertificationSocialInput
import com.pelribex.network.core.graphql.GraphQueries

data class RecertificationKakaoQuery(
    private val input: RecertificationSocialInput
) : GraphQueries(
// language=GraphQL
"""mutation RecertificationKakao(${"$"}input: RecertificationSocialInput!) { result: recertificationKakao(input: ${"$"}input) { result } }"""
)

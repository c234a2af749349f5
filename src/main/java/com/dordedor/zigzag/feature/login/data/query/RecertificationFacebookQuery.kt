/*
 * Pairs a RecertificationSocialInput, the input type it shares with the Google and Kakao
 * recertifications, with the RecertificationFacebook mutation, which selects only result and
 * spreads no fragment.
 */
package com.dordedor.zigzag.feature.login.data.query

import com.dordedor.zigzag.feature.login.data.model.request.RecertificationSocialInput
import com.pelribex.network.core.graphql.GraphQueries

data class RecertificationFacebookQuery(
    private val input: RecertificationSocialInput
) : GraphQueries(
// language=GraphQL
"""mutation RecertificationFacebook(${"$"}input: RecertificationSocialInput!) { result: recertificationFacebook(input: ${"$"}input) { result } }"""
)

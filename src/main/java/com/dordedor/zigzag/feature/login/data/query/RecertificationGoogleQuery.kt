/*
 * Pairs a RecertificationSocialInput with the RecertificationGoogle mutation. The reply holds only
 * result, so the class declares no fragment dependencies.
 */
package com.dordedor.zigzag.feature.login.data.query

import com.dordedor.zigzag.feature.login.data.model.request.RecertificationSocialInput
import com.pelribex.network.core.graphql.GraphQueries

data class RecertificationGoogleQuery(
    private val input: RecertificationSocialInput
) : GraphQueries(
// language=GraphQL
"""mutation RecertificationGoogle(${"$"}input: RecertificationSocialInput!) { result: recertificationGoogle(input: ${"$"}input) { result } }"""
)

/*
 * Defines the mutation that connects a Google user account. Since result has no selection set, the
 * returned field must be a scalar or enum.
 */
package com.dordedor.zigzag.feature.login.data.query

import com.dordedor.zigzag.feature.login.data.model.request.ConnectGoogleUserAccountInput
import com.pelribex.network.core.graphql.GraphQueries

internal data class ConnectGoogleUserAccountQuery(private val input: ConnectGoogleUserAccountInput) :
    GraphQueries(
        "mutation ConnectGoogleUserAccount(${'$'}input: ConnectGoogleUserAccountInput!) { result: connectGoogleUserAccount(input: ${'$'}input) }"
    )

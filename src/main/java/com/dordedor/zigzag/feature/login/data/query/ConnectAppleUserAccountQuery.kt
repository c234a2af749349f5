/*
 * Defines the mutation that connects an Apple user account. Because result has no selection set,
 * the server returns it as a scalar or enum value.
 */
package com.dordedor.zigzag.feature.login.data.query

import com.dordedor.zigzag.feature.login.data.model.request.ConnectAppleUserAccountInput
import com.pelribex.network.core.graphql.GraphQueries

internal data class ConnectAppleUserAccountQuery(private val input: ConnectAppleUserAccountInput) :
    GraphQueries(
        "mutation ConnectAppleUserAccount(${'$'}input: ConnectAppleUserAccountInput!) { result: connectAppleUserAccount(input: ${'$'}input) }"
    )

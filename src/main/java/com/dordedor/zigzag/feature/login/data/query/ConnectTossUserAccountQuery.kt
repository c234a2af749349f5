/*
 * Defines the mutation that connects a Toss user account. The non-null marker on
 * ConnectTossUserAccountInput means the request must supply the input variable.
 */
package com.dordedor.zigzag.feature.login.data.query

import com.dordedor.zigzag.feature.login.data.model.request.ConnectTossUserAccountInput
import com.pelribex.network.core.graphql.GraphQueries

internal data class ConnectTossUserAccountQuery(private val input: ConnectTossUserAccountInput) :
    GraphQueries(
        "mutation ConnectTossUserAccount(${'$'}input: ConnectTossUserAccountInput!) { result: connectTossUserAccount(input: ${'$'}input) }"
    )

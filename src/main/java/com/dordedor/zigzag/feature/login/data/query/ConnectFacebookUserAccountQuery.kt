/*
 * Defines the mutation that connects a Facebook user account. It declares a non-null
 * ConnectFacebookUserAccountInput variable and returns result with no sub-fields.
 */
package com.dordedor.zigzag.feature.login.data.query

import com.dordedor.zigzag.feature.login.data.model.request.ConnectFacebookUserAccountInput
import com.pelribex.network.core.graphql.GraphQueries

internal data class ConnectFacebookUserAccountQuery(private val input: ConnectFacebookUserAccountInput) :
    GraphQueries(
        "mutation ConnectFacebookUserAccount(${'$'}input: ConnectFacebookUserAccountInput!) { result: connectFacebookUserAccount(input: ${'$'}input) }"
    )

/*
 * Defines the Kakao account-connect mutation. It passes a required ConnectKakaoUserAccountInput
 * variable and returns a bare result value with no sub-fields.
 */
package com.dordedor.zigzag.feature.login.data.query

import com.dordedor.zigzag.feature.login.data.model.request.ConnectKakaoUserAccountInput
import com.pelribex.network.core.graphql.GraphQueries

internal data class ConnectKakaoUserAccountQuery(private val input: ConnectKakaoUserAccountInput) :
    GraphQueries(
        "mutation ConnectKakaoUserAccount(${'$'}input: ConnectKakaoUserAccountInput!) { result: connectKakaoUserAccount(input: ${'$'}input) }"
    )

/*
 * Carries a ConnectKakaoUserAccountInput for the mutation_connect_with_kakao_user_account
 * resource, and inherits dependencies without overriding them.
 */
package com.dordedor.zigzag.data.graphql.user

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.model.ConnectKakaoUserAccountInput

data class ConnectKakaoUserAccountQuery(
    val input: ConnectKakaoUserAccountInput
) : GraphResGraphQueries(
    R.string.mutation_connect_with_kakao_user_account
)

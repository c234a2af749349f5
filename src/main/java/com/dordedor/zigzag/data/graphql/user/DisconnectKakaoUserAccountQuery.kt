/*
 * A singleton with no variables that only supplies the Kakao disconnect mutation's string
 * resource.
 */
package com.dordedor.zigzag.data.graphql.user

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

object DisconnectKakaoUserAccountQuery : GraphResGraphQueries(
    resId = R.string.mutation_disconnect_kakao_user_account
)

/*
 * Binds a RequestUserAccountPasswordResetInput to the string resource
 * mutation_request_user_account_password_reset through GraphResGraphQueries.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.RequestUserAccountPasswordResetInput

data class RequestUserAccountPasswordResetQuery(
    val input: RequestUserAccountPasswordResetInput,
) : GraphResGraphQueries(
    R.string.mutation_request_user_account_password_reset,
)

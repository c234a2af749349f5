/*
 * Holds the account password update input and passes the base class its mutation string resource
 * id.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UpdateUserAccountPasswordInput

data class UpdateUserAccountPasswordQuery(
    val input: UpdateUserAccountPasswordInput
): GraphResGraphQueries(R.string.mutation_update_user_account_password)

/*
 * Wraps an UpdateUserAccountInput with the string resource of the update-user-account mutation.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UpdateUserAccountInput

data class UpdateUserAccountQuery(
    val input: UpdateUserAccountInput,
) : GraphResGraphQueries(R.string.mutation_update_user_account)

/*
 * Binds a SetUserAccountBodyInput, taken from the domain model package unlike the other inputs
 * here, to mutation_set_user_account_body.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.SetUserAccountBodyInput

data class SetUserAccountBodyQuery(
    val input: SetUserAccountBodyInput,
) : GraphResGraphQueries(
    R.string.mutation_set_user_account_body
)

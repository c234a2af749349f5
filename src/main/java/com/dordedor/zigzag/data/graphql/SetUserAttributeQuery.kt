/*
 * Binds a SetUserAttributeInput to the string resource mutation_set_user_attribute through
 * GraphResGraphQueries.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.SetUserAttributeInput

data class SetUserAttributeQuery(
    val input: SetUserAttributeInput,
) : GraphResGraphQueries(
    R.string.mutation_set_user_attribute
)

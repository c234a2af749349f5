/*
 * Mutation request that carries an UpdateUserLocaleInput alongside the resource id of its text.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UpdateUserLocaleInput

data class UpdateUserLocale(val input: UpdateUserLocaleInput) : GraphResGraphQueries(R.string.mutation_update_user_locale)

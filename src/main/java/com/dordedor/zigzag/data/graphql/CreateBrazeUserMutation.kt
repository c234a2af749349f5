/*
 * Holds one CreateBrazeUserInput and passes GraphResGraphQueries its string resource id.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.CreateBrazeUserInput

data class CreateBrazeUserMutation(
    val input: CreateBrazeUserInput,
) : GraphResGraphQueries(R.string.mutation_create_braze_user)

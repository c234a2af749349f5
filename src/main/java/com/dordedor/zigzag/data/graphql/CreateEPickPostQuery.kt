/*
 * Carries a CreateEPickPostInput; GraphResGraphQueries gets only the string resource id.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.CreateEPickPostInput

data class CreateEPickPostQuery(
    val input: CreateEPickPostInput
) : GraphResGraphQueries(R.string.mutation_create_epick_post)

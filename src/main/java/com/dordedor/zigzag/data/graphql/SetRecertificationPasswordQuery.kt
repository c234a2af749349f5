/*
 * Wraps a RecertificationPasswordInput and supplies its string resource id to
 * GraphResGraphQueries; as a data class, equality follows input.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.RecertificationPasswordInput

data class SetRecertificationPasswordQuery(
    val input: RecertificationPasswordInput
) : GraphResGraphQueries(
    R.string.mutation_recertification_password
)

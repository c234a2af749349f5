/*
 * Wraps a RecertificationAppleInput and hands GraphResGraphQueries a single string resource id.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.RecertificationAppleInput

data class SetRecertificationAppleQuery(
    val input: RecertificationAppleInput
) : GraphResGraphQueries(
    R.string.mutation_recertification_apple
)

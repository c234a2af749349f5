/*
 * Carries a RecertificationAppleInput, an Apple-specific input type, to the Apple recertification
 * mutation held as a string resource.
 */
package com.dordedor.zigzag.data.graphql.user

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.model.RecertificationAppleInput

data class SetRecertificationAppleQuery(
    val input: RecertificationAppleInput
) : GraphResGraphQueries(
    resId = R.string.mutation_recertification_apple
)

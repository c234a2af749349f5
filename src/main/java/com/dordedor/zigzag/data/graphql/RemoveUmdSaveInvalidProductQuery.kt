/*
 * Wraps a single input model and names the mutation string resource; the class adds no
 * dependencies or other members of its own.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.RemoveUmdSaveInvalidProductInput

@StabilityInferred(parameters = 0)
data class RemoveUmdSaveInvalidProductQuery(
    val input: RemoveUmdSaveInvalidProductInput,
) : GraphResGraphQueries(
    resId = R.string.mutation_remove_umd_save_invalid_product,
)

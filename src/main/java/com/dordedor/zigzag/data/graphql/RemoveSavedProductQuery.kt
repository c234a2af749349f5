/*
 * Wraps one product info input for the saved-product removal mutation; two requests are equal when
 * their inputs are equal.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UmdProductInfoInput

@StabilityInferred(parameters = 0)
data class RemoveSavedProductQuery(
    val productInfo: UmdProductInfoInput,
) : GraphResGraphQueries(
    resId = R.string.mutation_remove_umd_saved_product,
)

/*
 * Holds a story id and a product id for the mutation resource that removes a product from a story.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R

@StabilityInferred(parameters = 0)
data class RemoveProductFromStory(
    val storyId: String,
    val productId: String,
) : GraphResGraphQueries(
    resId = R.string.mutation_remove_product_from_story
)

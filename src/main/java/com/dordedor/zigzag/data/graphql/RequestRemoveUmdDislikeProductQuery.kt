/*
 * Needs only a product id, unlike the add-dislike query, which takes an input object.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class RequestRemoveUmdDislikeProductQuery(
    val productId: String
) : GraphResGraphQueries(R.string.mutation_remove_umd_dislike_product)

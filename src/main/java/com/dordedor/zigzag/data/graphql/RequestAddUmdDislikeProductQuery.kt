/*
 * Wraps one RequestAddUmdDislikeProductInput, and the superclass receives the add-dislike mutation
 * resource id, which is fixed per class.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.RequestAddUmdDislikeProductInput

data class RequestAddUmdDislikeProductQuery(
    val input: RequestAddUmdDislikeProductInput
) : GraphResGraphQueries(R.string.mutation_add_umd_dislike_product)

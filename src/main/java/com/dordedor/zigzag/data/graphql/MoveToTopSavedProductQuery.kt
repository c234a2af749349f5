/*
 * Holds product info and a position for a mutation whose text comes from a string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UmdProductInfoInput
import com.dordedor.zigzag.data.model.UmdSavedProductPosition

/**
 * Position defaults to TOP, so a caller that passes only product info gets TOP.
 */
data class MoveToTopSavedProductQuery(
    val productInfo: UmdProductInfoInput,
    val position: UmdSavedProductPosition = UmdSavedProductPosition.TOP
) : GraphResGraphQueries(R.string.mutation_move_to_top_umd_saved_product)

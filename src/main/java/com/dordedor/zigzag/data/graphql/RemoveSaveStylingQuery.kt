/*
 * An operation from a string resource that carries a list of styling ids.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class RemoveSaveStylingQuery(
    val stylingIdList: List<String>,
) : GraphResGraphQueries(
    R.string.mutation_remove_save_styling,
)

/*
 * Holds a from index and a to index, passed with the folder-reorder mutation resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class ReorderSavedProductFolderQuery(
    val fromIndex: Int,
    val toIndex: Int,
) : GraphResGraphQueries(R.string.mutation_reorder_umd_saved_product_folder)

/*
 * Holds the folder name for the mutation that creates a saved product folder.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class CrateSavedProductFolderQuery(
    val folderName: String
) : GraphResGraphQueries(R.string.mutation_create_umd_saved_product_folder)

/*
 * Holds product info and a target folder for a mutation whose text comes from a string resource;
 * folderId may be null but folderName may not.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UmdProductInfoInput

data class MoveSavedProductFolderQuery(
    val productInfo: UmdProductInfoInput,
    val folderId: String? = null,
    val folderName: String
) : GraphResGraphQueries(R.string.mutation_move_umd_saved_product_folder)

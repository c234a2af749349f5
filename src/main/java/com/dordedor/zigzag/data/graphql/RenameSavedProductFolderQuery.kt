/*
 * Carries a nullable folder id and two names with the rename-folder mutation string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class RenameSavedProductFolderQuery(
    val folderId: String?,
    val folderName: String,
    val name: String,
) : GraphResGraphQueries(R.string.mutation_rename_umd_saved_product_folder)

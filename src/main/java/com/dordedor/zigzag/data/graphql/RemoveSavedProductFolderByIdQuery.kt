/*
 * Holds a nullable folder id together with a folder name for the saved-folder removal mutation
 * resource.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R

@StabilityInferred(parameters = 0)
data class RemoveSavedProductFolderByIdQuery(
    val folderId: String?,
    val folderName: String,
) : GraphResGraphQueries(
    resId = R.string.mutation_remove_umd_saved_product_folder_by_id,
)

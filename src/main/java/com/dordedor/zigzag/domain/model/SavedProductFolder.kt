/*
 * Describes a saved-product folder, where only name is required, and builds the default folder
 * from a string resource.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.util.ResourceUtils
import resource.getString

@StabilityInferred(parameters = 1)
data class SavedProductFolder(
    val id: String? = null,
    val name: String,
    val thumbnailUrl: String? = null,
    val isDefault: Boolean = false
) {
    companion object {
        /**
         * Resolved through ResourceUtils.resourceProvider on each access rather than stored once.
         */
        val DEFAULT_FOLDER_NAME: String get() = ResourceUtils.resourceProvider.getString(R.string.saved_product_folder_name_default)
        /**
         * The default folder has no id, no thumbnail, isDefault set to true, and the resource
         * name.
         */
        fun default() = SavedProductFolder(null, DEFAULT_FOLDER_NAME, null, true)
        const val SIZE_FOR_SHOW_MOVE_FOLDER_DIALOG = 50
    }
}

/*
 * Gson reads the folder list from umd_saved_product_folder_list, which is nullable, so a missing
 * field stays null.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.SavedProductFolder
import com.google.gson.annotations.SerializedName

data class SavedProductFolderListResponse(
    @SerializedName("umd_saved_product_folder_list")
    val savedProductFolderList: SavedProductFolderList?
) {
    /**
     * Wraps the folders in itemList.
     */
    data class SavedProductFolderList(
        val itemList: List<SavedProductFolder>
    )
}

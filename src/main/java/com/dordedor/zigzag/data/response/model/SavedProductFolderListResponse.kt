/*
 * Gson reads this response from a nested JSON key and fills a list of domain saved-product
 * folders.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.SavedProductFolder
import com.google.gson.annotations.SerializedName

data class SavedProductFolderListResponse(
    @SerializedName("umd_saved_product_folder_list")
    val savedProductFolderList: SavedProductFolderList?,
) {
    data class SavedProductFolderList(
        val itemList: List<SavedProductFolder>,
    )
}

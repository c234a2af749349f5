/*
 * Holds the folder entries read from the JSON field getZzimFolderListForPost.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ZzimFolder
import com.google.gson.annotations.SerializedName

data class ZzimFolderListResponse(
    @SerializedName("getZzimFolderListForPost")
    val zzimFolderList: List<ZzimFolder>
)

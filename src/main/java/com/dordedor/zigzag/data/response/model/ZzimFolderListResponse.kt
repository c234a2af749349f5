/*
 * Gson reads the ZzimFolder list from the JSON key getZzimFolderListForPost into the
 * zzimFolderList field.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.ZzimFolder
import com.google.gson.annotations.SerializedName

data class ZzimFolderListResponse(
    @SerializedName("getZzimFolderListForPost") val zzimFolderList: List<ZzimFolder>
)

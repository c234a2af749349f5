/*
 * Records a removal request for a saved product, mapping its raw progress_status string to an
 * enum.
 */
package com.dordedor.zigzag.domain.model

import com.google.gson.annotations.SerializedName

data class SavedInvalidProductStatus(
    val removeRequestId: String,
    val folderId: String?,
    @SerializedName("progress_status") private val progressStatusRaw: String
) {

    /**
     * valueOf is case-sensitive, so "success" or any unlisted value yields UNKNOWN.
     */
    val progressStatus: ProgressStatus
        get() = runCatching { ProgressStatus.valueOf(progressStatusRaw) }.getOrDefault(ProgressStatus.UNKNOWN)

    enum class ProgressStatus { SUCCESS, IN_PROGRESS, FAIL, UNKNOWN }
}

/*
 * Parcelable notification info holding an id and optional common text. When parsing, Gson reads
 * that text from "ux_common_text" or from the alternate key "text", and writes it back under
 * "ux_common_text".
 */
package com.dordedor.zigzag.component.domain.model

import android.os.Parcelable

import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class UxOneOffNotificationInfo(
    // 원오프 노티 id
    val id: String,

    @SerializedName(
        "ux_common_text",
        alternate = ["text"],
    )
    val uxCommonText: UxCommonText? = null,
) : Parcelable

/*
 * A Parcelable pair of a UxUblObject and a server log map; Gson reads ublObject from either the
 * ubl_object key or the object key.
 */
package com.dordedor.zigzag.log.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class UxUbl(
    @SerializedName(
        value = "ubl_object",
        alternate = [
            "object",
        ],
    )
    val ublObject: UxUblObject?,
    val serverLog: CrJson?,
) : Parcelable

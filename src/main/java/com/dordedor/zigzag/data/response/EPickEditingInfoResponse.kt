/*
 * Through @SerializedName, Gson reads the one field from the JSON key getEPickEditingInfo.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.EPickEditingInfo
import com.google.gson.annotations.SerializedName

data class EPickEditingInfoResponse(
    @SerializedName("getEPickEditingInfo") val getEPickEditingInfo: EPickEditingInfo
)

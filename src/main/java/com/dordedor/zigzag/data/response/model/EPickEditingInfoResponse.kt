/*
 * Gson reads the JSON key getEPickEditingInfo into a single editing info field that is declared
 * non-null.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.EPickEditingInfo
import com.google.gson.annotations.SerializedName

data class EPickEditingInfoResponse(
    @SerializedName("getEPickEditingInfo") val getEPickEditingInfo: EPickEditingInfo
)

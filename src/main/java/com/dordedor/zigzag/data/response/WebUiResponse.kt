/*
 * Gson reads the JSON key webui_list into the nested WebUiList wrapper.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class WebUiResponse(
    @SerializedName("webui_list")
    val webUiList: WebUiList
)

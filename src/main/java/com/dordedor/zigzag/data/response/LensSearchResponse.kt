/*
 * Gson maps the zigzag_lens_search key onto result, independent of the property name.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class LensSearchResponse(
    @SerializedName("zigzag_lens_search")
    val result: LensSearchResultResponse,
)

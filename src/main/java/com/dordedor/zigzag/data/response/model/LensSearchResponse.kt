/*
 * Maps the zigzag_lens_search JSON key onto result, holding one lens search result.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName

data class LensSearchResponse(
    @SerializedName("zigzag_lens_search")
    val result: LensSearchResultResponse,
)

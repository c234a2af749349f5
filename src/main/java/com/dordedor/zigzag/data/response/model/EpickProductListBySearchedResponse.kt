/*
 * Wraps getProductListByKeywordForPost in the shared cursor-paged EpickProductListResponse shape.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName

data class EpickProductListBySearchedResponse(
    @SerializedName("getProductListByKeywordForPost")
    val productList: EpickProductListResponse,
)

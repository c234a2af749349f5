/*
 * Maps the getProductListByKeywordForPost JSON key onto the EpickProductListResponse held in
 * productList.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class EpickProductListBySearchedResponse(
    @SerializedName("getProductListByKeywordForPost")
    val productList: EpickProductListResponse
)

/*
 * Same paged shape as the keyword response, but read from getProductListByZzimFolderForPost
 * instead.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName

data class EpickProductListByZzimFolderResponse(
    @SerializedName("getProductListByZzimFolderForPost")
    val productList: EpickProductListResponse,
)

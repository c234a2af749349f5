/*
 * Gson model that unwraps the getProductListByZzimFolderForPost field into a paged product list.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class EpickProductListByZzimFolderResponse(
    @SerializedName("getProductListByZzimFolderForPost")
    val productList: EpickProductListResponse
)

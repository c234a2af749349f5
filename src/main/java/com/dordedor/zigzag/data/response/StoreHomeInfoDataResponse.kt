/*
 * Wraps one required shop value under the field named result.
 */
package com.dordedor.zigzag.data.response

data class StoreHomeInfoDataResponse(
    val result: ShopUxShop,
)

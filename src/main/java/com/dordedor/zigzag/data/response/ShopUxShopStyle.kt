/*
 * Holds one optional style value, so readers must handle null.
 */
package com.dordedor.zigzag.data.response

data class ShopUxShopStyle(
    val value: String?
)

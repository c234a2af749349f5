/*
 * Holds an optional style value for a shop UX response.
 */
package com.dordedor.zigzag.data.response.model

data class ShopUxShopStyle(
    val value: String?,
)

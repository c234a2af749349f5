/*
 * Pairs a category id with its display name, neither of which may be null.
 */
package com.dordedor.zigzag.data.response

data class ShopUxCategory(
    val id: String,
    val name: String
)

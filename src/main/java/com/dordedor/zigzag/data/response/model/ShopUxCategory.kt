/*
 * Holds one category entry: a required id and name, and an optional landing URL.
 */
package com.dordedor.zigzag.data.response.model

data class ShopUxCategory(
    val id: String,
    val name: String,
    val landingUrl: String?,
)

/*
 * Carries one style tab entry's type, key, name, thumbnail URL and link, all as non-null strings.
 */
package com.dordedor.zigzag.domain.model

data class ShopUxStyleTabContent(
    val type: String,
    val key: String,
    val name: String,
    val thumbnailImageUrl: String,
    val linkUrl: String
)

/*
 * Holds a store-home category's text, its image URL pair, and nullable link and log strings, and
 * is typed as a UxItem.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem

data class ShopUxStoreHomeCategory(
    val text: String,
    val imageUrl: ShopUxImageUrl,
    val linkUrl: String?,
    val log: String?
) : UxItem

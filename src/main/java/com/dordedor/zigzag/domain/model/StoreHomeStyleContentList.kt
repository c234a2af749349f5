/*
 * Holds one page of style content with cursor, next-page flag, grid layout and theme.
 */
package com.dordedor.zigzag.domain.model

data class StoreHomeStyleContentList(
    val endCursor: String?,
    val hasNext: Boolean,
    val itemAspectRatio: Float,
    val itemColumnCount: Int,
    val contentList: List<ShopUxStyleTabContent>,
    val storeHomeTheme: String?
)

/*
 * Holds an optional sorting id, which is null unless one is given.
 */
package com.dordedor.zigzag.domain.model

data class UxBookmarkShopFilter(
    val sortingId: String? = null
)

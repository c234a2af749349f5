/*
 * Holds optional filter, selection and sorting ids, each null by default.
 */
package com.dordedor.zigzag.domain.model

data class DdpBookmarkShopFilterInput(
    val filterId: String? = null,
    val selectionId: String? = null,
    val sortingId: String? = null,
)

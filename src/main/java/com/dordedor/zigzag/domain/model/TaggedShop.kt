/*
 * Couples a UmdShop with its saved flag and attached tag names.
 */
package com.dordedor.zigzag.domain.model

data class TaggedShop(
    val shop: UmdShop,
    val isSavedShop: Boolean,
    val tagList: List<String>
)

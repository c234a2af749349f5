/*
 * Enumerates search page identifiers. The id property and toString give the lowercased constant
 * name, so SRP_ITEM becomes "srp_item", and default is SRP_ITEM.
 */
package com.dordedor.zigzag.domain.model

enum class SearchPageId {
    SRP_ITEM,
    SRP_SHOP,
    SRP_CLP_CATEGORY,
    SRP_DDP_ITEM_SELECTED;

    val id: String get() {
        return name.lowercase()
    }

    override fun toString(): String {
        return id
    }

    companion object {
        val default: SearchPageId get() {
            return SRP_ITEM
        }
    }
}

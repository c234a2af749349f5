/*
 * Holds one shop from a search result as a list item, with an exact keyword match test.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.paris.element.BadgeElement
import com.dordedor.zigzag.shared_model.shop.ShopState

data class UxSearchedShop(
    val id: String, // shop id
    val name: String, // shop name
    val mainDomain: String,
    val bookmarkCount: Int,
    val category: String?,
    val isSavedShop: Boolean,
    val styleList: List<String>,
    val typicalImageUrl: String,
    val badgeList: List<BadgeElement>?,
    val aliasList: List<String>?,
    val isDisabled: Boolean,
    val status: ShopState,
    val deeplink: String?,
    val weblink: String?,
    val isBookmarkHidden: Boolean?,
) : UxItem {

    fun isMatched(keyword: String): Boolean {
        return when {
            name == keyword -> true
            // Hyphens are stripped from the domain only, so domain "a-b" matches keyword "ab" but
            // never "a-b".
            mainDomain.replace("-", "") == keyword -> true
            // A null alias list counts as no match, and every comparison here is case-sensitive.
            aliasList?.contains(keyword) == true -> true
            else -> false
        }
    }
}

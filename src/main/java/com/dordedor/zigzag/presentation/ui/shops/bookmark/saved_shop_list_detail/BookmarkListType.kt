/*
 * Two list modes; fromName matches names ignoring case and returns LIST for null or unmatched
 * names.
 */
package com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list_detail

enum class BookmarkListType {
    LIST, NOTIFICATION;

    companion object {
        fun fromName(name: String?): BookmarkListType = entries.firstOrNull {
            it.name.equals(name, ignoreCase = true)
        } ?: LIST
    }
}

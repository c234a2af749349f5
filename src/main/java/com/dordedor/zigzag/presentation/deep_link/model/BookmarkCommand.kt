/*
 * Parses the bookmark action of an action link into a command that names the shop to add.
 */
package com.dordedor.zigzag.presentation.deep_link.model

import android.net.Uri

sealed class BookmarkCommand : DeepLinkModel {
    data class AddBookmark(
        val shopId: String
    ) : BookmarkCommand()

    companion object BookmarkCommandFactory {
        fun parseBookmark(action: String?, uri: Uri): BookmarkCommand? {
            return when (action) {
                "add" -> uri.getQueryParameter("shop_id")
                    ?.let { shopId ->
                        AddBookmark(shopId)
                    }
                else -> null
            }
        }
    }
}

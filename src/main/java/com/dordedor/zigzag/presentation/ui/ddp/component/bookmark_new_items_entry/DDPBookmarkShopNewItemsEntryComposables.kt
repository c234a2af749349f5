/*
 * Renders the bookmark-shop new-items entry from data built in code, with no view model, LiveData
 * or dispatcher involved. It calls the same DDPBookmarkShopNewItemsEntryItem composable that the
 * binder draws on a successful load, so this item can be shown on its own. The entry has a fixed
 * id and the bookmark-shop type constant, no header and an empty landing URL. It has three shops
 * whose ids, domains, names and urls are all empty. The whole item sits in a white Box aligned to
 * the top start.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.bookmark_new_items_entry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.domain.model.DdpBookmarkShopNewItemsEntry
import com.dordedor.zigzag.paris.foundation.StringFoundation

/**
 * A singleton that holds one parameterless composable lambda. Callers invoke content() directly
 * inside a composition and pass nothing, since every value the item needs is built inside the
 * lambda on each run.
 */
object DDPBookmarkShopNewItemsEntryComposables {

    // Sample entry with placeholder shops, rendered on a white background
    val content: @Composable () -> Unit = {
        Box(modifier = Modifier
            .background(color = Color.White),
            contentAlignment = Alignment.TopStart) {

            // Nothing here is remembered, so each recomposition reshuffles the three shops and
            // picks a new goods count from 0 to 1000 inclusive. The shops differ only in typicalImageUrl.
            val item = DdpBookmarkShopNewItemsEntry(
                id = "10000201",
                type = DDPComponentType.BOOKMARK_SHOP_NEW_ITEMS_ENTRY,
                header = null,
                storeList = listOf(
                    DdpBookmarkShopNewItemsEntry.DdpBookmarkNewItemShop(
                        id = "",
                        mainDomain = "",
                        name = StringFoundation.empty(),
                        typicalImageUrl = "https://images.freeimages.com/images/large-previews/21b/pet-dog-1407647.jpg",
                        url = ""
                    ),
                    DdpBookmarkShopNewItemsEntry.DdpBookmarkNewItemShop(
                        id = "",
                        mainDomain = "",
                        name = StringFoundation.empty(),
                        typicalImageUrl = "https://images.freeimages.com/images/large-previews/12a/dog-1361473.jpg",
                        url = ""
                    ),
                    DdpBookmarkShopNewItemsEntry.DdpBookmarkNewItemShop(
                        id = "",
                        mainDomain = "",
                        name = StringFoundation.empty(),
                        typicalImageUrl = "https://images.freeimages.com/images/large-previews/067/puppy-1548573.jpg",
                        url = ""
                    )
                ).shuffled(),
                totalCount = (0..1000).random(),
                landingUrl = ""
            )
            // The click lambda ignores every request, and index keeps its default.
            DDPBookmarkShopNewItemsEntryItem(
                item = item,
                onClick = {}
            )
        }
    }
}

package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.domain.model.SavedProductFolderListAndStatus
import com.dordedor.zigzag.presentation.model.SavedProductFolderItem

class SavedProductFolderListMapper : Mapper<SavedProductFolderListAndStatus, List<SavedProductFolderItem>> {
    override fun mapToModel(from: SavedProductFolderListAndStatus): List<SavedProductFolderItem> {
        // isFirst and order follow each folder's position in folderList. forAddAction mirrors
        // isDefault.
        val folderItems = from.folderList.mapIndexed { index, folder ->
            SavedProductFolderItem.FolderItem(
                id = folder.id,
                name = folder.name,
                isFirst = index == 0,
                order = index,
                forAddAction = folder.isDefault,
            )
        }.toMutableList()

        // When shown, the dropped-price entry and a separator go ahead of the folders, so the
        // folder with order 0 sits at list index 2. A null hasNewDroppedPrice counts as false.
        return when (from.shouldShowDroppedPriceFolder) {
            true -> {
                listOf(
                    SavedProductFolderItem.DroppedPriceFolderItem(
                        isSelected = false,
                        hasNewDroppedPrice = from.hasNewDroppedPrice == true
                    ),
                    SavedProductFolderItem.SeparatorItem
                ) + folderItems
            }
            false -> folderItems
        }
    }
}

/*
 * Converts saved-product folders and their status into folder UI models, keeping the folder order.
 * When the status asks for it, a dropped-price folder item and its header are placed before the
 * folders.
 */
package com.dordedor.zigzag.presentation.model.mapper

import com.dordedor.zigzag.domain.model.SavedProductFolderListAndStatus
import com.dordedor.zigzag.domain.model.mapper.Mapper
import com.dordedor.zigzag.presentation.model.FolderUiModels

class SavedProductFolderListMapper : Mapper<SavedProductFolderListAndStatus, List<FolderUiModels>> {
    override fun mapToModel(from: SavedProductFolderListAndStatus): List<FolderUiModels> {
        // isFirstItem is true only for the first folder in folderList, even when the dropped-price
        // entries are placed above it.
        val folderItems = from.folderList.mapIndexed { index, folder ->
            FolderUiModels.FolderInfo(
                id = folder.id,
                name = folder.name,
                isFirstItem = index == 0,
                itemCount = index,
                isDefault = folder.isDefault,
            )
        }.toList()

        // A null shouldShowDroppedPriceFolder counts as false. A null hasNewDroppedPrice likewise
        // gives false, and the item always starts unselected.
        return if (from.shouldShowDroppedPriceFolder == true) {
            listOf(
                FolderUiModels.DroppedPriceFolderItem(
                    isSelected = false,
                    newDroppedPriceItemCount = from.hasNewDroppedPrice == true
                ),
                FolderUiModels.DroppedPriceFolderHeader
            ) + folderItems
        } else {
            folderItems
        }
    }
}

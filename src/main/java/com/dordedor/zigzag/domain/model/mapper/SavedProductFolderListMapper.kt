package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.domain.model.SavedProductFolderListAndStatus
import com.dordedor.zigzag.presentation.model.FolderUiModels

class SavedProductFolderListMapper : Mapper<SavedProductFolderListAndStatus, List<FolderUiModels>> {
    override fun mapToModel(from: SavedProductFolderListAndStatus): List<FolderUiModels> {
        // isFirstItem and itemCount follow each folder's position in folderList.
        val folderItems = from.folderList.mapIndexed { index, folder ->
            FolderUiModels.FolderInfo(
                id = folder.id,
                name = folder.name,
                isFirstItem = index == 0,
                itemCount = index,
                isDefault = folder.isDefault,
            )
        }.toMutableList()

        // When shown, the dropped-price entry and its header go ahead of the folders, so the
        // folder with order 0 sits at list index 2. A null hasNewDroppedPrice counts as false.
        return when (from.shouldShowDroppedPriceFolder) {
            true -> {
                listOf(
                    FolderUiModels.DroppedPriceFolderItem(
                        isSelected = false,
                        newDroppedPriceItemCount = from.hasNewDroppedPrice == true
                    ),
                    FolderUiModels.DroppedPriceFolderHeader
                ) + folderItems
            }
            false -> folderItems
        }
    }
}

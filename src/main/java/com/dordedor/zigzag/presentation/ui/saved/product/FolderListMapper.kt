/*
 * Maps folder data to folder UI models and then applies the dropped-price selection to them,
 * returning any thrown exception as a failed Result.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import com.dordedor.zigzag.domain.model.SavedProductFolderListAndStatus
import com.dordedor.zigzag.presentation.model.FolderUiModels

fun SavedProductViewModel.mapFolderList(folderListAndStatus: SavedProductFolderListAndStatus): Result<List<FolderUiModels>> {
    return runCatching {
        val foldersMapped = folderListMapper.mapToModel(folderListAndStatus)
        applyDroppedPriceSelection(foldersMapped)
    }
}

package com.dordedor.zigzag.presentation.ui.saved.delegator

import com.dordedor.zigzag.presentation.model.FolderUiModels

/**
 * State of the saved-product folder list held by SavedProductDelegate. Success carries the rows
 * built by SavedProductFolderListMapper.
 */
sealed interface SavedListState {
    val folders: List<FolderUiModels>

    data class Success(override val folders: List<FolderUiModels>) : SavedListState
}

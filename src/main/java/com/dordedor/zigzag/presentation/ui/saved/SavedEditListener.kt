package com.dordedor.zigzag.presentation.ui.saved

/**
 * The actions of the saved tab's edit mode on the selected items.
 */
interface SavedEditListener {
    fun onSelectAllClick()

    fun onMoveToFolderClick()

    fun onClearSelectionClick()

    fun onDeleteClick()
}

package com.dordedor.zigzag.presentation.ui.saved.delegator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.domain.model.SavedProduct
import com.dordedor.zigzag.domain.model.SavedProductFolder
import com.dordedor.zigzag.presentation.model.FolderUiModels
import events.FolderAction

/**
 * Holds the folder list of the saved-product screen and the folder selected in it. The selected
 * folder is the selectable row marked selected, else the first folder row (the default folder).
 */
class SavedProductDelegateImpl : SavedProductDelegate {

    private val folderListStateLiveData = MutableLiveData<SavedListState>()
    private val selectedFolderLiveData = MutableLiveData<FolderUiModels>()
    private val deleteCompletedLiveData = MutableLiveData<Unit>()
    private val loadingLiveData = MutableLiveData(false)
    private val selectedProductsAndKeyLiveData = MutableLiveData<Pair<List<SavedProduct>, String>>()
    private val folderListEnabledLiveData = MutableLiveData(false)

    private val folders: List<FolderUiModels>
        get() = folderListStateLiveData.value?.folders ?: emptyList()

    override fun getFolderListState(): LiveData<SavedListState> = folderListStateLiveData

    override fun getSelectedFolder(): LiveData<FolderUiModels> = selectedFolderLiveData

    override fun getSelectedFolderId(): String? = selectedFolderLiveData.value?.id

    // The dropped-price folder has no name of its own; the default folder name stands for it.
    override fun getSelectedFolderName(): String =
        (selectedFolderLiveData.value as? FolderUiModels.FolderInfo)?.name ?: SavedProductFolder.DEFAULT_FOLDER_NAME

    override fun getDeleteCompleted(): LiveData<Unit> = deleteCompletedLiveData

    override fun getLoading(): LiveData<Boolean> = loadingLiveData

    override fun getSelectedProductsAndKey(): LiveData<Pair<List<SavedProduct>, String>> = selectedProductsAndKeyLiveData

    override fun isAllSelected(): LiveData<Boolean> = folderListEnabledLiveData

    override fun setFolderListEnabled(allSelected: Boolean) {
        folderListEnabledLiveData.value = allSelected
    }

    // Name of the folder with that id, or null when no folder row has it.
    override fun resolveSortKey(key: String?): String? =
        folders.filterIsInstance<FolderUiModels.FolderInfo>().find { it.id == key }?.name

    override fun updateFolderListState(state: SavedListState) {
        folderListStateLiveData.value = state
        val selected = state.folders.find { it is FolderUiModels.SelectableFolderUiModel && it.isSelected }
            ?: state.folders.firstOrNull { it is FolderUiModels.FolderInfo }
        // Observers fetch the product list on a selection change, so an equal folder is not posted again.
        if (selected != null && selected != selectedFolderLiveData.value) {
            selectedFolderLiveData.value = selected
        }
    }

    override fun resetFolderList() {
        updateFolderListState(SavedListState.Success(emptyList()))
    }

    // The products to move are handed on with the name of the folder they are moved from.
    override fun requestMoveProducts(products: List<SavedProduct>) {
        selectedProductsAndKeyLiveData.value = products to getSelectedFolderName()
    }

    override fun onSelectFolder(selectFolder: FolderAction.SelectFolder) {
        val target = selectFolder.selectableFolderUIModel
        updateFolderListState(
            SavedListState.Success(
                folders.map { folder ->
                    if (folder is FolderUiModels.SelectableFolderUiModel) {
                        folder.copy(isSelected = folder::class == target::class && folder.id == target.id)
                    } else {
                        folder
                    }
                }
            )
        )
    }

    override fun onRenameFolder(renameFolder: FolderAction.RenameFolder) {
        updateFolderListState(
            SavedListState.Success(
                folders.map { folder ->
                    if (folder is FolderUiModels.FolderInfo && folder.name == renameFolder.oldName) {
                        folder.copy(name = renameFolder.newName)
                    } else {
                        folder
                    }
                }
            )
        )
    }

    override fun onReorderFolder(moveFolder: FolderAction.MoveFolder) {
        val list = folders.toMutableList()
        if (moveFolder.oldPos !in list.indices || moveFolder.newPos !in list.indices) return
        list.add(moveFolder.newPos, list.removeAt(moveFolder.oldPos))
        updateFolderListState(SavedListState.Success(list))
    }

    // A removed folder that was selected hands the selection to the default folder.
    override fun onDeleteFolder(removeFolder: FolderAction.RemoveFolder) {
        val removed = folders.filterIsInstance<FolderUiModels.FolderInfo>().find { it.id == removeFolder.folderId } ?: return
        val remaining = folders.filter { it != removed }
        val wasSelected = removed.isSelected
        updateFolderListState(
            SavedListState.Success(
                if (wasSelected) {
                    remaining.map { folder ->
                        if (folder is FolderUiModels.FolderInfo) folder.copy(isSelected = folder.isDefault) else folder
                    }
                } else {
                    remaining
                }
            )
        )
        deleteCompletedLiveData.value = Unit
    }

    // A new folder goes to the end of the list, unselected.
    override fun onShare(addFolder: FolderAction.AddFolder) {
        val folder = addFolder.savedProductFolder
        updateFolderListState(
            SavedListState.Success(
                folders + FolderUiModels.FolderInfo(
                    id = folder.id,
                    name = folder.name,
                    isFirstItem = folders.none { it is FolderUiModels.FolderInfo },
                    itemCount = 0,
                    isDefault = folder.isDefault
                )
            )
        )
    }
}

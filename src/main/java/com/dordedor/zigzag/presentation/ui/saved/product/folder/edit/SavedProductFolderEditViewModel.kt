/*
 * Keeps an editable list of saved-product folders for a screen. It loads the list once through the
 * use case, then patches it locally as add, remove, rename and move events arrive from EventHub.
 * Deleting and reordering go to the repository, while the visible list changes only through those
 * events or a full reload. Loading state, error type, toasts and scroll-back requests are exposed
 * as LiveData. A reorder needs setSelectedIndex before reorderSelectedFolder, and the selection is
 * cleared only when the reorder succeeds.
 */
package com.dordedor.zigzag.presentation.ui.saved.product.folder.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.repository.SavedProductFolderRepository
import com.dordedor.zigzag.domain.usecase.GetSavedProductFolderListUseCase
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.Event2
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.SavedProductFolderEditUIModel
import com.dordedor.zigzag.presentation.util.ResourceProvider

import events.EventHub
import events.FolderAction

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.launch

import resource.getString

class SavedProductFolderEditViewModel(
    private val resourceProvider: ResourceProvider,
    private val savedProductFolderRepository: SavedProductFolderRepository,
    private val getSavedProductFolderList: GetSavedProductFolderListUseCase
) : DisposableViewModel() {
    private val mutableFolders = MutableLiveData<List<SavedProductFolderEditUIModel>>()
    val folders: LiveData<List<SavedProductFolderEditUIModel>> = mutableFolders

    /**
     * map emits only after the source has a value, so this stays unset until the first successful
     * load.
     */
    val emptyFolders: LiveData<Boolean> = folders.map(this::isListEmpty)
    val noResultType = ErrorType.MY_GOODS_FOLDER_NO_RESULT

    private val mutableScrollEvent = SingleLiveEvent<Pair<Int, Int>>()
    val scrollEvents: LiveData<Pair<Int, Int>> = mutableScrollEvent

    private val mutableToast = MutableLiveData<Event2<String>>()
    val toast: LiveData<Event2<String>> = mutableToast

    private val mutableLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mutableLoading

    private val mutableErrorType = MutableLiveData<ErrorType?>()
    val errorType: MutableLiveData<ErrorType?> = mutableErrorType
    val hasError: LiveData<Boolean> = errorType.map(this::isErrorTypePresent)

    /**
     * Position of the folder picked for reordering, or NO_INDEX when none is picked.
     */
    private var selectedIndex: Int = NO_INDEX

    init {
        // Handlers assign LiveData.value, which must run on the main thread, hence observeOn
        // before each subscribe; addDisposable ties every subscription to this view model.
        addDisposable(EventHub.addFolderEvents().observeOn(AndroidSchedulers.mainThread()).subscribe { addFolder(it) })
        addDisposable(EventHub.removeFolderEvents().observeOn(AndroidSchedulers.mainThread()).subscribe { removeFolder(it) })
        addDisposable(EventHub.renameFolderEvents().observeOn(AndroidSchedulers.mainThread()).subscribe { renameFolder(it) })
        addDisposable(EventHub.moveFolderEvents().observeOn(AndroidSchedulers.mainThread()).subscribe { moveFolder(it) })

        updateFolderList()
    }

    private fun addFolder(action: FolderAction.AddFolder) {
        // While no list has loaded the value is null and the event is dropped; editing a copy
        // makes observers receive a new list instance.
        mutableFolders.value?.toMutableList()?.let {
            it.add(SavedProductFolderEditUIModel(savedProductFolder = action.savedProductFolder))
            mutableFolders.value = it
        }
    }

    private fun removeFolder(action: FolderAction.RemoveFolder) {
        mutableFolders.value?.toMutableList()?.let {
            // Matching is by name, so every folder sharing the removed name is dropped.
            it.removeAll { savedProductFolderEditUIModel ->
                matchesDeletedFolder(action, savedProductFolderEditUIModel)
            }

            mutableFolders.value = it
        }
    }

    private fun renameFolder(action: FolderAction.RenameFolder) {
        mutableFolders.value?.toMutableList()?.let {
            // Only the first folder with the old name is replaced, at the same index so its
            // position is kept; with no match the list is reposted unchanged.
            val index = it.indexOfFirst { uiModel -> uiModel.savedProductFolder.name == action.oldName }
            if (index != -1) {
                it.removeAt(index).apply {
                    val folder = this.savedProductFolder.copy(name = action.newName)
                    it.add(index, SavedProductFolderEditUIModel(savedProductFolder = folder))
                }
            }
            mutableFolders.value = it
        }
    }

    private fun moveFolder(action: FolderAction.MoveFolder) {
        mutableFolders.value?.toMutableList()?.let {
            // Positions apply to the current list as given, e.g. oldPos 0 and newPos 2 on [A, B,
            // C] give [B, C] then [B, C, A].
            val movedItem = it.removeAt(action.oldPos)
            it.add(action.newPos, movedItem)
            mutableFolders.value = it
        }
    }

    private suspend fun getFolderList(): List<SavedProductFolderEditUIModel> {
        // Default folders and folders with an empty name are left out of the editable list.
        return getSavedProductFolderList().folderList
            .filter { !it.isDefault && it.name.isNotEmpty() }
            .map {
                SavedProductFolderEditUIModel(savedProductFolder = it)
            }
    }

    private fun toErrorMessage(e: Throwable): String {
        // A server exception's own message is shown; any other error, or a null message, falls
        // back to the generic server error text.
        return (e as? ServerException)?.localizedMessage
            ?: resourceProvider.getString(R.string.server_error)
    }

    private fun isErrorTypePresent(errorType: ErrorType?) = errorType != null

    private fun isListEmpty(list: List<SavedProductFolderEditUIModel>) = list.isEmpty()

    private fun reorderFolderList(index: Int) {
        viewModelScope.launch {
            runCatching {
                mutableLoading.value = true

                // The request is sent only when the drop position differs, e.g. picking 1 and
                // dropping at 1 sends nothing yet still clears the selection; a selectedIndex
                // outside the list throws here and takes the failure path.
                mutableFolders.value?.get(selectedIndex)?.let {
                    if (selectedIndex != index) {
                        savedProductFolderRepository.reorderSavedProductFolder(
                            selectedIndex,
                            index,
                        )
                    }
                }
            }.onSuccess {
                selectedIndex = NO_INDEX
                mutableLoading.value = false
            }.onFailure {
                // The pair (drop position, original position) lets the view move the item back;
                // the selection is kept so a later reorder still has its origin.
                mutableScrollEvent.value = Pair(index, selectedIndex)
                mutableToast.value = Event2(toErrorMessage(it))
                mutableLoading.value = false
            }
        }
    }

    private fun updateFolderList() {
        viewModelScope.launch {
            runCatching {
                // Clearing the error first hides a previous error view while the retry runs.
                mutableLoading.value = true
                mutableErrorType.value = null

                getFolderList()
            }.onSuccess {
                mutableFolders.value = it
                mutableLoading.value = false
                mutableErrorType.value = null
            }.onFailure {
                mutableLoading.value = false
                // Failures reported as network errors show the network state, all others the
                // server state.
                mutableErrorType.value = if (it.isNetworkError) ErrorType.NETWORK else ErrorType.SERVER
            }
        }
    }

    private fun matchesDeletedFolder(
        action: FolderAction.RemoveFolder,
        savedProductFolderEditUIModel: SavedProductFolderEditUIModel
    ): Boolean = savedProductFolderEditUIModel.savedProductFolder.name == action.folderName


    fun refreshFolderList() {
        updateFolderList()
    }

    /**
     * Only the server call happens here; the local list shrinks when a RemoveFolder event arrives.
     */
    fun removeProductFolder(folderId: String?, folderName: String) {
        viewModelScope.launch {
            runCatching {
                mutableLoading.value = true

                savedProductFolderRepository.removeSavedProductFolder(
                    folderId,
                    folderName
                )
            }.onSuccess {
                mutableLoading.value = false
            }.onFailure {
                mutableToast.value = Event2(toErrorMessage(it))
                mutableLoading.value = false
            }
        }
    }

    fun reorderSelectedFolder(index: Int) {
        // Without a prior setSelectedIndex the drop is ignored.
        if (selectedIndex >= 0) {
            reorderFolderList(index)
        }
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    companion object {
        private const val NO_INDEX = -1
    }
}

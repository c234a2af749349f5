/*
 * Loads the saved-product folder list once, from the init block, with a fixed all-folders entry at
 * the front, and sets that entry as the first selection. Picking a folder records it as the
 * selection and rewrites the selected flag on the cached list. Product pages are requested for the
 * selected folder's id, 30 at a time.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.select.add.wish_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.domain.model.EpickProductList
import com.dordedor.zigzag.domain.model.EpickProductSectionType
import com.dordedor.zigzag.domain.usecase.GetEpickProductListUseCase
import com.dordedor.zigzag.domain.usecase.GetZzimFolderListUseCase
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.EPickFolderUIModel
import com.dordedor.zigzag.presentation.ui.epick.upload.select.add.base.EpickUploadCursorEnableProductViewModel
import com.dordedor.zigzag.util.runPraying
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.state.AsyncState

class EpickUploadWishListProductViewModel(
    private val getZzimFolderListForPost: GetZzimFolderListUseCase,
    private val getProductListByZzimFolderForPost: GetEpickProductListUseCase,
) : EpickUploadCursorEnableProductViewModel(ErrorType.SEARCH_EPICK_UPLOAD_NO_RESULT) {

    override val sectionType: EpickProductSectionType = EpickProductSectionType.SAVED_PRODUCT

    companion object {
        /**
         * Its id is null, so while it is selected, product requests pass no folder id.
         */
        private val ALL_FOLDER = EPickFolderUIModel(null, "", true, true)
    }

    private var folderJob: Job? = null

    private val folderList = StateLiveData<List<EPickFolderUIModel>> {
        val list = mutableListOf(ALL_FOLDER)
        runPraying {
            val folders = getZzimFolderListForPost.fetchZzimFolderList()
            list.addAll(folders.orEmpty().map { folder -> EPickFolderUIModel(folder.id, folder.name, false, false) })
        }
        // The all-folders entry is always first, so the initial selection is that entry.
        selectedFolder.postValue(list.first())
        list
    }

    val folderListState: LiveData<AsyncState<List<EPickFolderUIModel>>> = folderList

    /**
     * A successful load always contains the all-folders entry, so this is true whenever loading
     * succeeded.
     */
    override val hasFolders: LiveData<Boolean> =
        folderListState.map { state -> (state as? AsyncState.Success)?.value?.isNotEmpty() ?: false }

    private val selectedFolder = MutableLiveData<EPickFolderUIModel>()
    val selectedFolderState: LiveData<EPickFolderUIModel> = selectedFolder

    override suspend fun requestProductList(query: String?): EpickProductList {
        // The folder id is null before any selection arrives. A null result becomes an empty list
        // with a count of 0.
        return getProductListByZzimFolderForPost.fetchEpickProductList(selectedFolderState.value?.id, query, 30)
            ?: EpickProductList(emptyList(), 0)
    }

    /**
     * This must stay below the selectedFolder declaration, because the loader writes to that
     * field.
     */
    init {
        folderList.load()
    }

    fun onSelectFolder(folder: EPickFolderUIModel) {
        // Cancelling the earlier job keeps a slower earlier pick from overwriting a newer one.
        folderJob?.cancel()
        folderJob = viewModelScope.launch {
            // Folders are matched by id, so choosing the current folder again does
            // nothing.
            if (selectedFolder.value?.let { it.id == folder.id } == true) return@launch

            selectedFolder.value = folder

            // If the folders have not loaded successfully, the selection is still stored but no
            // flags change.
            val folders = (folderList.value as? AsyncState.Success)?.value ?: return@launch
            folderList.update(
                AsyncState.Success(
                    folders.map { selectedFolder ->
                        val isSelected = selectedFolder.id == folder.id
                        selectedFolder.copy(isSelected = isSelected)
                    },
                ),
            )
        }
    }
}

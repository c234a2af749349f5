/*
 * Backs a folder dialog that can save a product into a folder, move saved products between
 * folders, rename a folder or create one, with the mode fixed by the constructor's state.
 * _dialogState starts at that state and can switch to AddTagDialog or FolderSettingDialog and
 * back. Every dialogState emission reloads the folder list through getFolderList, but only in the
 * move, edit and save modes. onConfirm routes a typed name to one of the create or rename actions.
 * moveProductToOtherFolder handles picking an existing folder. Results arrive as one-shot message
 * and errorMessage events, and a null message follows some successes and a back press at the root
 * state.
 */
package com.dordedor.zigzag.presentation.ui.saved.product.folder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.preference.AppPreference
import com.dordedor.zigzag.domain.model.SavedProduct
import com.dordedor.zigzag.domain.model.SavedProductFolder
import com.dordedor.zigzag.domain.repository.SavedProductFolderRepository
import com.dordedor.zigzag.domain.repository.SavedProductRepository
import com.dordedor.zigzag.domain.repository.saveProductDefaults
import com.dordedor.zigzag.domain.usecase.CreateFolderAndMoveProductListUseCase
import com.dordedor.zigzag.domain.usecase.CreateFolderAndSavedProductUseCase
import com.dordedor.zigzag.domain.usecase.GetSavedProductFolderListUseCase
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.preference.blocking.GoodsPreference
import com.dordedor.zigzag.presentation.model.SavedProductFolderItem
import com.dordedor.zigzag.presentation.model.SavedProductFolderItem.SavedProductFolderDialog
import com.dordedor.zigzag.presentation.model.SavedProductFolderItem.SavedProductFolderDialog.AddTagDialog
import com.dordedor.zigzag.presentation.model.SavedProductFolderItem.SavedProductFolderDialog.EditFolder
import com.dordedor.zigzag.presentation.model.SavedProductFolderItem.SavedProductFolderDialog.FolderSettingDialog
import com.dordedor.zigzag.presentation.model.SavedProductFolderItem.SavedProductFolderDialog.MoveFolderDialog
import com.dordedor.zigzag.presentation.model.SavedProductFolderItem.SavedProductFolderDialog.SaveProductDialog
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.pelribex.logger.ks_log.LogNavigation
import kotlinx.coroutines.launch
import resource.getStringResource

class SavedProductFolderViewModel(
    private val resourceProvider: ResourceProvider,
    private val navigation: LogNavigation,
    private val state: SavedProductFolderDialog,
    private val preference: AppPreference,
    private val labPreference: GoodsPreference,
    private val savedProductRepository: SavedProductRepository,
    private val savedProductFolderRepository: SavedProductFolderRepository,
    private val getSavedProductFolderList: GetSavedProductFolderListUseCase,
    private val createAndMoveFolder: CreateFolderAndMoveProductListUseCase,
    private val createFolderAndSavedProduct: CreateFolderAndSavedProductUseCase,
) : ViewModel() {

    companion object {
        /**
         * onConfirm rejects a trimmed name if a match occurs anywhere in it, not only when the
         * whole name matches.
         */
        private val specialCharRegex = """["#&-)+\x2D;->|]""".toRegex()
    }

    /**
     * Replaced by showAddTagDialog and showFolderSettingDialog, and reset to state by
     * restoreDialogState and onBack.
     */
    private val _dialogState = MutableLiveData(state)
    val dialogState: LiveData<SavedProductFolderDialog> = _dialogState

    private val _folderName = MediatorLiveData<String>()
    /**
     * Each folder reload sets the same EditFolder name again, so distinctUntilChanged lets
     * observers see it only once.
     */
    val folderName: LiveData<String> = _folderName.distinctUntilChanged()

    private val _folders = MediatorLiveData<List<SavedProductFolderItem>>()
    val folders: LiveData<List<SavedProductFolderItem>> = _folders

    /**
     * Built from its own LiveData that holds only the constructor state, so it is computed once
     * and does not follow dialogState switches.
     */
    val title = MutableLiveData(state).map { it.getTitle() }

    private val _errorMessage = SingleLiveEvent<String>()
    val errorMessage: LiveData<String> = _errorMessage

    private val _message = SingleLiveEvent<String>()
    val message: LiveData<String> = _message

    /**
     * Emitted in place of an immediate move when the MoveFolderDialog carries a categoryLimit, and
     * executeMoveFolder performs the move itself.
     */
    private val _moveFolder = SingleLiveEvent<Pair<SavedProductFolderItem, Int>>()
    val moveFolder: LiveData<Pair<SavedProductFolderItem, Int>> = _moveFolder

    /**
     * Read once at construction and not refreshed from the preference afterwards.
     */
    private val _cacheEnabled = MutableLiveData(
        preference.isCacheEnabled
    )
    val cacheEnabled: LiveData<Boolean> = _cacheEnabled

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * 폴더 선택 영역을 노출할 수 있는지 여부
     */
    val productOrMoveState = dialogState.map { it is SaveProductDialog || it is MoveFolderDialog }
    val productOrMoveStateFlag = dialogState.map { it is SaveProductDialog || it is MoveFolderDialog }

    /**
     * 폴더 리스트에서 썸네일 레이아웃을 노출해야 하는 경우
     */
    val thumbnailShown: LiveData<Boolean> = dialogState.map {
        // Decided from the constructor state rather than the emitted value, so it stays the same
        // across sub-dialog switches.
        when (state) {
            is MoveFolderDialog -> state.isThumbnailVisible
            is EditFolder -> state.folderValue.thumbnailUrl.isNullOrEmpty().not()
            is SaveProductDialog -> true
            else -> false
        }
    }.distinctUntilChanged()

    /**
     * True while a sub-dialog such as AddTagDialog or FolderSettingDialog replaces the initial
     * state.
     */
    val stateChanged = dialogState.map {
        it != state
    }

    /**
     * 미니 툴팁
     */
    val showTooltip = dialogState.map {
        (it is MoveFolderDialog || it is SaveProductDialog) &&
            preference.hasCheckFolderSettingTooltip.not()
    }.distinctUntilChanged()

    /**
     * 미니 툴팁 clear
     */
    fun dismissFolderSettingTooltip() {
        // showTooltip only re-evaluates on the next dialogState emission, so an already shown
        // tooltip is not hidden by this call alone.
        preference.hasCheckFolderSettingTooltip = true
    }

    /**
     * 태그 하나 추가
     */
    fun showAddTagDialog() {
        _dialogState.value = AddTagDialog
    }

    /**
     * 폴더 이름 변경 / 또는 태그 추가의 경우 다시 원래 상태로 복귀
     */
    fun restoreDialogState() {
        _dialogState.value = state
    }

    /**
     * 폴더 설정으로 이동
     */
    fun showFolderSettingDialog() {
        _dialogState.value = FolderSettingDialog
    }

    fun onDirectSavedFolderPopupChanged(enabled: Boolean) {
        // lab preference 변경
        labPreference.isDirectSavedFolderPopup = enabled
    }

    init {
        // Every dialogState change, including a return from a sub-dialog, starts a reload. In
        // modes where getFolderList returns null, the previous list stays.
        _folders.addSource(dialogState) {
            viewModelScope.launch {
                // The loading flag is raised only before the first attempt, because hasLoaded
                // turns true after it whether or not it succeeded.
                _loading.value = hasLoaded.not()
                val folders = getFolderList(it)
                _loading.value = false
                hasLoaded = true
                if (folders != null) {
                    _folders.value = folders
                }
            }
        }
        // Whenever folders emits, an EditFolder dialog resets the name to the folder's current
        // name.
        _folderName.addSource(folders) {
            if (state is EditFolder) {
                _folderName.value = state.folderValue.name
            }
        }
    }

    /**
     * Set only inside the load coroutine and read on the next reload to skip the loading flag.
     */
    private var hasLoaded = false

    private fun List<SavedProductFolder>.toFolderItems(): List<SavedProductFolderItem> {
        // Only a MoveFolderDialog supplies a label. For example, with label "Summer" the item
        // named "Summer" is checked, while in other modes no item is checked.
        val folderLabel = (state as? MoveFolderDialog)?.folderLabel
        return map {
            SavedProductFolderItem(
                folder = it,
                isChecked = it.name == folderLabel,
                isFixed = it.isDefault,
            )
        }
    }

    // 폴더 목록 가져오기
    private suspend fun getFolderList(state: SavedProductFolderDialog): List<SavedProductFolderItem>? {
        // Other modes return null without calling the use case, and the caller then leaves
        // _folders unchanged.
        if (state !is MoveFolderDialog && state !is EditFolder && state !is SaveProductDialog) return null
        // On failure the error event fires and null is returned, so the existing list is kept.
        return runCatching {
            getSavedProductFolderList().folderList.toFolderItems()
        }.onFailure {
            _errorMessage.value = it.toErrorMessage()
        }.getOrNull()
    }

    /**
     * A folder with an empty name is shown under the default folder name in success messages.
     */
    private fun SavedProductFolderItem.displayName(): String =
        folder.name.ifEmpty { SavedProductFolder.DEFAULT_FOLDER_NAME }

    /**
     * Produces an image reference, not text: the save image link, the edited folder's thumbnail,
     * or the first moved product's image.
     */
    private fun SavedProductFolderDialog.getTitle(): String? = when (this) {
        is SaveProductDialog -> imageLink
        is EditFolder -> folderValue.thumbnailUrl
        is MoveFolderDialog -> items.firstOrNull()?.product?.image
        else -> null
    }

    /**
     * Uses a ServerException's localized message when present, and otherwise the generic
     * server_error string.
     */
    private fun Throwable.toErrorMessage() =
        (this as? ServerException)?.localizedMessage
            ?: resourceProvider.getStringResource(R.string.server_error)

    /**
     * 폴더 이름 변경
     */
    private fun onRename(value: String) {
        // Acts only when constructed as EditFolder, and sends the old name together with the new
        // value.
        if (state !is EditFolder) return
        viewModelScope.launch {
            runCatching {
                val folder = state.folderValue
                savedProductFolderRepository.renameSavedProductFolder(folder.id, folder.name, value)
            }.onSuccess {
                // A null message signals success without text.
                _message.value = null
            }.onFailure {
                _errorMessage.value = it.toErrorMessage()
            }
        }
    }

    private fun onCreate(value: String) {
        // Depends on the constructor state, so an AddTagDialog reached through showAddTagDialog
        // does not pass this check.
        if (state !is AddTagDialog) return
        viewModelScope.launch {
            runCatching {
                savedProductFolderRepository.createSavedProductFolder(value)
            }.onSuccess {
                _message.value = null
            }.onFailure {
                _errorMessage.value = it.toErrorMessage()
            }
        }
    }

    private fun onCreateAndSaved(value: String) {
        // Creates the folder and saves the product through one use case, passing the state's log
        // map along with the product.
        if (state !is SaveProductDialog) return
        viewModelScope.launch {
            runCatching {
                createFolderAndSavedProduct(
                    navigation,
                    state.productIdentity,
                    value,
                    state.logMap,
                )
            }.onSuccess {
                _message.value = resourceProvider.getStringResource(R.string.my_goods_saved)
            }.onFailure {
                _errorMessage.value = it.toErrorMessage()
            }
        }
    }

    private fun onCreateAndMove(value: String, items: List<SavedProduct>) {
        if (state !is MoveFolderDialog) return
        viewModelScope.launch {
            runCatching {
                createAndMoveFolder(items, value)
            }.onSuccess {
                // The success message names the newly typed folder.
                _message.value = resourceProvider.getString(R.string.my_goods_changed_tag, value)
            }.onFailure {
                _errorMessage.value = it.toErrorMessage()
            }
        }
    }

    /**
     * 기존 폴더 선택
     */
    fun moveProductToOtherFolder(item: SavedProductFolderItem) {
        viewModelScope.launch {
            when (state) {
                is MoveFolderDialog -> {
                    // An item that already shows a thumbnail is refused with an error, and nothing
                    // is moved.
                    if (item.thumbnailVisible) {
                        _errorMessage.value = resourceProvider.getStringResource(R.string.saved_product_folder_select_other_folder)
                        return@launch
                    }
                    // With a limit, the item and limit are emitted through moveFolder for the
                    // observer to handle. Without one, the move runs at once.
                    val categoryLimit = state.categoryLimit
                    if (categoryLimit != null) {
                        _moveFolder.value = item to categoryLimit
                    } else {
                        executeMoveFolder(item)
                    }
                }
                is SaveProductDialog -> {
                    // Success and failure are handled separately: a message naming the folder, or
                    // the mapped error.
                    val result = runCatching {
                        savedProductRepository.saveProductDefaults(navigation,
                            state.productIdentity,
                            item.folder.id,
                            item.folder.name,
                            state.logMap,
                        )
                    }
                    result.onSuccess {
                        _message.value = resourceProvider.getString(R.string.my_goods_add_tag, item.displayName())
                    }
                    result.exceptionOrNull()?.let {
                        _errorMessage.value = it.toErrorMessage()
                    }
                }
                else -> return@launch
            }
        }
    }

    /**
     * 선택한 폴더로 상품 이동
     */
    fun executeMoveFolder(item: SavedProductFolderItem) {
        (state as? MoveFolderDialog)?.also {
            viewModelScope.launch {
                runCatching {
                    savedProductRepository.moveSavedProductFolder(it.items, item.folder.id, item.folder.name)
                }.onSuccess {
                    _message.value = resourceProvider.getString(R.string.my_goods_changed_tag, item.displayName())
                }.onFailure {
                    _errorMessage.value = it.toErrorMessage()
                }
            }
        }
    }

    fun onBack() {
        // Back first leaves a sub-dialog. Only at the initial state does it emit null, which
        // closes the dialog.
        if (state != dialogState.value) {
            _dialogState.value = state
        } else {
            _message.value = null // 다이얼로그 닫힘
        }
    }

    fun onConfirm(value: String?) {
        // A null value is ignored. Input is trimmed, so "  Bags " becomes "Bags", and a name that
        // is empty after trimming still goes on.
        val text = value?.trim() ?: return
        if (text.contains(specialCharRegex)) {
            _errorMessage.value = resourceProvider.getStringResource(R.string.saved_product_foler_not_allow_special_char)
            return
        }

        // Dispatch follows the constructor state, not the sub-dialog currently shown.
        when (state) {
            // 상품 이동
            is MoveFolderDialog -> onCreateAndMove(text, state.items)
            is AddTagDialog -> onCreate(text)
            is EditFolder -> onRename(text)
            // 저장 + 신규 폴더 생성
            is SaveProductDialog -> onCreateAndSaved(text)
            else -> Unit // 아무것도 하지 않음
        }
    }

    /**
     * A null value counts as not duplicated. The value is checked untrimmed, unlike in onConfirm.
     */
    fun isFolderNameDuplicated(value: String?): Boolean = value?.let {
        savedProductFolderRepository.hasSavedProductFolderName(value)
    } ?: false
}

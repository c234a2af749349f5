/*
 * Loads the saved-products page: the account's folder list first, then the selected folder's
 * category tabs and product pages, or the dropped-price list. The results are turned into LiveData
 * that the screen renders. Folder, category and dropped-price state live in three delegate objects
 * that the class both forwards to and reaches implicitly. Each repository call runs in a
 * viewModelScope job that cancels the one before it, so only the newest result lands. Events from
 * the shared event hub (products added, removed, saved or moved, folder edits, scroll-to-top) are
 * observed on the main thread from init and folded into the same state. Item lists get header,
 * warning and notification rows before display, and notification agreement is tracked at the
 * saved-product and device levels with one-shot events for the screen.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.domain.model.SavedProductFolder
import com.dordedor.zigzag.domain.model.SavedProductList
import com.dordedor.zigzag.domain.model.UxPageRange
import com.dordedor.zigzag.domain.model.UxSavedProductBanner
import com.dordedor.zigzag.domain.model.UxSavedProductListFilter
import com.dordedor.zigzag.domain.repository.SavedProductCategoryRepository
import com.dordedor.zigzag.domain.repository.SavedProductRepository
import com.dordedor.zigzag.domain.usecase.GetSavedProductFolderListUseCase
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.orZero
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.lifecycle.TriggerEvent
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.FolderUiModels
import com.dordedor.zigzag.presentation.model.SavedFolderType
import com.dordedor.zigzag.presentation.model.SavedProductUiModel
import com.dordedor.zigzag.presentation.model.mapper.SavedProductFolderListMapper
import com.dordedor.zigzag.presentation.model.toSavedProductUIModels
import com.dordedor.zigzag.presentation.ui.saved.delegator.SavedListDelegate
import com.dordedor.zigzag.presentation.ui.saved.delegator.SavedListState
import com.dordedor.zigzag.presentation.ui.saved.delegator.SavedProductDelegate
import com.dordedor.zigzag.presentation.ui.saved.delegator.SavedProductDroppedPriceStateHolderImpl
import com.dordedor.zigzag.presentation.ui.saved.delegator.SavedSectionDelegate
import com.dordedor.zigzag.presentation.ui.saved.delegator.SavedProductCategoryListStateHolderImpl
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.service.SavedProductClearOutService
import com.dordedor.zigzag.shared_model.product.SellableStatus
import com.dordedor.zigzag.util.DpUtils
import com.dordedor.zigzag.service.log.CrashLogger
import com.dordedor.zigzag.util.logFailure
import com.dordedor.zigzag.util.GridSpanUtils
import com.dordedor.zigzag.util.mapCatchingOn
import com.pelribex.logger.ks_log.LogNavigation
import events.FolderAction
import events.FolderSaveEvent
import events.EventHub as GNPItemsHolder
import events.SavedProductEvents
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import resource.loadString
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

/**
 * fromMart goes only to the base class, and initialFolderType only steers
 * applyDroppedPriceSelection on every folder list load. The three holders are constructor
 * parameters and interface delegates at once, so members such as selectedFolder,
 * selectedCategoryId and updateCategoryListState reach them without a qualifier. The explicit
 * overrides below forward to the same instances.
 */
class SavedProductViewModel(
    fromMart: Boolean,
    private val initialFolderType: SavedFolderType,
    private val resourceProvider: ResourceProvider,
    private val savedProductRepository: SavedProductRepository,
    private val savedProductCategoryRepository: SavedProductCategoryRepository,
    private val getSavedProductFolderList: GetSavedProductFolderListUseCase,
    internal val folderListMapper: SavedProductFolderListMapper,
    private val metadataService: MetadataService,
    private val savedProductFolderListStateHolder: SavedProductDelegate,
    private val savedProductCategoryListStateHolder: SavedSectionDelegate = SavedProductCategoryListStateHolderImpl(),
    private val savedProductDroppedPriceStateHolder: SavedListDelegate = SavedProductDroppedPriceStateHolderImpl(),
    private val accountManager: AccountManager,
    private val clearOutService: SavedProductClearOutService,
    private val notificationManager: NotificationManager2
) : BaseSavedProductViewModel(fromMart),
    SavedSectionDelegate by savedProductCategoryListStateHolder,
    SavedProductDelegate by savedProductFolderListStateHolder,
    SavedListDelegate by savedProductDroppedPriceStateHolder,
    KoinComponent {

    /**
     * Holds the job loading the selected folder's first or next page. onEditingChanged cancels it
     * before a reload, and onItemsChanged does nothing while it is active, so a next-page request
     * never runs beside a reload.
     */
    var savedProductJob: Job? = null
        private set
    /**
     * Each job field keeps the latest request of its kind; a new request cancels the previous job
     * first, so an older response cannot overwrite a newer one.
     */
    private var droppedPriceJob: Job? = null
    private var folderListJob: Job? = null
    /**
     * Besides cancelling older requests, this job gates selectCategory: while it is null or still
     * running, no category switch happens.
     */
    private var categoryListJob: Job? = null
    /**
     * Set from the banner of each successful first-page load.
     */
    private var uxSavedProductBanner: UxSavedProductBanner? = null

    /**
     * Fires after requestUserNotificationFlowBPushAgreed's status update, on success and on
     * failure alike, so the screen can end that flow either way.
     */
    private val _notificationAgreeFinished = TriggerEvent()
    val notificationAgreeFinished: LiveData<Unit> = _notificationAgreeFinished

    private val _notificationAgreePopupEvent = TriggerEvent()
    /**
     * Asks the screen for the device-level notification popup: the saved-product agreement is in but
     * the app's notifications are off on the device.
     */
    val notificationAgreePopupEvent: LiveData<Unit> = _notificationAgreePopupEvent

    private val _deviceNotificationEnabledEvent = TriggerEvent()
    /**
     * The device-level notifications were turned on after the popup asked for them (seen when the
     * page resumes, e.g. back from the system settings).
     */
    val deviceNotificationEnabledEvent: LiveData<Unit> = _deviceNotificationEnabledEvent

    // Set when the device-level popup was asked for, until the device switch is seen on.
    private var isDeviceNotificationRequested = false

    /**
     * Starts false, is set true by handleAddSavedProductEvent, and is read by syncSavedChanges and
     * refreshIfNeeded; only refreshIfNeeded clears it.
     */
    private val _isProductAdded = MutableLiveData(false)
    val isProductAdded: LiveData<Boolean> get() = _isProductAdded

    private val _scrollToTopEvent = TriggerEvent()
    val scrollToTopEvent: LiveData<Unit> = _scrollToTopEvent

    /**
     * Fires once the first status from notiStatusSubject arrives after a notification banner was
     * put into the list.
     */
    private val _notificationStatusChecked = TriggerEvent()
    val notificationStatusChecked: LiveData<Unit> = _notificationStatusChecked

    /**
     * Each load sets this to getEditing().value == false, so the spinner shows only while edit
     * mode is known to be off; a null editing value also hides it.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Covers bulk actions on the selection and the hub's loading stream, separate from page loads.
     */
    private val _isProcessing = MutableLiveData<Boolean>()
    val isProcessing: LiveData<Boolean> = _isProcessing

    /**
     * Null means no error page. Only a logged-out folder-list request sets
     * SAVED_PRODUCT_NOT_LOGGED_IN; every logged-in folder-list load sets it back to null, whether
     * it succeeded or failed.
     */
    private val _errorType = MutableLiveData<ErrorType?>(null)
    val errorType: LiveData<ErrorType?> = _errorType

    /**
     * Kotlin callers use hasError, while the JVM getter is named getHasErrorState.
     */
    @get:JvmName("getHasErrorState")
    val hasError: LiveData<Boolean> = errorType.map { it != null }
    /**
     * A null selection maps to false; distinctUntilChanged keeps switching between two regular
     * folders from firing again.
     */
    val isDroppedPriceFolder: LiveData<Boolean> =
        selectedFolder.map { folderUiModel -> folderUiModel is FolderUiModels.DroppedPriceFolderItem }
            .distinctUntilChanged()

    /** The dropped-price list replaces the product grid and its category tabs while that folder is selected. */
    val isProductListVisible: LiveData<Boolean> = isDroppedPriceFolder

    /** The folder header (folder row, back button, sticky container) shows while no error page is shown. */
    val isHeaderVisible: LiveData<Boolean> = errorType.map { it == null }

    private val _backEvent = TriggerEvent()
    /** The header's back button was tapped; the screen passes it on as a back press. */
    val backEvent: LiveData<Unit> = _backEvent

    fun onClickBack() {
        _backEvent.trigger()
    }

    private val _folderEditEvent = TriggerEvent()
    val folderEditEvent: LiveData<Unit> = _folderEditEvent
    /**
     * After a product is saved into a folder, this gets resolveSortKey's result for the folder id,
     * or the default folder name when that is null.
     */
    private val _savedFolderName = SingleLiveEvent<String>()
    val savedFolderName: LiveData<String> = _savedFolderName
    /**
     * After a product is moved rather than saved, this gets the target folder id.
     */
    private val _movedFolderId = SingleLiveEvent<String>()
    val movedFolderId: LiveData<String> = _movedFolderId
    private val _clearOutSuccessEvent = SingleLiveEvent<String>()
    /** The name of the folder whose clear-out has just succeeded. */
    val clearOutSuccessEvent: LiveData<String> = _clearOutSuccessEvent
    private val _clearOutFailEvent = SingleLiveEvent<String?>()
    /** The id of the folder whose clear-out has just failed, for a retry. */
    val clearOutFailEvent: LiveData<String?> = _clearOutFailEvent
    private val _spanCountChangedEvent = SingleLiveEvent<Int>()
    /** The grid's column count changed (the new count); the screen lays the list out again. */
    val spanCountChangedEvent: LiveData<Int> = _spanCountChangedEvent
    // The column count the product grid was laid out with.
    private var columnCount = GridSpanUtils.getColumnCount()

    private val _loginRequiredEvent = TriggerEvent()
    /** A folder action was asked for by a logged-out user; the screen opens the login. */
    val loginRequiredEvent: LiveData<Unit> = _loginRequiredEvent

    /**
     * Fires on every change of the edit selection with whether anything is selected, so the screen
     * can bring the container's edit bar and the menu in line.
     */
    val selectionChanged: LiveData<Boolean>
        get() = getHasSelection()

    // On while the selected products wait for the folder they are moved to.
    private var folderSelectMode = false

    private val _scrollToTopRequested = MutableLiveData(false)
    /** Set by a scroll-to-top request; the list scrolls on its next update and resets it. */
    val scrollToTopRequested: LiveData<Boolean> = _scrollToTopRequested

    /**
     * Catalog product ids seen by the clear-out filter since the last first-page load; both
     * outcomes of onEditingChanged empty it, and it is only filled while a clear-out request
     * exists for the shown folder.
     */
    private val loadedCatalogProductIds = mutableSetOf<String>()

    init {
        // Every hub stream switches to the main thread before it touches LiveData.value, which may
        // only be set there, and each subscription is handed to addDisposable.
        addDisposable(
            GNPItemsHolder.observeSavedProductAdded()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { addEvent ->
                    if (selectedFolderName == addEvent.folderName && selectedFolder.value is FolderUiModels.FolderInfo) {
                        // Only a regular folder whose name matches the event takes the product.
                        // The category lookup then decides whether the product belongs to the tab
                        // being shown.
                        fetchAndHandleSavedProductCategory(addEvent)
                    }
                }
        )

        addDisposable(
            GNPItemsHolder.observeSavedProductRemoved()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { removeEvent ->
                    onDeleteClick(removeEvent)
                    // Edit mode counts as off only when it is known to be false.
                    val isNotEditMode = getEditing().value == false
                    val hasNoProduct =
                        getItems().value?.none { item -> item is SavedProductUiModel.ProductUiModel } ?: true
                    // The tabs are always reloaded. The selection resets only when edit mode is
                    // off and no product row is left, e.g. after the last product of a tab is
                    // removed.
                    updateCategoryList(selectedCategoryId, isNotEditMode && hasNoProduct)
                }
        )

        addDisposable(
            GNPItemsHolder.observeSavedProductUpdated()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateEvent ->
                    handleUpdateSavedProductEvent(updateEvent)
                }
        )

        addDisposable(
            GNPItemsHolder.observeFolderChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { changeFolderEvent ->
                    handleChangeFolderEvent(changeFolderEvent, selectedFolderName, selectedFolderId)
                    // The tabs are reloaded for every folder change. The selection resets only
                    // when the change concerns the shown folder and that folder is a regular one.
                    updateCategoryList(
                        selectedCategoryId,
                        changeFolderEvent.folderName == selectedFolderName && selectedFolder.value is FolderUiModels.FolderInfo
                    )
                }
        )

        addDisposable(
            GNPItemsHolder.observeLoading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isLoading ->
                    _isProcessing.value = isLoading
                }
        )
        addDisposable(
            GNPItemsHolder.observeFolderRenamed()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onRenameFolder(it) }
        )

        addDisposable(
            GNPItemsHolder.observeFolderSelected()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onSelectFolder(it) }
        )
        addDisposable(
            GNPItemsHolder.observeFolderDeleted()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onDeleteFolder(it) }
        )
        addDisposable(
            GNPItemsHolder.observeFolderReordered()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onReorderFolder(it) }
        )

        // A burst of folder-list changes, such as several folders edited in a row, ends in a
        // single reload 300 ms after the last change.
        addDisposable(
            GNPItemsHolder.observeFolderListChanged()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { reloadFolderList() }
        )
        addDisposable(
            GNPItemsHolder.observeScrollToTop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The one-shot event scrolls right away, while the flag stays set until the
                    // list consumes it through setScrollToTopRequested(false).
                    _scrollToTopEvent.trigger()
                    _scrollToTopRequested.value = true
                }
        )

        addDisposable(
            GNPItemsHolder.observeProductSavedToFolder()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { saveEvent ->
                    onProductSavedToFolder(saveEvent.target.folderId, saveEvent is FolderSaveEvent.Saved)
                }
        )
    }

    /**
     * Starts the clear-out service; onClearOutClosed stops it again.
     */
    fun onClearOutShown() {
        clearOutService.start()
    }

    fun moveToTopSelectedSavedProduct() {
        viewModelScope.launch {
            // With no selection the block throws, so the failure branch shows the generic
            // server-error string from getErrorMessage.
            runCatching {
                _isProcessing.value = true
                val selectedProductList =
                    getSelection().value?.toList()
                        ?: throw IllegalAccessException()
                savedProductRepository.moveToTopSavedProduct(selectedProductList)
            }.onSuccess {
                getMessageEvent().value = resourceProvider.loadString(R.string.my_goods_changed_position)
            }.onFailure { e ->
                getMessageEvent().value = getErrorMessage(e)
            }
            // Kept outside runCatching so the processing state is cleared after success and
            // failure alike.
            _isProcessing.value = false
        }
    }

    fun onProductSavedToFolder(folderId: String?, isSaved: Boolean) {
        // Saving into the folder being shown changes its tabs, so they are reloaded with the
        // selection reset.
        if (folderId == selectedFolderId) {
            updateCategoryList(selectedCategoryId, true)
        }

        if (isSaved) {
            _savedFolderName.value =
                resolveSortKey(folderId) ?: SavedProductFolder.DEFAULT_FOLDER_NAME
            return
        }
        _movedFolderId.value = folderId
    }

    fun onNotificationAgreed() {
        // The device-level switch comes after the app-level agreement; its popup is asked for once
        // until the switch is seen on.
        if (!isDeviceNotificationRequested && notificationManager.appNotiStatusValue != NotiStatus.AGREE) {
            isDeviceNotificationRequested = true
            _notificationAgreePopupEvent.trigger()
        }
        // In the dropped-price folder the whole list is reloaded, so its banner is rebuilt from
        // the new status; elsewhere only the banner rows leave the current list.
        if (isDroppedPriceFolder.value == true) {
            refreshDroppedPriceList()
            return
        }
        removeNotificationBanner()
    }

    fun removeSelectedProduct(navigation: LogNavigation) {
        viewModelScope.launch {
            runCatching {
                // The selection check comes before the processing flag, so an empty selection
                // fails without showing processing; the flag is still reset below.
                val selectedList = getSelection().value?.toList() ?: throw IllegalArgumentException()
                _isProcessing.value = true
                savedProductRepository.removeSavedProduct(navigation, selectedList.map { it.product }, null, null)
            }.onSuccess {
                // A successful removal reloads the list through refresh.
                refresh()
                getMessageEvent().value = resourceProvider.loadString(R.string.my_goods_removed)
            }.onFailure { e ->
                getMessageEvent().value = getErrorMessage(e)
            }
            _isProcessing.value = false
        }
    }

    /**
     * If the saved status is already AGREE and refreshOnAgreed is set, the agreement is applied
     * without notificationAgreeFinished firing. In every other case the status is written as
     * AGREE, and the event fires whether or not the write succeeds.
     */
    fun requestUserNotificationFlowBPushAgreed(refreshOnAgreed: Boolean = false) {
        viewModelScope.launch {
            if (notificationManager.savedNotiStatusValue == NotiStatus.AGREE && refreshOnAgreed) {
                onNotificationAgreed()
                return@launch
            }
            notificationManager.updateSavedNotiStatus(NotiStatus.AGREE)
                .onSuccess {
                    if (refreshOnAgreed) {
                        onNotificationAgreed()
                    }
                    _notificationAgreeFinished.trigger()
                }
                .onFailure { e ->
                    CrashLogger.logException(e)
                    _notificationAgreeFinished.trigger()
                }
        }
    }

    /**
     * Unlike the flow above, this always applies the agreement. A failed update is only logged and
     * fires no event.
     */
    fun requestUserNotificationPushAgreed() {
        viewModelScope.launch {
            if (notificationManager.savedNotiStatusValue == NotiStatus.AGREE) {
                onNotificationAgreed()
                return@launch
            }
            notificationManager.updateSavedNotiStatus(NotiStatus.AGREE)
                .onSuccess {
                    onNotificationAgreed()
                }
                .onFailure { e ->
                    CrashLogger.logException(e)
                }
        }
    }

    private fun updateFolderList() {
        // A logged-out user never triggers a request. postValue keeps this safe to call from
        // any thread.
        if (!accountManager.isLoggedIn()) {
            _errorType.postValue(ErrorType.SAVED_PRODUCT_NOT_LOGGED_IN)
            return
        }

        // A second call while a load is running cancels that load, so the newest folder list wins.
        folderListJob?.cancel()
        folderListJob = viewModelScope.launch {
            _isLoading.value = getEditing().value == false
            runCatching {
                // The enabled flag is set from the raw response before the mapping, and the
                // mapping to UI models runs on Dispatchers.Default. The mapping also applies
                // applyDroppedPriceSelection.
                getSavedProductFolderList.invoke()
            }.onSuccess { folderListAndStatus ->
                setFolderListEnabled(folderListAndStatus.isEnabled)
            }.mapCatchingOn(Dispatchers.Default) { folderListAndStatus ->
                applyDroppedPriceSelection(folderListMapper.mapToModel(folderListAndStatus))
            }.onSuccess { folderList ->
                updateFolderListState(SavedListState.Success(folderList))
            }.onFailure { e ->
                getMutableItems().value = listOf(SavedProductUiModel.ErrorUiModel.BodyErrorUiModel(e))
            }
            // Both lines run after either outcome, so a failed load shows the body error row
            // rather than the error page.
            _isLoading.value = false
            _errorType.value = null
        }
    }

    /**
     * In the dropped-price folder, that list is reloaded at the given position. Otherwise only a
     * selected folder with a null id reloads the folder list, and no selection or any other folder
     * leaves it alone.
     */
    private fun refreshFolders(position: Int) {
        if (isDroppedPriceFolder.value == true) {
            updateDroppedPriceFolderList(position)
            return
        }

        if (selectedFolder.value != null && selectedFolder.value?.id == null) {
            updateFolderList()
        }
    }

    fun requestFolderEdit() {
        // Folders belong to the account, so a logged-out user is asked to log in first.
        if (!accountManager.isLoggedIn()) {
            _loginRequiredEvent.trigger()
            return
        }
        _folderEditEvent.trigger()
    }

    /**
     * The flag is set by moveSelectedProducts and through setFolderSelectMode.
     */
    fun isFolderSelectMode(): Boolean = folderSelectMode

    fun setFolderSelectMode(enabled: Boolean) {
        folderSelectMode = enabled
    }

    /**
     * Brings the folder row in line with products saved elsewhere while this page was shown (the
     * saved-product event already put them into the list, but the folder counts come from the
     * folder list). The flag itself is cleared by refreshIfNeeded, which reloads the products.
     */
    fun syncSavedChanges() {
        if (_isProductAdded.value == true) {
            updateFolderList()
        }
    }

    /**
     * The screen's size changed: the column count is read again and the grid is laid out anew only
     * when it differs from the one in use.
     */
    fun onScreenSizeChanged() {
        val count = GridSpanUtils.getColumnCount()
        if (count != columnCount) {
            columnCount = count
            _spanCountChangedEvent.value = count
        }
    }

    fun setProductAdded(isAdded: Boolean) {
        _isProductAdded.value = isAdded
    }

    /**
     * Reloads the selected folder when a product was saved elsewhere since the last load (the page
     * calls this when it resumes), then clears the flag.
     */
    fun refreshIfNeeded() {
        if (_isProductAdded.value != true) return
        setProductAdded(false)
        // refresh loads either the folder list or the selected folder's first page, depending on
        // whether a folder is selected yet.
        refresh()
    }

    fun reloadFolderList() {
        updateFolderList()
    }

    // Reloads the first page of the selected folder in the selected category; before a folder is
    // selected (the first load, or after the folder list failed) the folder list is loaded first.
    fun refresh() {
        if (selectedFolder.value == null) updateFolderList() else onEditingChanged(false)
    }

    /**
     * Forwards to the dropped-price holder, the same object behind the SavedListDelegate
     * delegation; the neighbouring overrides do the same for their own holders.
     */
    override fun refreshDroppedPriceList() {
        savedProductDroppedPriceStateHolder.refreshDroppedPriceList()
    }

    override fun setDroppedPriceLoading(isLoading: Boolean) {
        savedProductDroppedPriceStateHolder.setDroppedPriceLoading(isLoading)
    }

    override fun resetFolderList() {
        savedProductFolderListStateHolder.resetFolderList()
    }

    /**
     * A job that was never started (null) blocks the switch just as a running one does.
     */
    override fun selectCategory(categoryId: String, doOnPreUpdate: () -> Unit) {
        val job = categoryListJob
        // Only switch category once the category list request has finished
        if (job != null && !job.isActive) {
            savedProductCategoryListStateHolder.selectCategory(categoryId, doOnPreUpdate)
        }
    }

    fun clearOut(folderId: String?) {
        // The shown folder is reloaded first, and then the folder id goes to the clear-out
        // service.
        if (folderId == selectedFolderId) {
            refresh()
        }
        clearOutService.clearOut(folderId)
    }

    /**
     * The clear-out screen has closed with its result: polling stops, and the folder's name or id
     * goes to the success or failure event. A success also reloads the list.
     */
    fun onClearOutFinished(folderId: String?, hasSucceed: Boolean) {
        onClearOutClosed()
        if (hasSucceed) {
            if (folderId == selectedFolderId) {
                refresh()
            }
            // The name falls back to the default folder name when resolveSortKey gives null, as
            // for a save.
            _clearOutSuccessEvent.value = resolveSortKey(folderId) ?: SavedProductFolder.DEFAULT_FOLDER_NAME
        } else {
            _clearOutFailEvent.value = folderId
        }
    }

    fun setScrollToTopRequested(requested: Boolean) {
        _scrollToTopRequested.value = requested
    }

    fun onClearOutClosed() {
        clearOutService.stop()
    }

    fun isClearOutFolder(): Boolean {
        // This is the same check filterClearOutItems uses to drop rows from loaded pages.
        return clearOutService.hasRequestForFolder(selectedFolderId)
    }

    override fun hasDroppedPriceItems(): Boolean {
        return savedProductDroppedPriceStateHolder.hasDroppedPriceItems()
    }

    override fun setShowDroppedPriceBanner(isShown: Boolean) {
        savedProductDroppedPriceStateHolder.setShowDroppedPriceBanner(isShown)
    }

    override fun updateDroppedPriceItemList(itemList: List<SavedProductUiModel>) {
        savedProductDroppedPriceStateHolder.updateDroppedPriceItemList(itemList)
    }

    override fun getFolderListState(): LiveData<SavedListState> =
        savedProductFolderListStateHolder.folderListState

    /**
     * Both banners are inserted at the header position plus one. The warning goes in first and the
     * notification banner last, so it ends up on top: header, notification, spacing, warning. Edit
     * mode strips both kinds of rows instead.
     */
    override fun decorateItems(items: List<SavedProductUiModel>, isEditing: Boolean): List<SavedProductUiModel> {
        val list = items.toMutableList()
        if (isEditing) {
            removeWarningBanners(list)
            return removeNotificationItems(list)
        }
        addWarningBanner(list)
        return addNotificationBanner(list)
    }

    private fun removeNotificationBanner() {
        // Works on a copy of the current items; with no items yet there is nothing to change.
        val itemList = getMutableItems().value?.toMutableList() ?: return
        getMutableItems().value = removeNotificationItems(itemList)
    }

    private fun removeNotificationItems(productList: MutableList<SavedProductUiModel>): List<SavedProductUiModel> {
        // Every SpacingUiModel row is removed here, not only the one that follows the notification
        // banner.
        productList.removeAll { savedProduct ->
            savedProduct is SavedProductUiModel.DroppedPriceNotificationUiModel || savedProduct is SavedProductUiModel.SpacingUiModel
        }
        return productList
    }

    private fun removeWarningBanners(productList: MutableList<SavedProductUiModel>): List<SavedProductUiModel> {
        val warningBannerList =
            productList.filterIsInstance<SavedProductUiModel.WarningBannerUiModel>()
        warningBannerList.forEach { warningBanner ->
            productList.remove(warningBanner)
        }
        return productList
    }

    private fun addWarningBanner(productList: MutableList<SavedProductUiModel>): List<SavedProductUiModel> {
        val categoryState = categoryListState.value
        // No banner without category state, when the category limit is not exceeded, or in edit
        // mode; the text carries the state's limitCount.
        if (categoryState == null || !categoryState.isExceeded || getEditing().value == true) {
            return productList
        }

        // Without a header row, headerIndexOf gives 0, so the banner goes to position 1.
        val index = headerIndexOf(productList) + 1
        val state = categoryListState.value
        if (state != null) {
            val warningBanner = SavedProductUiModel.WarningBannerUiModel(
                icon = R.drawable.icon_warning,
                text = TextElement(
                    resourceProvider.getString(R.string.saved_product_warning_banner_text, state.limitCount)
                )
            )
            productList.add(index, warningBanner)
        }
        return productList
    }

    private fun addNotificationBanner(productList: MutableList<SavedProductUiModel>): List<SavedProductUiModel> {
        // Returning when a notification row is already present keeps repeated decoration from
        // adding a second banner.
        if (!shouldShowNotificationBanner()) {
            return productList
        }

        if (productList.any { savedProduct -> savedProduct is SavedProductUiModel.DroppedPriceNotificationUiModel }) {
            return productList
        }

        val index = headerIndexOf(productList) + 1
        val categoryState = categoryListState.value
        // Next to a warning banner (limit exceeded, not editing, not the dropped-price folder) the
        // spacing is spacing_4; otherwise it is spacing_16.
        if (categoryState != null && categoryState.isExceeded && getEditing().value != true && isDroppedPriceFolder.value != true) {
            productList.add(
                index,
                SavedProductUiModel.SpacingUiModel(
                    height = DpUtils.toDp(
                        resourceProvider.getDimension(R.dimen.spacing_4)
                    )
                )
            )
        } else {
            productList.add(
                index,
                SavedProductUiModel.SpacingUiModel(
                    height = DpUtils.toDp(
                        resourceProvider.getDimension(R.dimen.spacing_16)
                    )
                )
            )
        }
        // Inserted at the same index after the spacing, so it sits above the spacing.
        productList.add(index, SavedProductUiModel.DroppedPriceNotificationUiModel)

        addDisposable(
            notificationManager.notiStatusSubject
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (notificationManager.savedNotiStatusValue == NotiStatus.AGREE) {
                        onNotificationAgreed()
                    }
                    _notificationStatusChecked.trigger()
                }
        )

        return productList
    }

    // Position of the first header, or 0 when the list has none
    /**
     * The dropped-price list's header rows, after its count: the notification banner above a 16dp
     * spacing, while the banner is due (see shouldShowNotificationBanner).
     */
    fun addHeaderItems(items: MutableList<SavedProductUiModel>) {
        if (!shouldShowNotificationBanner()) return
        items.add(SavedProductUiModel.DroppedPriceNotificationUiModel)
        items.add(
            SavedProductUiModel.SpacingUiModel(
                height = DpUtils.toDp(resourceProvider.getDimension(R.dimen.spacing_16))
            )
        )
    }

    private fun headerIndexOf(productList: List<SavedProductUiModel>): Int {
        return productList.indexOfFirst { savedProduct -> savedProduct is SavedProductUiModel.HeaderUiModel }
            .takeIf { it >= 0 } ?: 0
    }

    /**
     * The banner is due only outside edit mode, in the dropped-price folder or a folder with a
     * null id (no selection counts too), and only while the app and saved statuses are not both
     * AGREE. With the app at AGREE and the saved status at anything else, it shows.
     */
    private fun shouldShowNotificationBanner(): Boolean {
        val isEditMode = getEditing().value ?: false
        val isDroppedPrice = isDroppedPriceFolder.value ?: false
        val isAllFolder = selectedFolder.value?.id == null
        val isTargetFolder = !isEditMode && (isDroppedPrice || isAllFolder)
        val isAllAgreed = notificationManager.appNotiStatusValue == NotiStatus.AGREE &&
            notificationManager.savedNotiStatusValue == NotiStatus.AGREE
        return isTargetFolder && !isAllAgreed
    }

    override fun createHeaderItem(): SavedProductUiModel.HeaderUiModel {
        val isEditMode = getEditing().value ?: false
        // In edit mode the count is null, so the header hides its number.
        val count =
            getSavedCount().takeUnless { isEditMode }
        val title =
            if (isEditMode) {
                // The edit title names the selected tab when one is marked selected; otherwise it
                // uses only the folder name and the saved count.
                val categoryName =
                    categoryListState.value?.itemList?.find { category -> category.isSelected }?.name
                if (categoryName != null) {
                    resourceProvider.getString(
                        R.string.saved_product_edit_header_title_include_category,
                        selectedFolderName,
                        categoryName,
                        getSavedCount()
                    )
                } else {
                    resourceProvider.getString(
                        R.string.saved_product_edit_header_title_exclude_category_test,
                        selectedFolderName,
                        getSavedCount()
                    )
                }
            } else {
                resourceProvider.loadString(R.string.saved_edit_header_title_not_edit_mode_test)
            }
        // Not editing with a count of 3 gives true, so view-by-store, edit and clear-out all show.
        // In edit mode every one of these flags is false.
        val hasItem = count.orZero() > 0 && !isEditMode
        val hasNonSoldOutItem = hasItem
        return SavedProductUiModel.HeaderUiModel.StickyUiModel(
            description = title,
            count = count,
            isVisibleViewByStore = hasItem,
            isVisibleEdit = hasNonSoldOutItem,
            isVisibleClearOut = hasItem,
            hasNonSoldOutItem = hasNonSoldOutItem,
            isEditMode = isEditMode
        )
    }

    override fun onReorderFolder(event: FolderAction.MoveFolder) {
        savedProductFolderListStateHolder.onReorderFolder(event)
    }

    override fun onSelectFolder(event: FolderAction.SelectFolder) {
        savedProductFolderListStateHolder.onSelectFolder(event)
    }

    /**
     * The base class handles the event first, and the flag then makes refreshIfNeeded reload when
     * the page resumes.
     */
    override fun handleAddSavedProductEvent(event: SavedProductEvents.AddSavedProductEvent) {
        super.handleAddSavedProductEvent(event)
        setProductAdded(true)
    }

    fun moveSelectedProducts() {
        // A logged-out user is sent to login, and a missing selection does nothing.
        if (!accountManager.isLoggedIn()) {
            _loginRequiredEvent.trigger()
            return
        }
        getSelection().value?.toList()?.let { products ->
            // The products now wait for their folder; leaving edit mode ends the wait.
            folderSelectMode = true
            requestMoveProducts(products)
        }
    }

    fun updateCategoryList(oldSelectedCategoryId: String, resetSelection: Boolean = true) {
        // Loads the tabs for the selected folder and builds their UI state on Dispatchers.Default
        // from the previously selected id and the reset flag.
        categoryListJob?.cancel()
        categoryListJob = viewModelScope.launch {
            _isLoading.value = getEditing().value == false
            runCatching {
                savedProductCategoryRepository.getSavedProductCategoryList(selectedFolderId)
            }.mapCatchingOn(Dispatchers.Default) { categoryList ->
                SavedProductCategoryListStateHolderImpl.SavedProductCategoryUIState.from(categoryList, oldSelectedCategoryId, resetSelection)
            }.onSuccess { categoryState ->
                _isLoading.value = false
                updateCategoryListState(categoryState)
            }.onFailure { e ->
                _isLoading.value = false
                // A cancelled request was replaced by a newer one, so it leaves the tabs and items
                // alone. Any other failure hides the tabs with a Reset event and shows one body
                // error row.
                if (e !is CancellationException) {
                    updateCategoryListState(
                        categoryListState.value?.copy(
                            isVisible = false,
                            isLoading = false,
                            event = SavedProductCategoryListStateHolderImpl.SavedProductCategoryUIState.Event.Reset
                        )
                    )
                    getMutableItems().value = listOf(SavedProductUiModel.ErrorUiModel.BodyErrorUiModel(e))
                }
            }
        }
    }

    fun updateDroppedPriceFolderList(position: Int) {
        droppedPriceJob?.cancel()
        droppedPriceJob = viewModelScope.launch {
            _isLoading.value = true
            runCatching {
                // The saved status is fetched before the list, so the banner decision in the built
                // list uses the fresh status.
                notificationManager.fetchSavedNotiStatus()
                savedProductRepository.getUxSavedProductDroppedPriceList()
            }.mapCatchingOn(Dispatchers.Default) { droppedPriceList ->
                createDroppedPriceItemList(droppedPriceList, position).getOrThrow()
            }.onSuccess { droppedPriceItemList ->
                updateDroppedPriceItemList(droppedPriceItemList)
                // The list is marked as seen only after a successful display. A failure here is
                // only logged and leaves the shown list as it is.
                runCatching {
                    savedProductRepository.sawSavedProductDroppedPrice()
                }.logFailure()
            }.onFailure { e ->
                updateDroppedPriceItemList(buildDroppedPriceErrorItemList(e))
            }
            _isLoading.value = false
        }
    }

    fun updateSavedNotificationUI(position: Int) {
        // Seen on resume: if the device popup was asked for and the app status is now AGREE, the
        // request is cleared and the screen is told.
        if (isDeviceNotificationRequested && notificationManager.appNotiStatusValue == NotiStatus.AGREE) {
            isDeviceNotificationRequested = false
            _deviceNotificationEnabledEvent.trigger()
        }
        viewModelScope.launch {
            runCatching {
                val beforeSavedNotiStatus = notificationManager.savedNotiStatusValue
                notificationManager.fetchSavedNotiStatus()
                val savedNotiStatus = notificationManager.savedNotiStatusValue
                // Nothing happens unless the saved status changed during the fetch while the app
                // status is AGREE. A change to AGREE applies the agreement, and any other new
                // value reloads through refreshFolders. A failure is only logged.
                if (beforeSavedNotiStatus != savedNotiStatus && notificationManager.appNotiStatusValue == NotiStatus.AGREE) {
                    when (savedNotiStatus) {
                        NotiStatus.AGREE -> onNotificationAgreed()
                        else -> refreshFolders(position)
                    }
                }
            }.logFailure()
        }
    }

    override fun onEditingChanged(ignoreCategory: Boolean) {
        // With no folder selected there is nothing to load; ignoreCategory true loads the whole
        // folder with a null category filter.
        val folder = selectedFolder.value ?: return
        val categoryId = when (ignoreCategory) {
            true -> null
            false -> selectedCategoryId
        }
        savedProductJob?.cancel()
        savedProductJob = viewModelScope.launch {
            runCatching {
                notificationManager.fetchSavedNotiStatus()
                _isLoading.value = getEditing().value == false
                // The default UxPageRange asks for the first page.
                savedProductRepository.fetchSavedProductList(
                    UxSavedProductListFilter(folder.id, categoryId),
                    UxPageRange()
                )
            }.onSuccess { savedProductList ->
                loadedCatalogProductIds.clear()
                setCanLoadMore(savedProductList.hasNext ?: false)
                // The page's end cursor is stored through setFolderName, and onItemsChanged reads
                // it back through getFolderName as the next page's range.
                setFolderName(savedProductList.endCursor)
                setSavedCount(savedProductList.totalCount)
                uxSavedProductBanner = savedProductList.banner
            }.mapCatchingOn(Dispatchers.Default) { savedProductList ->
                filterClearOutItems(createItemList(savedProductList).toMutableList())
            }.onSuccess { productList ->
                getMutableItems().value = productList
                _isLoading.value = false
            }.onFailure { e ->
                loadedCatalogProductIds.clear()
                setCanLoadMore(false)
                setFolderName(null)
                setSavedCount(0)
                if (e !is CancellationException) {
                    getMutableItems().value = buildSavedProductErrorItemList(e)
                }
                _isLoading.value = false
            }
        }
    }

    override fun onItemsChanged(itemList: List<SavedProductUiModel>) {
        // A running first-page load or next-page load makes this call a no-op.
        if (savedProductJob?.isActive == true) return
        savedProductJob = viewModelScope.launch {
            runCatching {
                savedProductRepository.fetchSavedProductList(
                    UxSavedProductListFilter(selectedFolder.value?.id, selectedCategoryId),
                    UxPageRange(getFolderName())
                )
            }.onSuccess { savedProductList ->
                setCanLoadMore(savedProductList.hasNext ?: false)
                setFolderName(savedProductList.endCursor)
            }.mapCatchingOn(Dispatchers.Default) { savedProductList ->
                filterClearOutItems(createItemList(savedProductList, itemList).toMutableList())
            }.onSuccess { productList ->
                getMutableItems().value = productList
            }.onFailure { e ->
                getMutableItems().value = buildNextPageErrorItemList(itemList, e)
            }
        }
    }

    private fun fetchAndHandleSavedProductCategory(event: SavedProductEvents.AddSavedProductEvent) {
        viewModelScope.launch {
            runCatching {
                // Looks up the category of the added product before deciding whether it belongs on
                // screen.
                savedProductCategoryRepository.getSavedProductCategory(event.savedProduct.product.catalogProductId)
            }.onSuccess { category ->
                if (selectedCategoryId == "-1" || selectedCategoryId == category.categoryId) {
                    handleAddSavedProductEvent(event)
                }
                val categoryList = categoryListState.value?.itemList
                // A category that is missing from the tabs reloads them. The selection resets only
                // when the tab list is empty; a null tab state skips the reload.
                if (categoryList != null && categoryList.none { it.id == category.categoryId }) {
                    updateCategoryList(
                        selectedCategoryId,
                        categoryListState.value?.itemList?.isEmpty() ?: true
                    )
                }
            }.onFailure {
                // When the lookup fails, the product is not added; the "-1" tab is marked
                // selected, the tabs are shown, and a Reset event is sent.
                val state = categoryListState.value
                updateCategoryListState(
                    state?.copy(
                        itemList = state.itemList?.map { category ->
                            category.copy(isSelected = category.id == "-1")
                        },
                        isVisible = true,
                        event = SavedProductCategoryListStateHolderImpl.SavedProductCategoryUIState.Event.Reset
                    )
                )
            }
        }
    }

    internal fun applyDroppedPriceSelection(folderList: List<FolderUiModels>): List<FolderUiModels> {
        // Changes the list only when the page opened on the dropped-price folder and the list
        // holds at least one SelectableFolderUiModel.
        if (initialFolderType != SavedFolderType.DROPPED_PRICE) {
            return folderList
        }
        if (folderList.filterIsInstance<FolderUiModels.SelectableFolderUiModel>().isEmpty()) {
            return folderList
        }
        // For example, [FolderInfo selected, SelectableFolderUiModel] becomes [FolderInfo not
        // selected, SelectableFolderUiModel selected]; other folder kinds pass through as they
        // are.
        return folderList.map { folder ->
            when (folder) {
                is FolderUiModels.SelectableFolderUiModel -> folder.copy(isSelected = true)
                is FolderUiModels.FolderInfo -> folder.copy(isSelected = false)
                else -> folder
            }
        }
    }

    private fun filterClearOutItems(productList: MutableList<SavedProductUiModel>): List<SavedProductUiModel> {
        // The filter only runs while the clear-out service has a request for the shown folder.
        if (clearOutService.hasRequestForFolder(selectedFolderId)) {
            productList.removeAll { item -> shouldRemoveOnClearOut(item) }
        }
        return productList
    }

    // Drops repeated or sold-out products; in edit mode also the warning banner
    private fun shouldRemoveOnClearOut(item: SavedProductUiModel): Boolean {
        if (item is SavedProductUiModel.ProductUiModel) {
            // A product without a catalog id is always kept and is not recorded.
            val catalogProductId = item.savedProduct.product.catalogProductId ?: return false
            // add returns false for an id already seen since the last clear, so a later row with
            // that id is dropped.
            val isNew = loadedCatalogProductIds.add(catalogProductId)
            val isSoldOut = item.savedProduct.product.sellableStatus == SellableStatus.SOLD_OUT
            return !isNew || isSoldOut
        }
        if (getEditing().value == true) {
            return item is SavedProductUiModel.WarningBannerUiModel
        }
        return false
    }

    /**
     * A first page (no previousItems) gets the header and its products; a next page is appended to
     * previousItems without their loading footer. The loading footer ends the list while another
     * page exists.
     */
    private fun createItemList(
        list: SavedProductList,
        previousItems: List<SavedProductUiModel>? = null
    ): MutableList<SavedProductUiModel> {
        // The flag passed says whether this is a next page, and edit mode goes along for the row
        // models.
        val items = list.toSavedProductUIModels(previousItems != null, isEditMode = getEditing().value).toMutableList()
        val result = if (previousItems == null) {
            ensureHeader(items)
        } else {
            // For example, previous [header, p1, p2, footer] with the new page [p3] becomes
            // [header, p1, p2, p3]; the footer is added back below only when another page exists.
            items.apply { addAll(0, previousItems.filterNot { it is SavedProductUiModel.FooterLoadingUiModel }) }
        }
        if (list.hasNext == true) {
            result.add(SavedProductUiModel.FooterLoadingUiModel)
        }
        return result
    }

    private fun getErrorMessage(e: Throwable): String {
        // The server's own message is used when it is a ServerException with a message; anything
        // else gets the generic server-error string.
        return (e as? ServerException)?.localizedMessage
            ?: resourceProvider.loadString(R.string.server_error)
    }

    private suspend fun buildDroppedPriceErrorItemList(
        e: Throwable,
        dispatcher: CoroutineDispatcher = Dispatchers.Default
    ): List<SavedProductUiModel> = withContext(dispatcher) {
        // Like the two builders below, this runs on Dispatchers.Default unless another dispatcher
        // is passed.
        toErrorItems(e)
    }

    private suspend fun buildNextPageErrorItemList(
        productList: List<SavedProductUiModel>,
        e: Throwable,
        dispatcher: CoroutineDispatcher = Dispatchers.Default
    ): List<SavedProductUiModel> = withContext(dispatcher) {
        productList + SavedProductUiModel.ErrorUiModel.BodyErrorUiModel(e)
    }

    private suspend fun buildSavedProductErrorItemList(
        e: Throwable,
        dispatcher: CoroutineDispatcher = Dispatchers.Default
    ): List<SavedProductUiModel> = withContext(dispatcher) {
        val newProductList = toErrorItems(e).toMutableList()
        // An empty folder (NoDataException) still gets the notification banner when one is due,
        // placed after its header row.
        if (e is NoDataException) {
            addNotificationBanner(newProductList)
        }
        newProductList
    }

    fun isEditModeEnabled(): Boolean {
        // An unknown editing value counts as not editing.
        return getEditing().value ?: false
    }
}

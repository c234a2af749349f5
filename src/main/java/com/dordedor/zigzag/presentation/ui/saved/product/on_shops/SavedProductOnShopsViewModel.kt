/*
 * Drives the saved-products screen for one shop: it loads that shop's saved products page by page
 * from the repository, turns them into UI models and publishes them through the delegate's item
 * LiveData, alongside loading, reset, scroll and folder-result signals. A full reload
 * (onEditingChanged) cancels any running load, clears the duplicate filter and fetches the first
 * page. onItemsChanged appends the next page using the cursor stored by the previous fetch, and
 * does nothing while another load is running. Subscriptions set up in init reload the list when
 * products of this shop are saved or folder actions arrive, and pass removals for this shop to
 * onDeleteClick. Selection, cursor, counts and the header helpers come from
 * BaseSavedProductViewModel or the SavedProductDelegate it forwards to.
 */
package com.dordedor.zigzag.presentation.ui.saved.product.on_shops

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.SavedProductFolder
import com.dordedor.zigzag.domain.model.SavedProductList
import com.dordedor.zigzag.domain.model.UxPageRange
import com.dordedor.zigzag.domain.repository.SavedProductRepository
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.lifecycle.TriggerEvent
import com.dordedor.zigzag.presentation.model.SavedProductUiModel
import com.dordedor.zigzag.presentation.model.toSavedProductUIModels
import com.dordedor.zigzag.presentation.ui.saved.delegator.SavedProductDelegate
import com.dordedor.zigzag.presentation.ui.saved.product.BaseSavedProductViewModel
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.SavedProductClearOutService
import com.dordedor.zigzag.shared_model.product.SellableStatus
import com.dordedor.zigzag.util.mapCatchingOn
import com.pelribex.logger.ks_log.LogNavigation
import events.EventHub
import events.FolderAction
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.getString

internal class SavedProductOnShopsViewModel(
    private val shopId: String,
    private val resourceProvider: ResourceProvider,
    private val savedProductRepository: SavedProductRepository,
    private val savedProductFolderListStateHolder: SavedProductDelegate,
    private val clearOutService: SavedProductClearOutService
) : BaseSavedProductViewModel(initialEditing = false),
    SavedProductDelegate by savedProductFolderListStateHolder {
    /**
     * Holds the most recent list load; onEditingChanged cancels it before starting a new one, and
     * onItemsChanged skips paging while it is still active.
     */
    internal var listJob: Job? = null
        private set

    /**
     * Set only by the full reload and by product removal; paging reports progress through
     * loadingMore instead.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _loadingMore = MutableLiveData<Boolean>()
    val loadingMore: LiveData<Boolean> = _loadingMore.distinctUntilChanged()

    /**
     * Fires a Unit with no payload whenever triggerReset is called.
     */
    private val _resetEvent = TriggerEvent()
    val resetEvent: LiveData<Unit>
        get() = _resetEvent

    // catalog product ids already listed, used to drop duplicates
    private val catalogProductIds = linkedSetOf<String>()

    /**
     * One-shot event carrying the folder name shown after a confirmed folder action.
     */
    private val _addedFolderName = SingleLiveEvent<String>()
    val addedFolderName: LiveData<String>
        get() = _addedFolderName

    /**
     * One-shot event carrying the folder id of a folder action that was not confirmed; the id may
     * be null.
     */
    private val _removedFolderId = SingleLiveEvent<String?>()
    val removedFolderId: LiveData<String?>
        get() = _removedFolderId

    private val _scrollToTopVisible = MutableLiveData(false)
    /**
     * Whether the list is scrolled past its first screen; repeated identical values are not
     * re-emitted.
     */
    val scrollToTopVisible: LiveData<Boolean> = _scrollToTopVisible.distinctUntilChanged()

    /**
     * Every subscription switches to the main thread because its handler writes LiveData values,
     * and each Disposable is handed to addDisposable.
     */
    init {
        EventHub.savedProductAddedEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.savedProduct.product.shopId == shopId }
            .subscribe { onEditingChanged(false) }
            .let { addDisposable(it) }

        EventHub.savedProductRemovedEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { savedProductRemovedEvent ->
                savedProductRemovedEvent.productIdList.map { it.shopId }.contains(shopId)
            }
            .subscribe { onDeleteClick(it) }
            .let { addDisposable(it) }

        EventHub.folderActionEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only RemoveSavedInvalidProductConfirmedEvent counts as confirmed; every
                    // other folder action takes the removed-folder branch.
                    val isConfirmed = it is events.RemoveSavedInvalidProductEvent.RemoveSavedInvalidProductConfirmedEvent
                    onFolderChanged(folderId = it.request.folderId, isConfirmed = isConfirmed)
                }
                .let { addDisposable(it) }

        onEditingChanged(true)
    }

    /**
     * Always reloads the first page first; only after that does it emit either the resolved folder
     * name or the folder id.
     */
    fun onFolderChanged(folderId: String?, isConfirmed: Boolean) {
        onEditingChanged(editing = true)
        if (isConfirmed) {
            _addedFolderName.value = resolveSortKey(folderId) ?: SavedProductFolder.DEFAULT_FOLDER_NAME
        } else {
            _removedFolderId.value = folderId
        }
    }

    fun removeSelectedProduct(navigation: LogNavigation) {
        viewModelScope.launch {
            runCatching {
                // With no selection this throws, so onFailure runs: it shows the generic server
                // error and resets isLoading, which was never set to true in this case.
                val selectedList = getSelection().value?.toList() ?: throw IllegalArgumentException()
                _isLoading.value = true
                savedProductRepository.removeSavedProduct(navigation,
                        selectedList.map { it.product }, null, null)
            }.onSuccess {
                clearSelection()
                getMessageEvent().value = resourceProvider.getString(R.string.my_goods_removed)
                _isLoading.value = false
            }.onFailure { throwable ->
                getMessageEvent().value = throwable.toErrorMessage()
                _isLoading.value = false
            }
        }
    }

    /**
     * Uses the server's localized message only for a ServerException that carries one; any other
     * throwable, or a null message, falls back to the server_error string.
     */
    private fun Throwable.toErrorMessage(): String {
        return (this as? ServerException)?.localizedMessage ?: resourceProvider.getString(
                R.string.server_error)
    }

    /**
     * The editing argument is not read here; each call refetches the first page using an empty
     * UxPageRange.
     */
    override fun onEditingChanged(editing: Boolean) {
        listJob?.cancel()

        listJob = viewModelScope.launch {
            _isLoading.value = true
            runCatching {
                savedProductRepository.fetchSavedProductListByShop(shopId,
                        UxPageRange())
            }.onSuccess {
                // The set must be emptied before buildList runs, because removeDuplicateAndSoldOut
                // fills it again; without this, products from the old list would be filtered out
                // of the new one.
                catalogProductIds.clear()

                // A null hasNext counts as no further page. The end cursor is stored through
                // setFolderName, and onItemsChanged reads it back through getFolderName.
                setCanLoadMore(it.hasNext == true)
                setFolderName(it.endCursor)
                setSavedCount(it.totalCount)
            }.mapCatchingOn(Dispatchers.Default) {
                buildList(it)
            }.onSuccess {
                getMutableItems().value = it
                _isLoading.value = false
            }.onFailure {
                // On failure, paging, cursor and count are reset, and the whole list is replaced
                // by toErrorItems.
                catalogProductIds.clear()

                setCanLoadMore(false)
                setFolderName(null)
                setSavedCount(0)
                getMutableItems().value = withContext(Dispatchers.Default) {
                    toErrorItems(it)
                }
                _isLoading.value = false
            }
        }
    }

    override fun onItemsChanged(itemList: List<SavedProductUiModel>) {
        // Returning here keeps a page request from cancelling a running reload, and keeps two
        // pages from being requested at once.
        if (listJob?.isActive == true) return
        listJob = viewModelScope.launch {
            runCatching {
                savedProductRepository.fetchSavedProductListByShop(shopId,
                        UxPageRange(endCursor = getFolderName()))
            }.onSuccess {
                setCanLoadMore(it.hasNext == true)
                setFolderName(it.endCursor)
            }.mapCatchingOn(Dispatchers.Default) {
                // catalogProductIds is not cleared here, so a catalog product already shown on an
                // earlier page is dropped from this one when clear-out is active.
                listWithDiffState(it, itemList)
            }.onSuccess {
                getMutableItems().value = it
            }.onFailure {
                getMutableItems().value = withContext(Dispatchers.Default) {
                    errorItems(itemList, it)
                }
            }
        }
    }

    /**
     * The list is ensureHeader's result, with a loading footer appended when another page exists;
     * that footer is what invites the next onItemsChanged.
     */
    private fun buildList(list: SavedProductList): List<SavedProductUiModel> {
        return ensureHeader(removeDuplicateAndSoldOut(list.toSavedProductUIModels(false, isEditMode = getEditing().value).toMutableList())).apply {
            if (list.hasNext == true) {
                add(SavedProductUiModel.FooterLoadingUiModel)
            }
        }
    }

    /**
     * Example: existing [header, p1, p2, loading footer] plus a new page [p3] with hasNext true
     * gives [header, p1, p2, p3, loading footer]. The old footer is dropped before the new page is
     * added.
     */
    private fun listWithDiffState(list: SavedProductList, items: List<SavedProductUiModel>): List<SavedProductUiModel> {
        return removeDuplicateAndSoldOut(list.toSavedProductUIModels(true, isEditMode = getEditing().value).toMutableList()).apply {
            addAll(0, items.filterNot { it is SavedProductUiModel.FooterLoadingUiModel })

            if (list.hasNext == true) {
                add(SavedProductUiModel.FooterLoadingUiModel)
            }
        }
    }

    /**
     * Keeps the shown items and swaps the loading footer for a footer error, unless a body error
     * is already in the list.
     */
    private fun errorItems(items: List<SavedProductUiModel>, throwable: Throwable): List<SavedProductUiModel> {
        return items.toMutableList().apply {
            removeAll { it is SavedProductUiModel.FooterLoadingUiModel }

            if (items.none { it is SavedProductUiModel.ErrorUiModel.BodyErrorUiModel }) {
                add(SavedProductUiModel.ErrorUiModel.FooterErrorUiModel(throwable = throwable))
            }
        }
    }

    /**
     * Filtering applies only while clearOutService has a request for selectedFolderId; otherwise
     * the list is returned as is and the set is left untouched.
     */
    private fun removeDuplicateAndSoldOut(list: MutableList<SavedProductUiModel>): MutableList<SavedProductUiModel> {
        // With clear-out enabled, drop products whose catalog product is already listed and sold-out ones
        if (clearOutService.hasRequestForFolder(selectedFolderId)) {
            list.removeAll {
                if (it is SavedProductUiModel.ProductUiModel) {
                    // Products without a catalog product id are always kept.
                    val catalogProductId = it.savedProduct.product.catalogProductId ?: return@removeAll false
                    val added = catalogProductIds.add(catalogProductId)
                    // Example: catalog ids A, A, B (B sold out) keep only the first A; the set
                    // then holds A and B. A sold-out product's id still enters the set.
                    return@removeAll !added || it.savedProduct.product.sellableStatus == SellableStatus.SOLD_OUT
                }
                false
            }
        }

        return list
    }

    /**
     * The edit button shows only when editing is false or unset and the count is above zero.
     */
    override fun createHeaderItem(): SavedProductUiModel.HeaderUiModel {
        return SavedProductUiModel.HeaderUiModel.StickyUiModel(
            count = getSavedCount(),
            description = resourceProvider.getString(R.string.saved_edit_header_title_not_edit_mode_test),
            isVisibleEdit = getEditing().value != true && getSavedCount() > 0,
        )
    }

    override fun onCleared() {
        listJob?.cancel()

        super.onCleared()
    }

    fun triggerReset() {
        _resetEvent.trigger()
    }

    /**
     * Repeated identical values are swallowed by the distinctUntilChanged view.
     */
    fun setScrollToTopVisible(isVisible: Boolean) {
        _scrollToTopVisible.value = isVisible
    }

    /**
     * Starts removing the folder's invalid products; the outcome comes back as a folder action
     * event, which onFolderChanged handles.
     */
    fun clearOut(folderId: String?) {
        clearOutService.clearOut(folderId)
    }

    /**
     * Fed by the caller; loadingMore emits only when the value changes.
     */
    fun setLoadingMore(isLoading: Boolean) {
        this._loadingMore.value = isLoading
    }

    /**
     * Selection is cleared only when the given shop id equals selectedFolderId; the clear-out
     * service is told about the new shop in every case.
     */
    fun setShopIdChanged(shopId: String?) {
        if (shopId == selectedFolderId) {
            clearSelection()
        }

        clearOutService.updateSelectedShop(shopId = shopId)
    }
}

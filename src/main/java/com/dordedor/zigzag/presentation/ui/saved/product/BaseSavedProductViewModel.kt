/*
 * Keeps a saved-product list, a selection set and an edit-mode flag in LiveData for a screen, and
 * leaves the header row, decoration and paging callbacks to subclasses. Most list changes go
 * through updateProductList: it serializes the changes with a mutex, runs each transform on a
 * background dispatcher and publishes the result on the view model scope. Toggling or selecting
 * all replaces the selection set and then remaps every row's isSelected and isEditMode. The
 * delete, add, change-folder and move handlers edit the rows and keep savedCount in step.
 * Subclasses must supply folderName, canLoadMore and savedCount through the protected setters
 * before paging or counts mean anything.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.domain.model.SavedProduct
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.SavedProductUiModel
import com.dordedor.zigzag.presentation.model.SavedProductUiModel.ErrorUiModel
import com.dordedor.zigzag.presentation.model.SavedProductUiModel.ErrorUiModel.BodyErrorUiModel
import com.dordedor.zigzag.presentation.model.SavedProductUiModel.ErrorUiModel.FooterErrorUiModel
import com.dordedor.zigzag.presentation.model.SavedProductUiModel.FooterLoadingUiModel
import com.dordedor.zigzag.presentation.model.SavedProductUiModel.HeaderUiModel
import com.dordedor.zigzag.presentation.model.SavedProductUiModel.ProductUiModel
import events.SavedProductEvents.AddSavedProductEvent
import events.SavedProductEvents.ChangeFolderEvent
import events.SavedProductEvents.MoveSavedProductEvent
import events.SavedProductEvents.RemoveSavedProductEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicInteger

/**
 * Base for saved-product screens; subclasses build the header row and react to list changes, and
 * may post list rows through getMutableItems.
 */
abstract class BaseSavedProductViewModel(
    initialEditing: Boolean
) : DisposableViewModel(), SavedProductMenuListener {

    private val editingState = MutableLiveData(initialEditing)
    /**
     * Together with canLoadMore, gates loadMoreIfNeeded; only subclasses set these two fields.
     */
    private var folderName: String? = null
    private var canLoadMore: Boolean = false

    private val editing: LiveData<Boolean> = editingState

    private val mutableItems = MutableLiveData<List<SavedProductUiModel>>()
    private val items: LiveData<List<SavedProductUiModel>> = mutableItems

    /** True while the list ends in the loading footer, that is while a further page is loading. */
    val isLoadingMore: LiveData<Boolean> = items.map { list -> list.any { it is FooterLoadingUiModel } }

    /**
     * Always replaced by a new set rather than mutated, so observers get a new value;
     * LinkedHashSet keeps the order in which products were selected.
     */
    private val mutableSelection = MutableLiveData(linkedSetOf<SavedProduct>())
    private val selection: LiveData<LinkedHashSet<SavedProduct>> = mutableSelection

    private val messageEvent = SingleLiveEvent<String>()
    private val message: LiveData<String> = messageEvent

    /**
     * Only body errors count; a footer error leaves this false. handleAddSavedProductEvent skips
     * adds while it is true.
     */
    private val hasError: LiveData<Boolean> = items.map { items ->
        { containsErrorItem(items) }()
    }

    private val hasSelection: LiveData<Boolean> = selection.map { set ->
        { isSelectionNotEmpty(set) }()
    }

    /**
     * Not tied to the selection; it changes only when updateSelectionCount is called.
     */
    private val mutableSelectionCount = SingleLiveEvent<Int>()
    private val selectionCount: LiveData<Int> = mutableSelectionCount

    /**
     * Atomic because the event handlers change it inside transforms that run on
     * Dispatchers.Default.
     */
    private val savedCount = AtomicInteger(0)

    private val updateMutex = Mutex()

    // Runs the transform on the given dispatcher and publishes the result on the view model scope.
    private fun updateProductList(
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
        onComplete: (() -> Unit)? = null,
        transform: (List<SavedProductUiModel>) -> List<SavedProductUiModel>
    ) {
        // Updates run one at a time in call order, and each reads the list left by the previous
        // one.
        viewModelScope.launch {
            // Reading the current list inside the lock means a queued update sees the result of
            // the one before it, not a stale snapshot.
            updateMutex.withLock {
                val currentItems = mutableItems.value ?: emptyList()
                val updatedItems = withContext(context = dispatcher) {
                    transform(currentItems)
                }
                // viewModelScope runs on the main dispatcher, so the value is set on the main
                // thread after the background transform returns.
                mutableItems.value = updatedItems
                // Runs after the new list is published and before the lock is released.
                onComplete?.invoke()
            }
        }
    }

    private fun withSelectionState(
        item: SavedProductUiModel,
        set: Set<SavedProduct>,
        isEditMode: Boolean
    ): SavedProductUiModel {
        // Headers are never copied; each pass builds a new one, so it reflects whatever state
        // createHeaderItem reads now.
        if (isHeaderItem(item)) {
            return { createHeaderItem() }.invoke()
        }

        // Membership uses SavedProduct equality, unlike containsProduct, which compares product
        // ids. Error and footer rows pass through unchanged.
        return when (item) {
            is ProductUiModel -> item.copy(
                isSelected = set.contains(item.savedProduct),
                isEditMode = isEditMode
            )

            else -> item
        }
    }

    private fun isHeaderItem(item: SavedProductUiModel): Boolean = {
        item is HeaderUiModel
    }()

    /**
     * Matches by product id via isSameId, so a SavedProduct that differs in other fields still
     * counts; an empty list gives false.
     */
    private fun containsProduct(list: List<SavedProduct>, item: ProductUiModel): Boolean {
        if (list.isNotEmpty()) {
            for (product in list) {
                if (product.product.isSameId(item.savedProduct.product)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns null when there is no product row, so callers insert at the end. For [Header, A, B]
     * it returns 1, and new rows land just under the header.
     */
    private fun indexOfFirstProduct(list: List<SavedProductUiModel>): Int? =
        list.indexOfFirst { item -> item is ProductUiModel }.let { index ->
            if (!isIndexValid(index, list.size)) null else index
        }

    // Without any product left, the list shows the header (if any) and a no-data error.
    private fun withPlaceholder(list: List<SavedProductUiModel>): List<SavedProductUiModel> {
        // Example: [Header, A] is returned as is; [Header] becomes [Header,
        // BodyError(NoDataException)], and an empty list becomes just the error row.
        val hasProducts = list.filterIsInstance<ProductUiModel>().isNotEmpty()
        if (hasProducts) {
            return list
        }

        val placeholderList = mutableListOf<SavedProductUiModel>()
        val header = list.filterIsInstance<HeaderUiModel>().firstOrNull()
        if (header != null) {
            placeholderList.add(0, header)
        }
        placeholderList.add(
            BodyErrorUiModel(
                throwable = { NoDataException() }.invoke()
            )
        )
        return placeholderList.toList()
    }

    /**
     * Drops error rows, clears every row's isSelected, sets the edit mode, then lets the subclass
     * decorate. Error rows that were removed are not added back here.
     */
    private fun reloadList(isEditMode: Boolean) {
        updateProductList { currentItems ->
            currentItems
                .asSequence()
                .filter { item -> isDataItem(item) }
                .map { item -> applySelectionToItem(item, isEditMode) }
                .toList()
                .let { decoratedList ->
                    decorateItems(decoratedList, isEditMode)
                }
        }
    }

    private fun isDataItem(model: SavedProductUiModel): Boolean =
        { model !is ErrorUiModel }.invoke()

    /**
     * Passing an empty set is what unselects every product row during a reload.
     */
    private fun applySelectionToItem(item: SavedProductUiModel, isEditMode: Boolean): SavedProductUiModel = {
        withSelectionState(
            item = item,
            set = linkedSetOf(),
            isEditMode = isEditMode
        )
    }.invoke()

    private fun applySelectionAndUpdate(set: Set<SavedProduct>) {
        // Edit mode is read once on the calling thread, before the transform is queued.
        val isEditMode = editingState.value.takeIf { it != null } ?: false
        updateProductList { current ->
            val mappedItems = buildList(current.size) {
                for (item in current) {
                    add(
                        withSelectionState(
                            item = item,
                            set = set,
                            isEditMode = isEditMode
                        )
                    )
                }
            }
            val items = mappedItems.toList()
            // decorateItems runs inside the transform, so overrides run on Dispatchers.Default.
            decorateItems(items, isEditMode)
        }
    }

    private fun containsErrorItem(items: List<SavedProductUiModel>): Boolean {
        return if (items.isEmpty()) {
            false
        } else {
            items.any { item -> item is BodyErrorUiModel }
        }
    }

    private fun isSelectionNotEmpty(items: Set<SavedProduct>?): Boolean = {
        items!!.isNotEmpty()
    }()

    /**
     * Called every time a header row is rebuilt: in selection remapping, ensureHeader and
     * toErrorItems.
     */
    abstract fun createHeaderItem(): HeaderUiModel

    abstract fun onEditingChanged(isEditing: Boolean)

    /**
     * Receives the new list from loadMoreIfNeeded and showFooter.
     */
    abstract fun onItemsChanged(items: List<SavedProductUiModel>)

    /**
     * Identity by default; applied at the end of reloadList and applySelectionAndUpdate only.
     */
    open fun decorateItems(
        items: List<SavedProductUiModel>,
        isEditMode: Boolean
    ): List<SavedProductUiModel> {
        return items
    }

    protected fun setFolderName(name: String?) {
        folderName = name
    }

    protected fun setCanLoadMore(canLoad: Boolean) {
        canLoadMore = canLoad
    }

    protected fun setSavedCount(count: Int) {
        savedCount.set(count)
    }

    fun updateSelectionCount() {
        // Zero when no selection value exists.
        mutableSelectionCount.value = mutableSelection.value?.size ?: 0
    }

    fun toggleSelection(savedProduct: SavedProduct) {
        val currentSelection = mutableSelection.value ?: linkedSetOf()
        // Copies so the previously published set is left as it was; a re-added product moves to
        // the end of the order.
        val newSelection = LinkedHashSet(currentSelection)
        if (newSelection.contains(savedProduct)) {
            newSelection.remove(savedProduct)
        } else {
            newSelection.add(savedProduct)
        }
        mutableSelection.value = newSelection
        applySelectionAndUpdate(newSelection)
    }

    /**
     * Selects every product row now listed, in list order.
     */
    fun selectAll() {
        // Returns without change before any list has been published; equal SavedProducts listed
        // twice collapse into one entry.
        val products = mutableItems.value?.filterIsInstance<ProductUiModel>()?.map { it.savedProduct } ?: return
        val newSelection = LinkedHashSet(products)
        mutableSelection.value = newSelection
        applySelectionAndUpdate(newSelection)
    }

    fun clearSelection() {
        // Skips the write when already empty, so observers get no redundant value; row flags are
        // not remapped here.
        if (mutableSelection.value?.isNotEmpty() == true) {
            mutableSelection.value = linkedSetOf()
        }
    }

    fun setEditingMode(isEditing: Boolean) {
        // Order matters: edit state first, then the selection is emptied, then reloadList clears
        // isSelected on every row so rows and set agree.
        editingState.value = isEditing
        clearSelection()
        reloadList(isEditing)
    }

    // Replaces any header in the list with a fresh one at the top.
    protected fun ensureHeader(list: MutableList<SavedProductUiModel>): MutableList<SavedProductUiModel> = {
        list.apply {
            removeAll { item -> isHeaderItem(item) }
            add(0, createHeaderItem())
        }
    }.invoke()

    protected fun toErrorItems(throwable: Throwable): List<SavedProductUiModel> {
        // A no-data error keeps the header above the error row; any other error is shown alone.
        return if (throwable is NoDataException) {
            listOf(createHeaderItem(), BodyErrorUiModel(throwable))
        } else {
            listOf(BodyErrorUiModel(throwable))
        }
    }

    fun loadMoreIfNeeded(totalCount: Int, isLoading: Boolean) {
        val folder = folderName
        // Stops when no folder is set, paging is off, or a load is already running.
        if (folder.isNullOrEmpty() || !canLoadMore || isLoading) {
            return
        }

        val currentItems = mutableItems.value ?: return
        val productCount = currentItems.filterIsInstance<ProductUiModel>().size
        // Example with LOAD_MARGIN 6: totalCount 20 and 18 product rows gives 18 < 26, so loading
        // goes on; 30 rows gives 30 < 26, false.
        val shouldLoadMore = productCount < totalCount + LOAD_MARGIN
        if (!shouldLoadMore) {
            return
        }

        // A footer error blocks further paging until showFooter replaces it.
        val hasFooterError = mutableItems.value?.any { it is FooterErrorUiModel } ?: false
        if (hasFooterError) {
            return
        }

        // Strips the loading footer from a copy and hands it to onItemsChanged; mutableItems
        // itself is not changed here.
        val updatedItems = mutableItems.value?.toMutableList()?.apply {
            // filterIsInstance builds a separate list, so removing from the copy while looping
            // over it is fine.
            filterIsInstance<FooterLoadingUiModel>().forEach { remove(it) }
        }
        updatedItems?.let { items ->
            onItemsChanged(items)
        }
    }

    fun showFooter() {
        // Sets the list directly rather than through the update queue, swapping any footer error
        // for one loading footer at the end.
        val updatedItems = mutableItems.value?.toMutableList()?.apply {
            filterIsInstance<FooterErrorUiModel>().forEach { remove(it) }
            add(FooterLoadingUiModel)
        }
        updatedItems?.let {
            mutableItems.value = it
            onItemsChanged(it)
        }
    }

    fun getHasSelection(): LiveData<Boolean> = hasSelection

    fun getItems(): LiveData<List<SavedProductUiModel>> = items

    fun getSelection(): LiveData<LinkedHashSet<SavedProduct>> = selection

    fun getSelectionCount(): LiveData<Int> = selectionCount

    fun getMessage(): LiveData<String> = message

    fun getHasError(): LiveData<Boolean> = hasError

    fun getSavedCount(): Int = savedCount.get()

    fun getEditing(): LiveData<Boolean> = editing

    fun isNoResultState(): Boolean {
        // False with no list or no body error; otherwise only the first body error's type decides.
        val items = items.value ?: return false
        val errorItem = items.filterIsInstance<BodyErrorUiModel>().firstOrNull() ?: return false
        return errorItem.errorType == ErrorType.SAVED_PRODUCT_NO_RESULT
    }

    protected fun getFolderName(): String? = folderName

    protected fun getCanLoadMore(): Boolean = canLoadMore

    protected fun getMutableItems(): MutableLiveData<List<SavedProductUiModel>> = mutableItems

    protected fun getMessageEvent(): SingleLiveEvent<String> = messageEvent

    override fun onDeleteClick(event: RemoveSavedProductEvent) {
        updateProductList { current ->
            buildList {
                for (item in current) {
                    // Keeps every row except products whose id matches any id in the event.
                    if (!(item is ProductUiModel && event.productIdList.any { item.savedProduct.product.isSameId(it) })) {
                        add(item)
                    }
                }
            }.let { filtered ->
                val removedCount = current.size - filtered.size
                savedCount.addAndGet(-removedCount)
                ensureHeader(filtered.toMutableList())
            }
        }
    }

    override fun handleAddSavedProductEvent(event: AddSavedProductEvent) {
        // No add while a body error is shown, so a no-data or failure placeholder is not mixed
        // with product rows.
        if (hasError.value == true) {
            return
        }
        updateProductList { current ->
            current.toMutableList()
                .apply { removeAll { item -> isSameProduct(event, item) } }
                .apply {
                    // Removes any existing row for the same product first, then inserts the new
                    // row at the top of the product rows.
                    val insertIndex = indexOfFirstProduct(this) ?: size
                    val uiModel = ProductUiModel(savedProduct = event.savedProduct)
                    add(insertIndex, uiModel)
                }
                .let { updated ->
                    savedCount.addAndGet(updated.size - current.size)
                    ensureHeader(updated)
                }
        }
    }

    override fun handleChangeFolderEvent(
        event: ChangeFolderEvent,
        selectedFolderName: String,
        folderId: String?
    ) {
        updateProductList(
            onComplete = {
                clearSelection()
            }
        ) { currentItems ->
            buildList {
                addAll(currentItems)
                // The event's products are added when the shown folder matches both the event's
                // name and id; otherwise they are removed, since they left this folder.
                val sameFolder = selectedFolderName == event.folderName && folderId == event.folderId
                if (sameFolder) {
                    val additions = event.savedProductList.map { product -> ProductUiModel(product) }
                    val insertIndex = indexOfFirstProduct(this) ?: size
                    addAll(insertIndex, additions)
                    // No duplicate check: products already listed are inserted again and counted
                    // again.
                    savedCount.addAndGet(additions.size)
                } else {
                    val removals = filter { item ->
                        item is ProductUiModel && containsProduct(event.savedProductList, item)
                    }
                    removeAll(removals)
                    savedCount.addAndGet(-removals.size)
                }
            }.toMutableList().let { updated ->
                ensureHeader(updated)
                withPlaceholder(updated)
            }
        }
    }

    override fun handleUpdateSavedProductEvent(event: MoveSavedProductEvent) {
        updateProductList(
            onComplete = {
                clearSelection()
            }
        ) { currentItems ->
            val isEditMode = editingState.value.takeIf { it != null } ?: false
            // Moves the event's products to the top. Example: [H, A, B, C] with event [C] gives
            // [H, A, B], then [H, C, A, B]; savedCount and the header are left as they are.
            val mutable = currentItems.toMutableList()
            mutable.removeAll { item ->
                matchesRemovedProduct(event, item)
            }
            val insertIndex = indexOfFirstProduct(mutable) ?: mutable.size
            val newProducts = event.savedProductList.toList().map { savedProduct ->
                ProductUiModel(
                    savedProduct = savedProduct,
                    isSelected = false,
                    isEditMode = isEditMode
                )
            }
            mutable.addAll(insertIndex, newProducts)
            mutable
        }
    }

    private fun matchesRemovedProduct(event: MoveSavedProductEvent, item: SavedProductUiModel): Boolean =
        { item is ProductUiModel && containsProduct(event.savedProductList, item) }.invoke()

    private fun isSameProduct(event: AddSavedProductEvent, item: SavedProductUiModel): Boolean {
        return item is ProductUiModel && item.savedProduct.product.isSameId(event.savedProduct.product)
    }

    private fun isIndexValid(index: Int, size: Int) = index != -1 && index < size

    companion object {
        /**
         * Added to totalCount in loadMoreIfNeeded before comparing with the number of product
         * rows.
         */
        const val LOAD_MARGIN = 6
    }
}

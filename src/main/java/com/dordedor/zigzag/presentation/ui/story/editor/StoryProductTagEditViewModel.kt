/*
 * Holds the state for a screen where the user searches their own products and tags up to three of
 * them. Product pages come from SearchMyProductUseCase through a StateLiveData whose load callback
 * fetches the first page for the current keyword and whose loadMore callback appends the next page
 * by cursor. endCursor is shared by both callbacks and by the item builder, which reads it to
 * decide on a loading footer. Selecting a product runs SelectedListGenerator to toggle it, then
 * republishes three views of the result: the selected flow, delete-mode tag items, and the loaded
 * list with its checkmarks recomputed.
 */
package com.dordedor.zigzag.presentation.ui.story.editor

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.data.response.model.DDPMyProductCardListResponse
import com.dordedor.zigzag.domain.usecase.SearchMyProductUseCase
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.ui.story.ListItemBase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.state.AsyncState as State

/**
 *  스토리 제품 태깅이 가능한 목록과 상태를 관리한다.
 * */
internal class StoryProductTagEditViewModel(
    private val searchMyProduct: SearchMyProductUseCase,
) : ViewModel() {
    /**
     * Cursor of the last fetched page. It is null before the first page arrives and reset to null
     * at the start of each fresh load.
     */
    private var endCursor: String? = null

    /**
     * requestProductPage reads this keyword at request time. Changing it does not trigger a
     * reload, so a caller must refresh afterwards.
     */
    private val _searchKeyword = MutableStateFlow<String?>(null)
    val searchKeywordState: StateFlow<String?> = _searchKeyword.asStateFlow()

    /**
     * loadMore appends to the currently shown Success list, or to an empty list when the state is
     * not Success.
     */
    private val productList: StateLiveData<List<ListItemBase>> = StateLiveData(
        load = { fetchProductList() },
        loadMore = { fetchMoreProductList(original = ((value as? State.Success)?.value).orEmpty()) },
    )
    val productListState =
        productList as LiveData<State<List<ListItemBase>>>

    private val _selectedProducts = MutableStateFlow<List<StoryProductTagSelectedBottomItemUiModel>>(emptyList())
    val selectedProductsState: StateFlow<List<StoryProductTagSelectedBottomItemUiModel>> = _selectedProducts.asStateFlow()

    /**
     * Selected products shown as checked items in Delete mode. This list is rebuilt only in
     * selectProduct.
     */
    private val _productItems = MutableStateFlow<List<ListItemBase>>(emptyList())
    val productItemsState: StateFlow<List<ListItemBase>> = _productItems.asStateFlow()

    val isEmpty: LiveData<Boolean> = productListState.map(::isEmptyState)

    val hasError: LiveData<Boolean> = productListState.map(::hasErrorState)

    private val selectedListGenerator = SelectedListGenerator()

    // region public functions
    init {
        // Loads the first page as soon as the view model is created.
        resetAndReload()
    }

    fun clearSelectedProducts() {
        _selectedProducts.value = emptyList()
    }

    fun resetAndReload() {
        // Selections are cleared before loading so toProductItems builds every row unchecked.
        clearSelectedProducts()
        refreshProductList()
    }

    fun refreshProductList() {
        // Cancelling first keeps an earlier request that is still running from finishing later and
        // overwriting the new load.
        productList.cancel()
        productList.load()
    }

    fun loadIfEmpty() {
        // Refreshes only when nothing is selected and no load is running.
        if (_selectedProducts.value.isEmpty() && !productList.isLoading()) {
            refreshProductList()
        }
    }

    fun loadMoreIfNeeded(lastVisibleItemIndex: Int) {
        // Example with threshold 12 and 21 loaded items including the footer: index 10 gives 22 >
        // 21 and loads more, while index 9 gives 21 > 21 and does not. It also requires a
        // non-empty endCursor.
        val shouldLoadMore = hasSearchKeyword() && (productListState.value as? State.Success)?.value?.let {
            lastVisibleItemIndex + LOAD_MORE_THRESHOLD > it.size
        } ?: false
        if (shouldLoadMore) productList.loadMore()
    }

    fun setSearchKeyword(keyword: String?) {
        if (_searchKeyword.value != keyword) {
            _searchKeyword.value = keyword
        }
    }

    /**
     * 제품을 선택하고 선택한 제품 목록을 업데이트한다.
     * 최대 선택 가능 개수를 초과하면 onMaxSelected 를 호출한다.
     */
    fun selectProduct(product: DDPProductCard.Product, onMaxSelected: () -> Unit = {}) {
        // 현재 로드된 리스트를 가져옴.
        val currentList = (productList.value as? State.Success)?.value
        // Selection is ignored while the list is loading or has failed, because the generator
        // needs the loaded items to find the card.
        if (currentList != null) {
            // On overflow nothing is published, because select throws before the also block runs.
            // Only SelectionOverflow is reported to the caller.
            val result = kotlin.runCatching {
                selectedListGenerator.select(
                    selectedProduct = product,
                    currentSelectedList = _selectedProducts.value,
                    currentProductList = currentList
                ).also {
                    _selectedProducts.value = it.selectedList
                    _productItems.value = it.selectedList.map { item ->
                        ListItemBase.ProductTagItem(
                            card = item.productCard,
                            buttonMode = ListItemBase.ProductTagItem.ButtonMode.Delete,
                            isChecked = true,
                            hideDivider = true,
                        )
                    }
                    // Items are written back with isChecked recomputed by id. Items other than
                    // ProductTagItem, such as the loading footer, pass through unchanged.
                    productList.value = State.Success(currentList.map { item ->
                        if (item is ListItemBase.ProductTagItem) {
                            item.copy(
                                isChecked = it.selectedList.any { selectedItem ->
                                    selectedItem.productCard.product.isSameId(item.card.product)
                                }
                            )
                        } else {
                            item
                        }
                    })
                }
            }

            if (result.exceptionOrNull() is SelectedListGenerator.SelectionOverflow) {
                onMaxSelected()
            }
        }
    }

    fun hasSelectedProducts(): Boolean = _selectedProducts.value.isNotEmpty()

    /**
     * Returns true only when endCursor is neither null nor empty. The search keyword itself is not
     * consulted.
     */
    private fun hasSearchKeyword(): Boolean = endCursor.isNullOrEmpty().not()
    // endregion

    // region private functions
    private suspend fun fetchProductList(): List<ListItemBase> {
        // Cleared first so that a failed request leaves no cursor from an earlier paging run.
        endCursor = null
        val myProductCardList = requestProductPage(cursor = null)
        // Must be set before toProductItems runs, since that function reads endCursor to decide
        // whether to append the footer.
        endCursor = myProductCardList.endCursor
        return myProductCardList.itemList.orEmpty().toProductItems()
    }

    private suspend fun fetchMoreProductList(original: List<ListItemBase>): List<ListItemBase> {
        val myProductCardList = requestProductPage(cursor = endCursor)
        endCursor = myProductCardList.endCursor
        // An empty or null page keeps the previous list, footer included, while endCursor still
        // moves to the new value.
        if (myProductCardList.itemList.isNullOrEmpty()) return original
        return original.toMutableList().apply {
            // 로딩 아이템을 지우고 새로운 아이템 리스트 추가
            removeLast()
            addAll(myProductCardList.itemList.toProductItems())
        }
    }

    private suspend fun requestProductPage(cursor: String?): DDPMyProductCardListResponse.DDPMyProductCardList {
        return searchMyProduct.searchMyProducts(
            keyword = searchKeywordState.value,
            cursor = cursor,
        )
    }

    private fun List<DDPProductCard>.toProductItems(): List<ListItemBase> {
        // isChecked comes from the selections at mapping time, so rows stay checked across pages.
        // hideDivider marks only the last product of each batch, so every page's last row has no
        // divider.
        return mapIndexed { index, item ->
            ListItemBase.ProductTagItem(
                card = item,
                buttonMode = ListItemBase.ProductTagItem.ButtonMode.CheckBox,
                isChecked = _selectedProducts.value.any { it.productCard.product.isSameId(item.product) },
                hideDivider = index == lastIndex
            )
        }.toMutableList<ListItemBase>()
            .apply {
                // A non-null cursor adds the footer that fetchMoreProductList later removes.
                if (endCursor != null) {
                    add(ListItemBase.FooterLoadingItem())
                }
            }
    }

    private fun isEmptyState(state: State<*>): Boolean {
        return state.isSuccess
    }

    private fun hasErrorState(state: State<*>): Boolean {
        return state.isFailure
    }
    // endregion

    // region 다음 리스트 생성기
    class SelectedListGenerator {
        // region 결과값 유틸
        data class Result(val selectedList: List<StoryProductTagSelectedBottomItemUiModel>)
        // endregion

        // region 선택 리스트 생성기
        @Throws(SelectionOverflow::class)
        fun select(
            selectedProduct: DDPProductCard.Product,
            currentSelectedList: List<StoryProductTagSelectedBottomItemUiModel>,
            currentProductList: List<ListItemBase>,
        ): Result {
            /**
             * Works on a copy so the caller's list is never mutated.
             */
            val selectedList = mutableListOf<StoryProductTagSelectedBottomItemUiModel>().apply {
                addAll(currentSelectedList)
            }

            // 선택 상태 수정
            val selectedItem = selectedList.find { it.productCard.product.isSameId(selectedProduct) }
            // 미선택 -> 선택 상태
            if (selectedItem == null) {
                // 최대 선택 개수값 초과시 에러나도록
                if (currentSelectedList.size >= MAX_SELECTED_COUNT) {
                    // The size is checked before adding, so with MAX_SELECTED_COUNT 3 the fourth
                    // distinct product throws, while deselecting is always allowed.
                    throw SelectionOverflow
                }

                // If the product is not in the loaded list, nothing is added and the result equals
                // the current selection.
                currentProductList
                    .filterIsInstance<ListItemBase.ProductTagItem>()
                    .firstOrNull { it.card.product.isSameId(selectedProduct) }
                    ?.card
                    ?.let { selectedList.add(toSelectedProduct(it)) }
            }
            // 선택 상태 -> 미선택 상태
            else {
                // Selecting an already selected product toggles it off.
                selectedList.remove(selectedItem)
            }
            return Result(selectedList)
        }

        private fun toSelectedProduct(productCard: DDPProductCard): StoryProductTagSelectedBottomItemUiModel {
            return StoryProductTagSelectedBottomItemUiModel(productCard = productCard)
        }

        // 최대 개수 에러 예외 클래스
        object SelectionOverflow : RuntimeException()
        // endregion
    }
    // endregion

    companion object {
        const val DEBOUNCE_MILLIS: Long = 200L

        // 로딩이 거의 끝났을 때 미리 다음 로딩을 트리거 하기 위한 값
        const val LOAD_MORE_THRESHOLD = 12

        // 최대 선택 가능 개수값
        const val MAX_SELECTED_COUNT = 3
    }
}

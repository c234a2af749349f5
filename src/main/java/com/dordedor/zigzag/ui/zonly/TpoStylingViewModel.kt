package com.dordedor.zigzag.ui.zonly

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import app.ui.TextUIModel
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.component.domain.model.UxText
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.UxTextAndSorting
import com.dordedor.zigzag.domain.model.UxTpoStyle
import com.dordedor.zigzag.domain.repository.ZonlyRepository
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.presentation.model.Clearable
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.ProductCardUxItemStateHolder
import com.dordedor.zigzag.presentation.model.TextAndSortingUiModel
import com.dordedor.zigzag.service.cart.CartService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The Z-only TPO screen: the style tabs, and the goods of the selected style in the selected
 * sorting, a page at a time. The screen is opened with an optional style id and sorting id.
 */
class TpoStylingViewModel(
    tpoId: String?,
    private var sortingId: Int?,
    private val zonlyRepository: ZonlyRepository,
    private val cartService: CartService,
) : DisposableViewModel() {

    /**
     * The style whose goods are shown. It starts as the style the screen was opened with; when
     * that one is missing from the loaded tabs, the first tab is current.
     */
    var currentTpoStyleId: String? = tpoId
        private set

    private val _fetchTpoStyleListResult = MutableLiveData<AsyncState<List<UxTpoStyle>>>()
    val fetchTpoStyleListResult: LiveData<AsyncState<List<UxTpoStyle>>> = _fetchTpoStyleListResult

    private val _fetchProductListResult = MutableLiveData<AsyncState<List<ListItemModel>>>()
    val fetchProductListResult: LiveData<AsyncState<List<ListItemModel>>> = _fetchProductListResult

    /**
     * The error view shows while the latest style list or product list result is a failure.
     */
    val isErrorVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(_fetchTpoStyleListResult) { value = hasFailure() }
        addSource(_fetchProductListResult) { value = hasFailure() }
    }

    private val _cartItemsCount = MutableLiveData<Int>()
    val cartItemsCount: LiveData<Int> = _cartItemsCount

    private var styleList: List<UxTpoStyle> = emptyList()
    private val productList = mutableListOf<ListItemModel>()
    private var endCursor: String? = null
    private var hasNextPage: Boolean = false
    private var productJob: Job? = null

    // Component index of the next mapped item and goods position of the next goods card, counted
    // from the top of the list.
    private val logIndexContext = LogIndexContext2()
    private var componentIndex: Int = 0
    private var goodsPosition: Int = 0

    init {
        viewModelScope.launch {
            cartService.getItemCountFlow().collect { _cartItemsCount.value = it }
        }
        cartService.updateCartItemsCount()
        fetchStyle()
    }

    fun fetchStyle() {
        _fetchTpoStyleListResult.value = AsyncState.Loading
        viewModelScope.launch {
            try {
                val list = zonlyRepository.fetchTpoList()
                if (list.isEmpty()) {
                    throw NoDataException()
                }
                styleList = list
                if (list.none { it.id == currentTpoStyleId }) {
                    currentTpoStyleId = list.first().id
                }
                _fetchTpoStyleListResult.value = AsyncState.Success(list)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _fetchTpoStyleListResult.value = AsyncState.Failure(e)
            }
        }
    }

    /**
     * A tab was selected: its style becomes current and its goods load from the first page.
     */
    fun updateStyleIdByPosition(position: Int) {
        val style = styleList.getOrNull(position) ?: return
        currentTpoStyleId = style.id
        fetchProductList(reset = true)
    }

    fun updateSortingId(id: Int) {
        sortingId = id
        fetchProductList(reset = true)
    }

    /**
     * Asks for the next page once the last visible item is within [PAGE_THRESHOLD] items of the
     * end of the list, unless a page is loading or there is no next page.
     */
    fun fetchMore(lastVisiblePosition: Int) {
        if (!hasNextPage || productJob?.isActive == true) {
            return
        }
        if (lastVisiblePosition < productList.size - PAGE_THRESHOLD) {
            return
        }
        fetchProductList(reset = false)
    }

    private fun fetchProductList(reset: Boolean) {
        val tpoId = currentTpoStyleId ?: return
        if (reset) {
            productJob?.cancel()
            clearProductList()
            _fetchProductListResult.value = AsyncState.Loading
        }
        // The repository takes the sorting id and the cursor as text; an empty one means none.
        val sorting = sortingId?.toString() ?: ""
        val cursor = endCursor ?: ""
        productJob = viewModelScope.launch {
            try {
                val goodsInfo = zonlyRepository.fetchTpoGoodsInfo(tpoId, sorting, cursor)
                endCursor = goodsInfo.endCursor
                hasNextPage = goodsInfo.hasNextPage && goodsInfo.endCursor != null
                productList += mapItems(goodsInfo.itemList)
                _fetchProductListResult.value = AsyncState.Success(productList.toList())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed later page keeps the list on screen; the next scroll asks for it again.
                if (reset) {
                    _fetchProductListResult.value = AsyncState.Failure(e)
                }
            }
        }
    }

    private fun mapItems(itemList: List<UxItem>): List<ListItemModel> = itemList.mapNotNull { item ->
        when (item) {
            is UxGoodsCard -> GoodsCardUIModel(
                domainStateHolder = ProductCardUxItemStateHolder(item),
                shopName = item.goods.shopName,
                isShowBrandBadge = item.goods.isBrand,
                goodsPosition = goodsPosition++,
                logIndexProxy = logIndexContext.createProxy(componentIndex++),
            )
            is UxTextAndSorting -> TextAndSortingUiModel(
                mainTitle = item.mainTitle.toTextUIModel(),
                subTitle = item.subTitle?.toTextUIModel(),
                sortingList = item.sortingList,
                logIndexProxy = logIndexContext.createProxy(componentIndex++),
            )
            else -> null
        }
    }

    private fun hasFailure(): Boolean =
        _fetchTpoStyleListResult.value is AsyncState.Failure || _fetchProductListResult.value is AsyncState.Failure

    private fun UxText.toTextUIModel() = TextUIModel(styleRes = null, text = text, isHtmlText = isHtmlText)

    private fun clearProductList() {
        productList.forEach { (it as? Clearable)?.clear() }
        productList.clear()
        endCursor = null
        hasNextPage = false
        componentIndex = 0
        goodsPosition = 0
    }

    override fun onCleared() {
        super.onCleared()
        clearProductList()
    }

    companion object {
        private const val PAGE_THRESHOLD = 10
    }
}

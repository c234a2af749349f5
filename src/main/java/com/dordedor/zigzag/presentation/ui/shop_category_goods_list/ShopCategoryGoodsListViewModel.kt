package com.dordedor.zigzag.presentation.ui.shop_category_goods_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.core.repository.ShopCategoryGoodsListRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.Clearable
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.ProductCardUxItemStateHolder
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.shared_model.product.SellableStatus
import com.dordedor.zigzag.ui.list.item.GoodsListItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A shop's goods of one category (ShopCategoryGoodsListActivity), as goods cards, a page at a
 * time. The category is the display category when the screen got one, else its detailed
 * category; without either the shop's goods of every category are shown.
 *
 * A first page without goods fails with NoDataException (the "no goods in this category" view).
 */
class ShopCategoryGoodsListViewModel(
    private val shopId: String,
    detailedCategory: String?,
    displayCategoryId: Int?,
    private val repository: ShopCategoryGoodsListRepository,
) : ViewModel() {

    private val categoryId: String? = displayCategoryId?.toString() ?: detailedCategory

    private val _itemModels = MutableLiveData<AsyncState<List<ListItemModel>>>()
    val itemModels: LiveData<AsyncState<List<ListItemModel>>> = _itemModels

    /** The error view shows while the latest result is a failure. */
    val isErrorVisible: LiveData<Boolean> = _itemModels.map { it is AsyncState.Failure }

    private val items = mutableListOf<ListItemModel>()
    private val logIndexContext = LogIndexContext2()
    private var endCursor: String? = null
    private var hasNextPage: Boolean = false
    private var searchJob: Job? = null

    init {
        search()
    }

    /** Loads the goods from the first page (the first load, and the retry of the error view). */
    fun search() {
        searchJob?.cancel()
        clearItems()
        _itemModels.value = AsyncState.Loading
        load(reset = true)
    }

    /**
     * Asks for the next page once [lastVisibleItemPosition] is within [PAGE_THRESHOLD] items of the
     * end of the list, unless a page is loading or there is no next page.
     */
    fun searchMore(lastVisibleItemPosition: Int) {
        if (!hasNextPage || searchJob?.isActive == true) return
        if (lastVisibleItemPosition < items.size - PAGE_THRESHOLD) return
        load(reset = false)
    }

    override fun onCleared() {
        super.onCleared()
        clearItems()
    }

    private fun load(reset: Boolean) {
        searchJob = viewModelScope.launch {
            try {
                val page = repository.search(shopId, categoryId, null, null, if (reset) null else endCursor)
                endCursor = page.endCursor
                hasNextPage = page.hasNextPage() && page.endCursor != null
                // Goods positions go on from the goods already shown.
                val start = items.size
                items += page.searchedGoodsList.mapNotNull { it.toGoodsCard() }.mapIndexed { index, card ->
                    GoodsCardUIModel(
                        domainStateHolder = ProductCardUxItemStateHolder(card),
                        shopName = card.goods.shopName,
                        isShowBrandBadge = card.goods.isBrand,
                        goodsPosition = start + index,
                        logIndexProxy = logIndexContext.createProxy(start + index),
                    )
                }
                if (items.isEmpty()) {
                    throw NoDataException(ErrorType.CATEGORIZED_GOODS_NO_RESULT)
                }
                _itemModels.value = AsyncState.Success(items.toList())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed later page keeps the list on screen; the next scroll asks for it again.
                if (reset) {
                    _itemModels.value = AsyncState.Failure(e)
                }
            }
        }
    }

    private fun clearItems() {
        items.forEach { (it as? Clearable)?.clear() }
        items.clear()
        endCursor = null
        hasNextPage = false
    }

    /** Goods without a product url can't be opened, so they are left out. */
    private fun GoodsListItem.toGoodsCard(): UxGoodsCard? {
        val url = productUrl ?: return null
        val goods = GoodsModel(
            browsingType = BrowsingType.safeValueOf(browsingType),
            shopId = shopId ?: this@ShopCategoryGoodsListViewModel.shopId,
            catalogProductId = catalogProductId,
            name = title.orEmpty(),
            url = url,
            image = imageUrl,
            webpImage = webpImageUrl,
            jpegImage = null,
            finalPrice = finalPrice ?: 0,
            finalPriceWithCurrency = null,
            discountRate = discountRate ?: 0,
            isZonly = isZonly() ?: false,
            isBrand = isBrand() ?: false,
            discountInfo = null,
            isFreeShipping = freeShipping ?: false,
            similarSearch = similarSearch ?: false,
            isSavedProduct = false,
            shopName = null,
            sellableStatus = SellableStatus.ON_SALE,
            shopProductNo = shopProductNo,
        )
        return UxGoodsCard(
            goods = goods,
            columnCount = null,
            ranking = null,
            log = log,
            imageRatio = null,
            aid = aid,
        )
    }

    private companion object {
        const val PAGE_THRESHOLD = 6
    }
}

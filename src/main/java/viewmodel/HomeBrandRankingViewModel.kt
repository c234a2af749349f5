package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.LogObject
import app.state.AsyncState
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.dordedor.zigzag.domain.model.UxShopRankingCard
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.service.bookmark.BookmarkService
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repository.HomeBrandRankingRepository

/**
 * The home brand ranking: the category chips and the ranked shop cards of the selected category,
 * a page at a time. The screen is opened with an optional category id; without one the chip the
 * server marks selected is current.
 */
class HomeBrandRankingViewModel(
    initialCategoryId: String?,
    private val repository: HomeBrandRankingRepository,
    private val bookmarkService: BookmarkService,
) : DisposableViewModel() {

    /**
     * What the screen shows. updatedCategory is true when the list starts over (first load or a
     * new category) and false when a page was appended or a card changed.
     */
    data class BrandRankingData(
        val rankingCardList: List<UxShopRankingCard>,
        val categoryList: List<Filter>,
        val updatedCategory: Boolean,
    )

    private val _brandRankingData = MutableLiveData<AsyncState<BrandRankingData>>()
    val brandRankingData: LiveData<AsyncState<BrandRankingData>> = _brandRankingData

    private var categoryId: Int? = initialCategoryId?.toIntOrNull()
    private var categoryList: List<Filter> = emptyList()
    private val cardList = mutableListOf<UxShopRankingCard>()
    private var endCursor: String? = null
    private var hasNext: Boolean = false
    private var job: Job? = null

    init {
        fetch(false)
    }

    /**
     * Loads the chips and the first page of the current category. A load already running is kept
     * unless [force] is set (the retry of the error view).
     */
    fun fetch(force: Boolean) {
        if (!force && job?.isActive == true) {
            return
        }
        job?.cancel()
        _brandRankingData.value = AsyncState.Loading
        job = viewModelScope.launch {
            try {
                val category = repository.getCategoryList(categoryId)
                if (categoryId == null) {
                    categoryId = category.firstSelectedItemID()
                }
                categoryList = category.items.markSelected(categoryId)
                loadFirstPage()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _brandRankingData.value = AsyncState.Failure(e)
            }
        }
    }

    /**
     * A chip was chosen: its shop cards load from the first page. Choosing the current chip does
     * nothing.
     */
    fun updateCategory(id: Int) {
        if (id == categoryId) {
            return
        }
        categoryId = id
        categoryList = categoryList.markSelected(id)
        job?.cancel()
        job = viewModelScope.launch {
            try {
                loadFirstPage()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _brandRankingData.value = AsyncState.Failure(e)
            }
        }
    }

    /**
     * Asks for the next page once the last fully visible card is within [PAGE_THRESHOLD] cards of
     * the end, unless a page is loading or there is none. A failed page keeps the list; the next
     * scroll asks again.
     */
    fun fetchMore(lastVisiblePosition: Int) {
        if (!hasNext || job?.isActive == true || lastVisiblePosition < cardList.size - PAGE_THRESHOLD) {
            return
        }
        job = viewModelScope.launch {
            try {
                val page = repository.fetchBrandRankingCardList(categoryId, endCursor)
                addPage(page.itemList, page.hasNext, page.endCursor)
                publish(updatedCategory = false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The shown cards stay; nothing more to do until the next scroll.
            }
        }
    }

    /**
     * Saves or unsaves the shop. The card flips at once; when the call fails it flips back. A
     * completed change is logged as a click on the shop.
     */
    fun toggleBookmark(navigation: LogNavigation, shop: ShopIdentifiable, isBookmarked: Boolean) {
        updateSavedShop(shop.shopId, !isBookmarked)
        val callback: (Result<Unit>) -> Unit = { result ->
            if (result.isSuccess) {
                AnalyticsLogger.logClick(navigation = navigation, logObject = LogObject.Shop(shop.shopId).build())
            } else {
                updateSavedShop(shop.shopId, isBookmarked)
            }
        }
        if (isBookmarked) {
            bookmarkService.removeShopWithCallback(shop.shopId, shop.mainDomain, callback)
        } else {
            bookmarkService.addShopOrRequestLogin(shop.shopId, callback = callback)
        }
    }

    /**
     * A category without any shop card is shown as no result (NoDataException).
     */
    private suspend fun loadFirstPage() {
        val page = repository.fetchBrandRankingCardList(categoryId, null)
        cardList.clear()
        addPage(page.itemList, page.hasNext, page.endCursor)
        if (cardList.isEmpty()) {
            throw NoDataException()
        }
        publish(updatedCategory = true)
    }

    private fun addPage(items: List<UxShopRankingCard>, next: Boolean?, cursor: String?) {
        cardList += items
        endCursor = cursor
        hasNext = next == true && cursor != null
    }

    private fun updateSavedShop(shopId: String, isSaved: Boolean) {
        var changed = false
        cardList.replaceAll { card ->
            if (card.shopId == shopId && card.isSavedShop != isSaved) {
                changed = true
                card.copy(isSavedShop = isSaved)
            } else {
                card
            }
        }
        if (changed && _brandRankingData.value is AsyncState.Success) {
            publish(updatedCategory = false)
        }
    }

    private fun publish(updatedCategory: Boolean) {
        _brandRankingData.value = AsyncState.Success(
            BrandRankingData(
                rankingCardList = cardList.toList(),
                categoryList = categoryList,
                updatedCategory = updatedCategory,
            )
        )
    }

    private fun List<Filter>.markSelected(id: Int?): List<Filter> = map { it.copy(selected = it.id == id) }

    companion object {
        private const val PAGE_THRESHOLD = 3
    }
}

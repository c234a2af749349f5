package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.graphql.GetSimilarGoodsListQuery
import com.dordedor.zigzag.data.graphql.ShopFilterInfoQuery
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.GoodsActionsItem
import com.dordedor.zigzag.domain.repository.SimilarGoodsRepository
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.presentation.model.Clearable
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.ProductCardUxItemStateHolder
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.shared_model.product.SellableStatus
import km.SimilarGoodsItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The similar goods screen (SimilarGoodsActivity): the goods like [item]'s product, as goods
 * cards. [extraLogJson] is the log of where the search was made, sent with the request.
 *
 * A product without a similar search (or no product at all) fails with IllegalAccessException and
 * an empty answer with NoDataException; the screen shows both as "no similar goods".
 */
class SimilarGoodsViewModel(
    private val item: GoodsActionsItem?,
    private val extraLogJson: String?,
    private val similarGoodsRepository: SimilarGoodsRepository,
) : ViewModel() {

    private val _similarSearchResult = MutableLiveData<AsyncState<List<ListItemModel>>>()
    val similarSearchResult: LiveData<AsyncState<List<ListItemModel>>> = _similarSearchResult

    /** The error view shows while the latest result is a failure. */
    val isErrorVisible: LiveData<Boolean> = _similarSearchResult.map { it is AsyncState.Failure }

    private val _scrollUpData = SingleLiveEvent<Unit>()

    /** Set when the list should go back to its top. */
    val scrollUpData: LiveData<Unit> = _scrollUpData

    private var items: List<ListItemModel> = emptyList()
    private var fetchJob: Job? = null

    init {
        fetch()
    }

    /** Asks for the similar goods; the retry of the error view asks again. */
    fun fetch() {
        fetchJob?.cancel()
        clearItems()
        _similarSearchResult.value = AsyncState.Loading
        fetchJob = viewModelScope.launch {
            try {
                val catalogProductId = item?.takeIf { it.isSimilarSearchAvailable }?.goods?.catalogProductId
                    ?: throw IllegalAccessException("The product has no similar search")
                val request = GetSimilarGoodsListQuery(catalogProductId, extraLogJson).toRequestBody()
                val response = similarGoodsRepository.getSimilarGoods(ShopFilterInfoQuery(request))
                response.errors?.firstOrNull()?.let { error ->
                    throw ServerException.parseResponse(error.message, error.extensions)
                }
                // Gson leaves a missing list null whatever its declared type.
                val itemList: List<SimilarGoodsItem>? = response.data?.similarGoodsList?.itemList
                val mapped = map(itemList.orEmpty())
                if (mapped.isEmpty()) {
                    throw NoDataException()
                }
                items = mapped
                _similarSearchResult.value = AsyncState.Success(mapped)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _similarSearchResult.value = AsyncState.Failure(e)
            }
        }
    }

    /** The scroll-to-top button was tapped. */
    fun scrollUp() {
        _scrollUpData.value = Unit
    }

    override fun onCleared() {
        super.onCleared()
        clearItems()
    }

    private fun clearItems() {
        items.forEach { (it as? Clearable)?.clear() }
        items = emptyList()
    }

    /** Goods without a product url can't be opened, so they are left out. */
    private fun map(itemList: List<SimilarGoodsItem>): List<ListItemModel> {
        val logIndexContext = LogIndexContext2()
        return itemList.mapNotNull { it.toGoodsCard() }.mapIndexed { position, card ->
            GoodsCardUIModel(
                domainStateHolder = ProductCardUxItemStateHolder(card),
                shopName = card.goods.shopName,
                isShowBrandBadge = card.goods.isBrand,
                goodsPosition = position,
                logIndexProxy = logIndexContext.createProxy(position),
            )
        }
    }

    private fun SimilarGoodsItem.toGoodsCard(): UxGoodsCard? {
        val url = productUrl ?: return null
        val goods = GoodsModel(
            browsingType = BrowsingType.safeValueOf(browsingType),
            shopId = shopId.orEmpty(),
            catalogProductId = catalogProductId,
            name = title.orEmpty(),
            url = url,
            image = imageUrl,
            webpImage = webpImageUrl,
            jpegImage = null,
            finalPrice = finalPrice ?: 0,
            finalPriceWithCurrency = finalPriceWithCurrency,
            discountRate = discountRate ?: 0,
            isZonly = isZonly ?: false,
            isBrand = isBrand ?: false,
            discountInfo = null,
            isFreeShipping = freeShipping ?: false,
            similarSearch = similarSearch ?: false,
            isSavedProduct = isSavedProduct ?: false,
            shopName = shopName,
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
}

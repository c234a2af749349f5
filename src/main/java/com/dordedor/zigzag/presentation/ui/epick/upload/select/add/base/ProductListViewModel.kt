package com.dordedor.zigzag.presentation.ui.epick.upload.select.add.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.state.AsyncState
import com.dordedor.zigzag.domain.model.EpickProductSectionType
import com.dordedor.zigzag.domain.model.ProductCard
import com.dordedor.zigzag.domain.repository.EPickRepository
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.model.PickProductUIModel
import com.dordedor.zigzag.presentation.model.productcard.IntegratedProductCardUIModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * One product tab of the e-pick product picker (recent, ordered, saved, search). A subclass loads
 * the first page and the following ones; this class holds the list, pages it as the user scrolls
 * and marks the cards the user has picked (the picks live in [EPickRepository]).
 */
abstract class ProductListViewModel : DisposableViewModel(), KoinComponent {

    private val epickRepository: EPickRepository by inject()

    abstract val sectionType: EpickProductSectionType

    /**
     * The saved-product tab has folders to choose from; the other tabs have none.
     */
    open val hasFolders: LiveData<Boolean> = MutableLiveData(false)

    open fun getSearchable(): Boolean = false

    abstract fun canLoadMore(): Boolean

    abstract suspend fun fetchProductList(): List<PickProductUIModel>

    abstract suspend fun fetchMoreProductList(list: List<PickProductUIModel>): List<PickProductUIModel>

    protected val productItems = StateLiveData<List<PickProductUIModel>>(
        loadMore = { fetchMoreProductList((value as? AsyncState.Success)?.value.orEmpty()) },
        load = { fetchProductList() },
    )

    val itemsState: LiveData<AsyncState<List<PickProductUIModel>>> = productItems

    val isLoading: LiveData<Boolean> = productItems.map { it.isLoading }

    val hasError: LiveData<Boolean> = productItems.map { it.isFailure }

    protected fun getProducts() {
        productItems.load()
    }

    fun retry() {
        productItems.reload()
    }

    /**
     * Loads the next page once the last fully shown card comes within [LOAD_MORE_THRESHOLD] of the
     * end of the list.
     */
    fun updateScrollPosition(lastVisibleItemPosition: Int) {
        val items = (productItems.value as? AsyncState.Success)?.value ?: return
        if (canLoadMore() && lastVisibleItemPosition + LOAD_MORE_THRESHOLD >= items.size) {
            productItems.loadMore()
        }
    }

    /**
     * Re-marks the shown cards after the picks changed.
     */
    fun refreshSelectedState() {
        val state = productItems.value as? AsyncState.Success ?: return
        productItems.update(
            AsyncState.Success(state.value.map { toUIModel(it.cardUIModel.card, it.index) }, state.isPartial)
        )
    }

    protected fun mapToUIModel(startIndex: Int, list: List<ProductCard>): List<PickProductUIModel> =
        list.mapIndexed { offset, card -> toUIModel(card, startIndex + offset) }

    private fun toUIModel(card: ProductCard, index: Int): PickProductUIModel {
        val isSelected = epickRepository.selectedProduct.any { it.productCard.isSameId(card) }
        return PickProductUIModel(
            cardUIModel = IntegratedProductCardUIModel.Vertical(
                card = card,
                itemIndex = index,
                ratio = null,
                secondToggle = isSelected,
            ),
            index = index,
            isSelected = isSelected,
        )
    }

    companion object {
        private const val LOAD_MORE_THRESHOLD = 6
    }
}

package com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.component.remote.DdpComponentApi
import app.ui.DDPCatalogCarouselUIModel
import app.ui.DDPCatalogCarouselUIModel.Companion.fromBasic
import app.ui.DDPCatalogCarouselUIModel.Companion.fromRecommendProduct
import app.ui.CnvMoreButtonItem
import app.ui.ProductCarouselItem
import app.ui.SelectableNamedItem
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.presentation.view.product_carousel_group.ProductCarouselGroupView
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel
import com.dordedor.zigzag.util.groupKeyOfDdpComponent
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * CATALOG_CAROUSEL_BASIC_A and ZIGZIN_RECOMMEND_CAROUSEL: a header, optional category chips and a
 * product carousel, bound by ddp_component_catalog_carousel (variable viewModel). A chip tap
 * fetches the carousel of that category.
 */
open class CatalogCarouselViewModel(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent, ProductCarouselGroupView.ClickListener {

    protected val repository: DdpComponentApi by inject()

    override val viewType: Int = R.layout.ddp_component_catalog_carousel

    val space: DDPSpace? = spacing

    val groupId: String get() = groupKeyOfDdpComponent()

    /**
     * The category whose carousel is shown; null = the server's choice.
     */
    private var categoryId: String? = null

    private val mutableUiModel = MutableLiveData<DDPCatalogCarouselUIModel>()
    val uiModel: LiveData<DDPCatalogCarouselUIModel> = mutableUiModel

    val isEmpty: LiveData<Boolean> = uiModel.map { it.itemList.isEmpty() }

    private val mutableError = MutableLiveData<Throwable?>()
    val error: LiveData<Throwable?> = mutableError

    /**
     * True while the carousel of another category is fetched (the shown one stays meanwhile).
     */
    private val mutableIsRefreshing = MutableLiveData(false)
    val isRefreshing: LiveData<Boolean> = mutableIsRefreshing

    override suspend fun fetchData() {
        mutableError.postValue(null)
        val model = fetchCarousel(categoryId)
        if (model.itemList.isEmpty()) throw NoDataException()
        mutableUiModel.postValue(model)
    }

    /**
     * The carousel of [categoryId] for this component's type.
     */
    protected open suspend fun fetchCarousel(categoryId: String?): DDPCatalogCarouselUIModel {
        return if (itemType == DDPComponentType.ZIGZIN_RECOMMEND_CAROUSEL) {
            val product = repository.getZigzinRecommendProductCarousel(id, categoryId) ?: throw NoDataException()
            product.fromRecommendProduct(
                sectionIndex = componentIndex,
                defaultColumnCount = CarouselIconItem.DEFAULT_COLUMN_COUNT,
                groupId = groupId,
                categoryTapped = ::onCategoryTapped,
                cardTapped = { actionDispatcher.dispatch(it) },
                saveTapped = { actionDispatcher.dispatch(it) },
            )
        } else {
            val basic = repository.getCatalogCarouselBasicOperation(id, categoryId) ?: throw NoDataException()
            basic.fromBasic(
                sectionIndex = componentIndex,
                defaultColumnCount = CarouselIconItem.DEFAULT_COLUMN_COUNT,
                groupId = groupId,
                categoryTapped = ::onCategoryTapped,
                cardTapped = { actionDispatcher.dispatch(it) },
                saveTapped = { actionDispatcher.dispatch(it) },
            )
        }
    }

    protected fun onCategoryTapped(category: DDPCategoryCarouselUIModel) {
        val newCategoryId = category.categoryKeyOrId
        if (newCategoryId == categoryId && error.value == null) return
        categoryId = newCategoryId
        coroutineScope.launch {
            mutableIsRefreshing.value = true
            try {
                mutableUiModel.value = fetchCarousel(newCategoryId)
                mutableError.value = null
            } catch (e: Exception) {
                mutableError.value = e
            } finally {
                mutableIsRefreshing.value = false
            }
        }
    }

    /**
     * The error footer's retry: loads the component again.
     */
    fun retry() {
        coroutineScope.launch { fetchItem() }
    }

    /**
     * The header (and its trailing more item) lands on the header button's url.
     */
    override fun onHeaderClick(view: View, element: HeaderElement) {
        landTo(element.button?.landingUrl)
    }

    override fun onHeaderItemClick(view: View, item: CnvMoreButtonItem) {
        landTo(uiModel.value?.header?.button?.landingUrl)
    }

    /**
     * A card tap goes to the card's own tap handler (a CardTap sent through the dispatcher).
     */
    override fun onItemClick(view: View, item: ProductCarouselItem) {
        val card = item as? CarouselIconItem ?: return
        card.onCardClick?.invoke(card.savedState.product)
    }

    /**
     * The view reports each card's impression here; the carousel view tracks rendered cards
     * itself, so the component sends no action for it.
     */
    override fun onItemSelect(view: View, item: ProductCarouselItem) = Unit

    /**
     * Cards of this component have no long-press action.
     */
    override fun isInteractive(view: View, item: ProductCarouselItem): Boolean = false

    override fun onButtonClick(view: View, element: ButtonElement) {
        landTo(element.landingUrl)
    }

    /**
     * A category chip tap: loads the carousel of that category.
     */
    override fun onCarouselShown(view: View, item: SelectableNamedItem) {
        val category = item as? DDPCategoryCarouselUIModel ?: return
        category.categoryTapped(category)
    }

    private fun landTo(url: String?) {
        if (url.isNullOrEmpty()) return
        actionDispatcher.dispatch(DDPAction.LandingAction(url))
    }
}

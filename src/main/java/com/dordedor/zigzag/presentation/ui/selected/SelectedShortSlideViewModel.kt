/*
 * Loads one short slide, turns it into pages, and keeps the product cards of those pages in step
 * with save and unsave events. The StateLiveData loader calls fetchShortSlide, which posts the
 * shop name and maps the slide to pages. The loader then posts a flat card list and a list of
 * cards for each page. EventHub subscriptions rewrite the saved flag in both card lists on the
 * main thread and pass the change on to the use case. The selected index is set from outside and
 * read back by getSelectedPageId.
 */
package com.dordedor.zigzag.presentation.ui.selected

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.domain.model.ShortSlide
import com.dordedor.zigzag.domain.usecase.GetShortSlideUseCase
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.domain.model.ProductIdentifiable

import events.EventHub

import io.reactivex.android.schedulers.AndroidSchedulers

import org.koin.core.component.KoinComponent

import app.state.AsyncState

class SelectedShortSlideViewModel(
    val getShortSlide: GetShortSlideUseCase,
    val slideInfo: ShortSlide,
    private val withCache: Boolean,
) : DisposableViewModel(), KoinComponent {
    private val _shopName = MutableLiveData("")
    val shopNameLiveData: LiveData<String>
        get() = _shopName

    private val shortSlideList = StateLiveData {
        fetchShortSlide(withCache).also {
            // The flat list holds only the cards of product pages, so the title page adds nothing.
            // postValue lets this run off the main thread.
            _productCards.postValue(it.filterIsInstance<ShortSlidePage.ShortSlidePageUIModel>().flatMap { it.itemList })
            // Holds one entry per page, with the title page mapped to an empty list, so entry i
            // matches page i of the loaded list.
            _pagedProductCards.postValue(
                it.map {
                    when (it) {
                        is ShortSlidePage.ShortSlidePageUIModel -> it.itemList
                        else -> listOf()
                    }
                },
            )
        }
    }

    val shortSlideListState: LiveData<AsyncState<List<ShortSlidePage>>> = shortSlideList

    private val _productCards = MutableLiveData<List<DDPProductCard>>(listOf())
    val productCardsLiveData: LiveData<List<DDPProductCard>> = _productCards

    private val _pagedProductCards = MutableLiveData<List<List<DDPProductCard>>>(listOf())
    val pagedProductCardsLiveData: LiveData<List<List<DDPProductCard>>> = _pagedProductCards

    private val _selectedIndex = MutableLiveData(0)
    val selectedIndexLiveData: LiveData<Int> = _selectedIndex

    /**
     * Null while the load has not failed. A retryable failure maps to the network error and any
     * other failure to the server error.
     */
    val pageTypeLiveData = shortSlideListState.map {
        when {
            it !is AsyncState.Failure -> null
            it.isRetryable -> ErrorType.SHORT_SLIDE_NETWORK
            else -> ErrorType.SHORT_SLIDE_SERVER
        }
    }

    init {
        // Runs after every property above is initialised, which matters because the loader writes
        // _productCards and _pagedProductCards.
        shortSlideList.refresh()

        addDisposable(
            EventHub.savedProductAdded
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateProductCardState(it.savedProduct.product, true) },
        )
        // A removal event may carry several ids, and each one clears the saved flag on its own.
        addDisposable(
            EventHub.savedProductRemoved
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event -> event.productIdList.forEach { updateProductCardState(it, false) } },
        )
    }

    private suspend fun fetchShortSlide(withCache: Boolean): List<ShortSlidePage> {
        // withCache picks fetchSlide. Otherwise the use case is invoked directly.
        val shortSlide = if (withCache) {
            getShortSlide.fetchSlide(slideInfo.id)
        } else {
            getShortSlide(slideInfo.id)
        }
        _shopName.postValue(shortSlide.shopName)
        return shortSlide.toPages()
    }

    fun setSelectedIndex(index: Int) {
        _selectedIndex.value = index
    }

    // The first slide becomes the title page, every other slide lists its products.
    private fun ShortSlide.toPages(): List<ShortSlidePage> = slide.mapIndexed { index, page ->
        when {
            index == 0 -> {
                // The texts come from the ShortSlide itself, and slide 0 gives only its id and
                // image, so its itemList never reaches either card list.
                ShortSlidePage.ShortSlideTitlePageUIModel(
                    mainTitle1 = mainTitle1,
                    mainTitle2 = mainTitle2,
                    subTitle = subTitle,
                    id = page.id,
                    image = page.image,
                )
            }
            else -> {
                ShortSlidePage.ShortSlidePageUIModel(
                    itemList = page.itemList,
                    id = page.id,
                    image = page.image,
                )
            }
        }
    }

    fun getSelectedPageId(): String? {
        val selectedIndex = selectedIndexLiveData.value ?: return null
        // Null until the load has succeeded. An index past the page count also yields null, and
        // index 0 gives the title page's id.
        val pages = (shortSlideListState.value as? AsyncState.Success)?.value ?: return null
        return pages.getOrNull(selectedIndex)?.id
    }

    /**
     * Copies every card whose product shares the id, setting the new flag and leaving the other
     * cards as they are. For example, saving a product shown on pages 1 and 3 updates it in both
     * of those paged lists and in the flat list.
     */
    private fun updateProductCardState(product: ProductIdentifiable, isSaved: Boolean) {
        _productCards.value = _productCards.value?.map {
            if (it.product.isSameId(product)) {
                it.copy(isSavedProduct = isSaved)
            } else {
                it
            }
        } ?: listOf()

        // A null paged list stays null here, unlike the flat list above, which falls back to an
        // empty list.
        _pagedProductCards.value = _pagedProductCards.value?.map { page ->
            page.map {
                if (it.product.isSameId(product)) {
                    it.copy(isSavedProduct = isSaved)
                } else {
                    it
                }
            }
        }

        // Called after both LiveData lists have changed, so the use case also learns the new saved
        // state.
        getShortSlide.updateSavedState(product, isSaved)
    }

}

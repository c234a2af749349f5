/*
 * Backs a DDP component that shows a row of catalog icons above a short product carousel.
 * fetchData loads the icons, builds the UI model and treats the first icon as selected. Picking
 * another icon runs fetchItemList, which replaces only the model's data with up to six product
 * cards for that icon. Model, loading and error state are exposed as LiveData written through
 * postValue. Card, save, icon and category taps become ActionRequest dispatches, and
 * catalogProductId ties the selected icon to the card that onIconClick reports.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_icon

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.component.remote.DdpComponentApi
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable.AtfComponent
import com.dordedor.zigzag.atf.Trackable.ChildGroupTrackable
import com.dordedor.zigzag.atf.Trackable.TrackableItem
import action.ActionRequest
import app.ui.DiffItem
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.component.presentation.view.vertical_product_container.VerticalProductContainerView
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.DDPCatalogCarouselIconUIModel
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel as ProductCardGroupComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel.Parameters as ProductCardGroupParameters
import com.dordedor.zigzag.util.groupKeyOfDdpComponent
import com.dordedor.zigzag.util.tagKeyOfDdpComponent
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.analytics.LogParam
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import tracking.SimpleChildGroupTrackable
import tracking.SimpleSingleRenderTrackable
import com.dordedor.zigzag.presentation.model.ListItemModel

class DDPCatalogCarouselIconComponentViewModel constructor(params: ProductCardGroupParameters) :
    ProductCardGroupComponent(params), KoinComponent, AtfComponent, VerticalProductContainerView.Listener {
    companion object {
        const val ICON_COLUMN_COUNT = 4
        /**
         * Caps the cards shown per icon; a response with nine cards keeps indices 0 to 5.
         */
        const val MAX_DISPLAY_ITEMS = 6
    }

    override val viewType: Int = R.layout.ddp_component_catalog_carousel_icon
    /**
     * Resolved by Koin on first access through the KoinComponent inject delegate.
     */
    private val repository: DdpComponentApi by inject()

    private val _carouselState = MutableLiveData<DDPCatalogCarouselIconUIModel?>()
    val carouselState: LiveData<DDPCatalogCarouselIconUIModel?> = _carouselState

    val imageActionTrackable: TrackableItem by lazy {
        SimpleSingleRenderTrackable(tagKeyOfDdpComponent())
    }

    override val groupId: String = groupKeyOfDdpComponent()
    /**
     * Reports both child trackables under this component's groupId; as a hash set it holds each
     * one once.
     */
    override fun getTrackingEvents(): Set<ChildGroupTrackable> =
        hashSetOf(_thumbnailAction, _carouselAction)

    val _thumbnailAction: ChildGroupTrackable by lazy {
        SimpleChildGroupTrackable(groupId, "ch_thumbnail")
    }
    val _carouselAction: ChildGroupTrackable by lazy {
        SimpleChildGroupTrackable(groupId, "ch_carousel")
    }

    private val _carouselLoading = MutableLiveData(false)
    val carouselLoading: LiveData<Boolean> = _carouselLoading

    private val _carouselError = MutableLiveData<ErrorType?>(null)
    val carouselError: LiveData<ErrorType?> = _carouselError

    /**
     * Id of the icon whose cards are shown; fetchData sets it to the first icon, and afterwards
     * only a successful fetchItemList changes it.
     */
    private var catalogProductId: String? = null
    /**
     * Id asked for by the latest fetchItemList; it is never cleared, so it only counts while
     * itemListJob is active.
     */
    private var pendingCatalogProductId: String? = null
    private var itemListJob: Job? = null

    override fun onLikeClick(view: View, item: ComponentItem) {
        // Only CarouselIconItem rows react, passing the card's product to the save callback; a
        // null callback makes the tap a no-op.
        when (item) {
            is CarouselIconItem -> item.onSaveClick?.invoke(item.savedState.product)
            else -> return
        }
    }

    override fun onItemClick(view: View, item: ComponentItem) {
        when (item) {
            is CarouselIconItem -> item.onCardClick?.invoke(item.savedState.product)
            else -> return
        }
    }

    /**
     * Long presses are never consumed.
     */
    override fun onItemLongClick(view: View, item: ComponentItem): Boolean = false

    override fun onIconClick(view: View) {
        val currentState: DDPCatalogCarouselIconUIModel? = _carouselState.value
        // Finds the card whose product belongs to the selected catalog; returns silently when
        // there is no state, no data or no matching card.
        val deal = currentState?.data?.firstOrNull {
            it is CarouselIconItem && it.savedState.product.product.catalogProductId == catalogProductId
        } as? CarouselIconItem ?: return

        // Copies the card's log data but drops ITEM_IDX, so the tap is logged without the card's
        // position.
        val map = createParamMap().apply {
            putAll(deal.logExtraData)
            remove(LogParam.ITEM_IDX)
        }

        actionDispatcher.dispatch(DDPAction.CardTap(deal.savedState.product, deal.logObject, map))
    }

    override fun onItemClick(view: View, item: DiffItem) {
        when (item) {
            is DDPCatalogCarouselIconCategoryUIModel -> item.onClick.invoke(item.catalogProductId)
            else -> return
        }
    }

    override suspend fun fetchData() {
        val response = repository.getIconCatalogCarousel(id)

        // with brings the model's companion into scope so its create extension can be called on
        // the response. The first callback handles an icon pick: fetchItemList only launches a
        // coroutine, so the icon's own request is dispatched at once without waiting for the
        // cards.
        val carouselItem = with(DDPCatalogCarouselIconUIModel) {
            response.create(
                itemType,
                componentIndex,
                { catalogProductId, request ->
                    fetchItemList(catalogProductId)
                    onClick(request)
                },
                ::onClick,
                ::onClick,
            )
        }
        // Null when the response has no icons, in which case any later pick reloads.
        catalogProductId = response.iconList.firstOrNull()?.catalogProductId
        _carouselState.postValue(carouselItem)
    }

    // Reloads the product list only when a different catalog product is selected.
    private fun fetchItemList(catalogProductId: String) {
        // Skips when a job is already loading this id, or when nothing is loading and this id is
        // already shown. Tapping B twice while B loads starts one job; tapping A while B loads
        // cancels B and loads A.
        if (itemListJob?.isActive == true) {
            if (pendingCatalogProductId == catalogProductId) return
        } else if (this.catalogProductId == catalogProductId) return

        itemListJob?.cancel()
        pendingCatalogProductId = catalogProductId
        // The scope is made per call, so itemListJob is the only handle for cancelling it.
        itemListJob = CoroutineScope(Dispatchers.Main).launch {
            _carouselLoading.postValue(true)
            _carouselError.postValue(null)

            // runCatching also catches the CancellationException raised when a newer pick cancels
            // this job, hence the check in onFailure.
            kotlin.runCatching {
                // Only the network call leaves Main; mapping and posting run back on Main.
                val response = withContext(Dispatchers.Default) {
                    repository.getCatalogCarouselIconItem(id, catalogProductId)
                }
                val carouselItems = response.item.itemList.mapIndexed { index, card ->
                    CarouselIconItem.create(
                        card,
                        null,
                        componentIndex,
                        index,
                        itemType,
                        ::onClick,
                        ::onClick,
                    )
                }
                val limitedItems = if (carouselItems.size > MAX_DISPLAY_ITEMS) {
                    carouselItems.subList(0, MAX_DISPLAY_ITEMS)
                } else {
                    carouselItems
                }

                // Set only after the cards are built, so a failed load keeps the previous
                // selection and its cards.
                this@DDPCatalogCarouselIconComponentViewModel.catalogProductId = catalogProductId
                // Swaps only data in a copy of the current model; if no model exists yet, null is
                // posted.
                _carouselState.postValue(carouselState.value?.copy(data = limitedItems))
            }.onFailure {
                // A cancelled job posts no error and leaves loading alone; the job that replaced
                // it posts its own loading state.
                if (it is CancellationException) return@launch
                // Any other failure shows as a server error, and loading is then cleared below.
                _carouselError.postValue(ErrorType.SERVER)
            }
            _carouselLoading.postValue(false)
        }
    }

    /**
     * Shared target for every click callback handed to the models.
     */
    private fun onClick(request: ActionRequest) {
        actionDispatcher.dispatch(request)
    }
}

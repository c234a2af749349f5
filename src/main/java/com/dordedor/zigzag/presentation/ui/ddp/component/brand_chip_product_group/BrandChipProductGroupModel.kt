package com.dordedor.zigzag.presentation.ui.ddp.component.brand_chip_product_group

import actions.ActionMediator
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import app.ui.CnvMoreButtonItem
import app.ui.ProductCarouselItem
import app.component.remote.DdpComponentApi
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPChipButtonCarousel
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.component.presentation.view.product_carousel.ProductCarouselView
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.extension.ddpHeaderToHeaderElement
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.presentation.model.BrandChipProductUIModelImpl
import com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.util.groupKeyOfDdpComponent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * CHIP_BUTTON_CAROUSEL: brand chips over the product carousel of the selected chip, bound by
 * ddp_component_brand_chip_product_group (variable productGroup).
 */
class BrandChipProductGroupModel(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent, ProductCarouselView.ItemListener {

    private val repository: DdpComponentApi by inject()

    override val viewType: Int = R.layout.ddp_component_brand_chip_product_group

    val space: DDPSpace? = spacing

    val groupId: String get() = groupKeyOfDdpComponent()

    /**
     * True while the group is being fetched; the layout shows the skeleton then.
     */
    val loading: LiveData<Boolean> = isIdle

    private val mutableGroups = MutableLiveData<DDPChipButtonCarousel>()

    /**
     * The chip whose products are shown; null = the server's selected chip (else the first).
     */
    private val selectedIndex = MutableLiveData<Int?>(null)

    /**
     * The loaded carousel as the chip group view shows it, rebuilt when another chip is selected.
     */
    val groups: LiveData<app.ui.BrandChipProductGroupModel> =
        MediatorLiveData<app.ui.BrandChipProductGroupModel>().apply {
            addSource(mutableGroups) { carousel -> value = toUiModel(carousel, selectedIndex.value) }
            addSource(selectedIndex) { index -> mutableGroups.value?.let { value = toUiModel(it, index) } }
        }

    /**
     * The group's product taps open the product; a chip tap selects that chip.
     */
    val actionMediator: ActionMediator = object : ActionMediator {
        override fun onItemClick(view: View, item: Any) {
            when (item) {
                is DDPProductCard -> actionDispatcher.dispatch(DDPAction.CardTap(item))
                is CarouselIconItem -> item.onCardClick?.invoke(item.savedState.product)
                is DDPBrandChip -> if (selectedIndex.value != item.index) selectedIndex.value = item.index
            }
        }
    }

    private fun toUiModel(carousel: DDPChipButtonCarousel, selected: Int?): DDPBrandChipProductGroupUIModel {
        val serverSelected = carousel.categoryGroupList.indexOfFirst { it.category.selected == true }
        val selectedAt = selected ?: serverSelected.takeIf { it >= 0 } ?: 0
        return DDPBrandChipProductGroupUIModel(
            header = carousel.header?.ddpHeaderToHeaderElement(),
            brandChipList = carousel.categoryGroupList.mapIndexed { index, group ->
                BrandChipProductUIModelImpl(
                    brandChip = DDPBrandChip(
                        icon = group.category.imageUrl?.uxCommonImageToImageFoundation(),
                        name = group.category.title.text,
                        selected = index == selectedAt,
                        chipId = group.id,
                        index = index,
                    ),
                    productList = group.itemList.mapIndexed { cardIndex, card ->
                        CarouselIconItem.fromProductCard(
                            item = card,
                            idx = cardIndex,
                            parentSectionIdx = componentIndex,
                            columnCount = null,
                            onCardTapped = { actionDispatcher.dispatch(it) },
                            onWishListTapped = { actionDispatcher.dispatch(it) },
                        )
                    },
                )
            },
            columnCount = CarouselIconItem.DEFAULT_COLUMN_COUNT,
        )
    }

    /**
     * Card taps (bound straight on the carousel) open the product.
     */
    override fun onItemClick(view: View, data: ProductCarouselItem) {
        actionMediator.onItemClick(view, data)
    }

    /**
     * The carousel reports a card's like button here (as DDPBrandChipProductGroupView reads it):
     * the card's save tap sends the bookmark request.
     */
    override fun onItemImpression(itemView: View, data: ProductCarouselItem) {
        (data as? CarouselIconItem)?.let { it.onSaveClick?.invoke(it.savedState.product) }
    }

    /**
     * Long presses are not consumed.
     */
    override fun onItemLongClick(view: View, data: ProductCarouselItem): Boolean = false

    /**
     * The carousel's trailing more item lands on the header's button url.
     */
    override fun onHeaderClick(view: View, data: CnvMoreButtonItem) {
        val url = mutableGroups.value?.header?.ddpHeaderToHeaderElement()?.button?.landingUrl
        if (url.isNullOrEmpty()) return
        actionDispatcher.dispatch(DDPAction.LandingAction(url))
    }

    override suspend fun fetchData() {
        val carousel = repository.getChipButtonProductList(id) ?: throw NoDataException()
        if (carousel.categoryGroupList.isEmpty()) throw NoDataException()
        mutableGroups.postValue(carousel)
    }
}

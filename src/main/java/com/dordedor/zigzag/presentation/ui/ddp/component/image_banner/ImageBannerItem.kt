package com.dordedor.zigzag.presentation.ui.ddp.component.image_banner

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.component.remote.DdpComponentApi
import app.ui.CarouselDetail
import app.ui.CnvCarouselItem
import app.ui.CnvMoreButtonItem
import app.ui.NamedLayoutGroup
import app.ui.ProductCarouselItem
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarousel
import com.dordedor.zigzag.component.presentation.view.catalog_carousel_image.CatalogCarouselImageView
import com.dordedor.zigzag.component.presentation.view.product_carousel.ProductCarouselView
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPCarouselMoreUIModel
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPCarouselMoreUIModel.Companion.createFromButton
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPProductCardUIModel
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPProductCardUIModel.Companion.fromCardWithType
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner.DDPImageBannerUiModel.Companion.createModel
import com.dordedor.zigzag.util.groupKeyOfDdpComponent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import tracking.SimpleChildGroupTrackable

/**
 * CATALOG_CAROUSEL_IMAGE: a banner image above a product carousel, bound by
 * ddp_component_image_banner (variable imageBannerState). The binding hands this component to
 * CatalogCarouselImageView as its click listener and the loaded state to it as its item.
 */
class ImageBannerItem(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent, CatalogCarouselImageView.BannerClickListener {

    /**
     * The loaded banner (as the banner view shows it) and the carousel below it: the banner is the
     * group's layout, the product cards (and the more button, when the carousel has one) its items,
     * tracked under the component's group as the "ch_carousel" child.
     */
    data class ImageBannerState(
        val uiModel: DDPImageBannerUiModel,
        val carousel: DDPCatalogCarousel,
        private val items: List<CnvCarouselItem>,
        private val trackingGroupId: String,
    ) : NamedLayoutGroup {
        override fun getName(): String = CAROUSEL_CHILD_ID

        override fun getItemList(): List<CnvCarouselItem> = items

        override fun getLayout(): CarouselDetail = uiModel

        override fun getColumnCount(): Float? = carousel.columnCount

        override fun getGroupId(): String = trackingGroupId
    }

    private val repository: DdpComponentApi by inject()

    override val viewType: Int = R.layout.ddp_component_image_banner

    val space: DDPSpace? = spacing

    val groupId: String get() = groupKeyOfDdpComponent()

    /**
     * True once the banner is loaded; the skeleton is gone from then on.
     */
    val loading: LiveData<Boolean> = isLoading

    private val mutableBannerData = MutableLiveData<ImageBannerState>()
    val bannerData: LiveData<ImageBannerState> = mutableBannerData

    override suspend fun fetchData() {
        val carouselImage = repository.getImageCatalogCarousel(id) ?: throw NoDataException()
        val uiModel = carouselImage.banner.createModel(
            imageRatio = carouselImage.aspectRatio,
            type = itemType,
            componentIdx = componentIndex,
            childGroupTrackable = SimpleChildGroupTrackable(groupId, "ch_banner"),
            onTapped = { actionDispatcher.dispatch(it) },
        )
        val carousel = carouselImage.item
        mutableBannerData.postValue(ImageBannerState(uiModel, carousel, carouselItems(carousel), groupId))
    }

    /**
     * The carousel's cards, each logged with its position, then its more button if it has one.
     */
    private fun carouselItems(carousel: DDPCatalogCarousel): List<CnvCarouselItem> {
        val columnCount = carousel.columnCount ?: ProductCarouselView.DEFAULT_COLUMN_COUNT
        val cards = carousel.itemList.mapIndexed { index, card ->
            card.fromCardWithType(
                columnCount = columnCount,
                componentIdx = componentIndex,
                itemIdx = index,
                type = itemType,
                cardTapped = { actionDispatcher.dispatch(it) },
                saveTapped = { actionDispatcher.dispatch(it) },
            )
        }
        val more = carousel.moreButton?.createFromButton(columnCount, componentIndex, itemType) {
            actionDispatcher.dispatch(it)
        }
        return cards + listOfNotNull(more)
    }

    override fun onClick(view: View, banner: CarouselDetail) {
        (banner as? DDPImageBannerUiModel)?.let { it.onTapped(it.banner) }
    }

    override fun onItemClick(view: View, data: ProductCarouselItem) {
        (data as? DDPProductCardUIModel)?.let { it.cardTapped(it.stateHolder.product) }
    }

    /**
     * The carousel reports a card's like button here (ProductCarouselListAdapter.onLikeClick).
     */
    override fun onItemImpression(itemView: View, data: ProductCarouselItem) {
        (data as? DDPProductCardUIModel)?.let { it.saveTapped(it.stateHolder.product) }
    }

    /**
     * A long press has no action here, so it is left unconsumed.
     */
    override fun onItemLongClick(view: View, data: ProductCarouselItem): Boolean = false

    override fun onHeaderClick(view: View, data: CnvMoreButtonItem) {
        (data as? DDPCarouselMoreUIModel)?.let { it.moreTapped(it.landingUrl) }
    }

    private companion object {
        const val CAROUSEL_CHILD_ID = "ch_carousel"
    }
}

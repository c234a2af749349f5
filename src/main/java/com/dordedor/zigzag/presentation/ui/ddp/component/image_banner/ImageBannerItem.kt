package com.dordedor.zigzag.presentation.ui.ddp.component.image_banner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.component.remote.DdpComponentApi
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarousel
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner.DDPImageBannerUiModel.Companion.createModel
import com.dordedor.zigzag.util.groupKeyOfDdpComponent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import tracking.SimpleChildGroupTrackable

/**
 * CATALOG_CAROUSEL_IMAGE: a banner image above a product carousel, bound by
 * ddp_component_image_banner (variable imageBannerState).
 */
class ImageBannerItem(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    /**
     * The loaded banner (as the banner view shows it) and the carousel below it.
     */
    data class ImageBannerState(
        val uiModel: DDPImageBannerUiModel,
        val carousel: DDPCatalogCarousel,
    )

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
        mutableBannerData.postValue(ImageBannerState(uiModel, carouselImage.item))
    }
}

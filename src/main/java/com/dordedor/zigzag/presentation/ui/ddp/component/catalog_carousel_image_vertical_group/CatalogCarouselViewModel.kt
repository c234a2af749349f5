package com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_image_vertical_group

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.component.remote.DdpComponentApi
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPImageCatalogCarouselVertical
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.extension.ddpHeaderItemToHeaderElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.util.groupKeyOfDdpComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * CATALOG_CAROUSEL_IMAGE_VERTICAL_GROUP and CATALOG_HOME_CAROUSEL_IMAGE_VERTICAL_GROUP: a header
 * and a carousel of tall image banners, each over its products, bound by
 * ddp_catalog_carousel_image_vertical_group (variable viewModel).
 */
class CatalogCarouselViewModel(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    private val repository: DdpComponentApi by inject()

    override val viewType: Int = R.layout.ddp_catalog_carousel_image_vertical_group

    private val isHome: Boolean = itemType == DDPComponentType.CATALOG_HOME_CAROUSEL_IMAGE_VERTICAL_GROUP

    val space: DDPSpace? = spacing

    val groupId: String get() = groupKeyOfDdpComponent()

    /**
     * The banners' max height: lower on the home tab than on other pages.
     */
    val bannerStyleRes: Int =
        if (isHome) {
            R.dimen.ddp_component_catalog_carousel_image_vertical_banner_max_height_home
        } else {
            R.dimen.ddp_component_catalog_carousel_image_vertical_banner_max_height_ddp
        }

    /**
     * The skeleton shows until the group is loaded.
     */
    val skeletonVisible: LiveData<Boolean> = isLoading.map { !it }

    private val mutableHeader = MutableStateFlow<HeaderElement?>(null)
    val header: StateFlow<HeaderElement?> = mutableHeader.asStateFlow()

    private val mutableItems = MutableStateFlow<List<DDPImageCatalogCarouselVertical>>(emptyList())
    val items: StateFlow<List<DDPImageCatalogCarouselVertical>> = mutableItems.asStateFlow()

    override suspend fun fetchData() {
        val group = if (isHome) {
            repository.getHomeCatalogCarouselImageVerticalGroup(id)
        } else {
            repository.getCatalogCarouselImageVerticalGroup(id)
        } ?: throw NoDataException()
        if (group.itemList.isEmpty()) throw NoDataException()
        mutableHeader.value = group.header?.ddpHeaderItemToHeaderElement()
        mutableItems.value = group.itemList
    }
}

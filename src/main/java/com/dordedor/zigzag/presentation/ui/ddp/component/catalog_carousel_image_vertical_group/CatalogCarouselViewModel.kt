/*
 * Loads an image vertical group for this component and publishes its header plus one page per
 * banner as StateFlows. isHome is derived once from itemType and picks three things: the endpoint,
 * the component style given to every banner, and the banner max-height dimen. fetchData gives
 * every banner and card lambdas that forward their actions to actionDispatcher. The view's click
 * callbacks cast the clicked item back to its UI model and call that model's own lambda with its
 * banner or product. Taps therefore reach the dispatcher through the models built in fetchData,
 * not through code in the click methods.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_image_vertical_group

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.component.remote.DdpComponentApi
import app.ui.CarouselItemModel
import app.ui.ItemsViewId
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.presentation.view.catalog_carousel_image_vertical_group.CatalogCarouselImageVerticalGroupView
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.extension.ddpHeaderItemToHeaderElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.util.groupKeyOfDdpComponent
import ddp.catalogcarousel.CatalogCarouselItemUIModel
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
) : DDPComponentViewModel(params), KoinComponent, CatalogCarouselImageVerticalGroupView.HeaderClickListener {

    private val repository: DdpComponentApi by inject()

    override val viewType: Int = R.layout.ddp_catalog_carousel_image_vertical_group

    /**
     * Fixed at construction, so the endpoint, style and dimen never switch for this instance.
     */
    private val isHome: Boolean = itemType == DDPComponentType.CATALOG_HOME_CAROUSEL_IMAGE_VERTICAL_GROUP

    val space: DDPSpace? = spacing

    /**
     * A getter, so the key is recomputed on every read rather than stored.
     */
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

    /**
     * Both flows start null or empty until fetchData succeeds.
     */
    private val mutableHeader = MutableStateFlow<HeaderElement?>(null)
    val header: StateFlow<HeaderElement?> = mutableHeader.asStateFlow()

    private val mutableItems = MutableStateFlow<List<ItemsViewId>>(emptyList())

    /**
     * One page per banner: the banner and its product cards, each tap sent through the dispatcher.
     */
    val items: StateFlow<List<ItemsViewId>> = mutableItems.asStateFlow()

    override suspend fun fetchData() {
        // Either endpoint returning null, or an empty item list on the following check, throws
        // NoDataException before any flow is written.
        val group = if (isHome) {
            repository.getHomeCatalogCarouselImageVerticalGroup(id)
        } else {
            repository.getCatalogCarouselImageVerticalGroup(id)
        } ?: throw NoDataException()
        if (group.itemList.isEmpty()) throw NoDataException()
        mutableHeader.value = group.header?.ddpHeaderItemToHeaderElement()
        val style = if (isHome) {
            CatalogCarouselItemUIModel.ComponentStyle.HOME
        } else {
            CatalogCarouselItemUIModel.ComponentStyle.DDP
        }
        // Every banner and every card receives componentIndex as index. The banner's itemIndex is
        // its position in the group, while card indices restart at zero under each banner: the
        // second banner gets itemIndex 1 and its first card gets 0.
        mutableItems.value = group.itemList.mapIndexed { itemIndex, page ->
            CatalogCarouselImageVerticalItem(
                banner = with(CatalogCarouselItemUIModel.BannerUIModel) {
                    // create is reached through the companion, so with(...) brings it into scope
                    // as a call on page; card.create below works the same way.
                    page.create(
                        componentStyle = style,
                        index = componentIndex,
                        itemIndex = itemIndex,
                        onTapped = { actionDispatcher.dispatch(it) },
                    )
                },
                cards = page.item.itemList.mapIndexed { cardIndex, card ->
                    with(CatalogCarouselItemUIModel.HorizontalProductCardUIModel) {
                        card.create(
                            index = componentIndex,
                            itemIndex = cardIndex,
                            cardTapped = { actionDispatcher.dispatch(it) },
                            saveTapped = { actionDispatcher.dispatch(it) },
                        )
                    }
                },
            )
        }
    }

    /**
     * The header lands on its button's url.
     */
    override fun onClick(view: View, element: HeaderElement) {
        val url = element.button?.landingUrl
        // A header without a button url, or with an empty one, dispatches nothing.
        if (url.isNullOrEmpty()) return
        actionDispatcher.dispatch(DDPAction.LandingAction(url))
    }

    /**
     * A banner tap sends the banner's own landing action.
     */
    override fun onBannerClicked(view: View, banner: CarouselItemModel) {
        // Clicked items of any other type are ignored; the same applies to cards in the two
        // handlers below.
        val model = banner as? CatalogCarouselItemUIModel.BannerUIModel ?: return
        model.onTapped(model.banner)
    }

    override fun onItemClick(view: View, item: ComponentItem) {
        val card = item as? CatalogCarouselItemUIModel.HorizontalProductCardUIModel ?: return
        // Calls the cardTapped lambda set in fetchData, which dispatches the action. The product
        // passed is the one held by the card's saved-state holder.
        card.cardTapped(card.savedStateHolder.product)
    }

    override fun onLikeClick(view: View, item: ComponentItem) {
        val card = item as? CatalogCarouselItemUIModel.HorizontalProductCardUIModel ?: return
        // Goes through saveTapped, which fetchData also wires straight to the dispatcher.
        card.saveTapped(card.savedStateHolder.product)
    }
}

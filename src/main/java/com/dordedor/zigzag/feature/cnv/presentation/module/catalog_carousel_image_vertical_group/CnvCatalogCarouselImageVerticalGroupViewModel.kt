/*
 * Turns a vertical group of catalog carousels into clickable, loggable UI and routes user events
 * to the action dispatcher. The like map is built first from every product card in every group,
 * and the item UI models are then built over it, so card views and this class read the same flows.
 * Banner, image and product-card clicks each narrow the clicked item by a safe cast and return
 * silently when any needed piece is missing. Header events go to a header click delegate, and
 * saved-state updates from outside write into the shared flows.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.catalog_carousel_image_vertical_group

import app.analytics.ComponentExtraData
import app.cnv.request.RequestSaveProduct
import app.cnv.request.createActionRequests
import app.cnv.request.createLoggableRequests
import app.cnv.util.filterTapActions
import app.ui.CarouselItemModel
import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvCatalogCarouselImageVerticalGroupModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.product.CnvProductCard
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel
import com.dordedor.zigzag.feature.cnv.presentation.module.ContentHeaderClickDelegate
import com.dordedor.zigzag.feature.cnv.presentation.module.catalog_image.CnvCatalogImageProductCardUIModel
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.pelribex.design.z_components.product.model.ProductCardLike
import com.pelribex.logger.ks_log.LogExtraKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import productcard.ProductCardListener

class CnvCatalogCarouselImageVerticalGroupViewModel(
    parameters: CnvModuleViewModel.Parameters,
    model: CnvModule<CnvCatalogCarouselImageVerticalGroupModuleBody>
) : CnvModuleViewModel<CnvCatalogCarouselImageVerticalGroupModuleBody>(parameters, model), ProductCardListener {

    override val trackingExtras: HashMap<LogExtraKey, Any> =
        ComponentExtraData.buildExtraData(ComponentExtraData.ComponentType.CATALOG_CAROUSEL_IMAGE_VERTICAL_GROUP)

    /**
     * Keyed by product id, so a product appearing in several groups maps to one flow (the last
     * card's initial value wins), and every card with that id observes the same like state. A card
     * whose saved flag is null starts with a null like.
     */
    private val productCardLikeMap: Map<String, MutableStateFlow<ProductCardLike?>> =
        module.body.catalogCarouselImageVerticalGroupList
            .flatMap { item -> item.productCardList }
            .associate { item ->
                val productId = item.productCard.productId
                val isLiked = item.productCard.engagement.isSavedProduct
                productId to MutableStateFlow<ProductCardLike?>(
                    isLiked?.let { isSelected -> ProductCardLike(selected = isSelected) }
                )
            }

    /**
     * Must be declared after productCardLikeMap, because property initializers run in order and
     * the map would still be null here otherwise.
     */
    internal val actionHandler: CnvCatalogCarouselImageVerticalGroupUIModel =
        with(CnvCatalogCarouselImageVerticalGroupUIModel) { module.create(productCardLikeMap, logIndexHolder) }
    private val header: ContentHeaderClickDelegate = ContentHeaderClickDelegate(
        headerSpec = module.body.header,
        actionDispatcher = actionDispatcher,
        module = module,
        logIndexProvider = logIndexHolder
    )

    /**
     * Only banners of CnvImageBannerWithCouponUIModel with a banner image and at least one tap
     * action produce requests. The extra data is tagged BANNER so banner taps log apart from the
     * group.
     */
    fun onBannerClick(banner: CarouselItemModel) {
        val uiModel = banner as? CnvImageBannerWithCouponUIModel ?: return
        val bannerSpec = uiModel.blockSpec?.bannerImage ?: return
        val bannerActionList = bannerSpec.actionList.filterTapActions() ?: return

        CnvUserBehavior.createActionRequests(
            bannerActionList,
            module,
            bannerSpec,
            logIndexHolder,
            ComponentExtraData.buildExtraData(
                ComponentExtraData.ComponentType.CATALOG_CAROUSEL_IMAGE_VERTICAL_GROUP,
                ComponentExtraData.SubcomponentType.BANNER
            )
        ).forEach { actionDispatcher.dispatch(it) }
    }

    /**
     * The clicked UI model itself is passed as the loggable, so each request carries that card's
     * tracking data.
     */
    fun onImageClick(item: ComponentItem) {
        val catalogImageProductCardUIModel = item as? CnvCatalogImageProductCardUIModel ?: return
        val tapActions = catalogImageProductCardUIModel.blockSpec.actionList.filterTapActions() ?: return
        CnvUserBehavior.createLoggableRequests(
            tapActions,
            module,
            catalogImageProductCardUIModel,
            logIndexHolder
        ).forEach { actionDispatcher.dispatch(it) }
    }

    fun onHeaderClick() {
        header.dispatchIconButtonActions()
    }

    /**
     * Sends the card's current like value as isSaved, treating an absent like as false. The image
     * URL may be null when the product has no image.
     */
    fun onProductCardClick(item: ComponentItem) {
        val catalogImageProductCardUIModel = item as? CnvCatalogImageProductCardUIModel ?: return
        val productCard = catalogImageProductCardUIModel.blockSpec.productCard
        val isLiked = catalogImageProductCardUIModel.productCardLike.value?.isSelectedValue() ?: false
        actionDispatcher.dispatch(
            RequestSaveProduct(
                productIdentifiable = CatalogProductIdentity(productCard),
                isSaved = isLiked,
                productImageUrl = productCard.product.image?.normal,
                loggable = catalogImageProductCardUIModel.viewTrackingModel,
            ),
        )
    }

    fun onHeaderImpression() {
        header.dispatchTextButtonActions()
    }

    fun onHeaderAppear() {
        header.dispatchThumbnailActions()
    }

    fun onHeaderScroll() {
        header.dispatchTitleIconActions()
    }

    /**
     * Only products present in the map are updated. A flow holding null stays null, because copy
     * is applied through a safe call.
     */
    override fun setProductSaved(productId: String, isLiked: Boolean) {
        productCardLikeMap[productId]?.update {
            it?.copy(selected = isLiked)
        }
    }

    override fun setLikeState(productId: String, isLiked: Boolean) {
        super.setLikeState(productId, isLiked)
    }

    /**
     * Identifies a catalog product by its shop id and product id, both read once from the card at
     * construction.
     */
    class CatalogProductIdentity(productCard: CnvProductCard) :
        ProductIdentifiable {
        override val shopId = productCard.meta.shop.shopId
        override val catalogProductId = productCard.productId

        override fun isSameId(identifiable: ProductIdentifiable): Boolean {
            return super.isSameId(identifiable)
        }
    }
}

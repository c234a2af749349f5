/*
 * Runs a catalog-image module by building a like-state flow per product card from its saved flag,
 * then the UI model that reads those same flows. Banner taps, product card taps and save requests
 * become requests sent through actionDispatcher. setProductSaved changes the shared flow so the
 * card's like state follows. Property initializers run in declaration order, so productCardLikeMap
 * must stay above uiModel.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.catalog_image

import app.analytics.ComponentExtraData
import app.cnv.request.RequestSaveProduct
import app.cnv.request.createActionRequests
import app.cnv.request.createLoggableRequests
import productcard.ProductCardListener
import cnv.log.toLazyLoggableModel
import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvTriggerType
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvCatalogImageModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.product.CnvProductCard
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.design.z_components.product.model.ProductCardLike
import com.pelribex.logger.ks_log.LogExtraKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class CnvCatalogImageViewModel(
    parameters: CnvModuleViewModel.Parameters,
    model: CnvModule<CnvCatalogImageModuleBody>,
) : CnvModuleViewModel<CnvCatalogImageModuleBody>(parameters, model),
    ProductCardListener {
    /**
     * Tags this module's logs as a catalog image component with a banner subcomponent.
     */
    override val trackingExtras: HashMap<LogExtraKey, Any> = ComponentExtraData.buildExtraData(
        component = ComponentExtraData.ComponentType.CATALOG_IMAGE,
        subcomponent = ComponentExtraData.SubcomponentType.BANNER,
    )

    /**
     * associate keeps the last entry for a repeated product id, so two cards with the same id both
     * read that last flow. A card whose saved flag is null starts with a flow holding null.
     */
    private val productCardLikeMap: Map<String, MutableStateFlow<ProductCardLike?>> = module.body.productCardList.associate { spec ->
        val productId = spec.productCard.productId
        val productCardLike = spec.productCard.engagement.isSavedProduct?.let { bool ->
            ProductCardLike(selected = bool)
        }
        productId to MutableStateFlow(productCardLike)
    }

    /**
     * Reads productCardLikeMap during construction, so moving this above the map would pass it
     * before it is set.
     */
    val uiModel: CnvCatalogImageUIModel =
        with(CnvCatalogImageUIModel) {
            module.create(
                productCardLikeMap = productCardLikeMap,
                logIndexProvider = logIndexHolder,
            )
        }

    /**
     * Only TAP actions are sent; if the banner has none, nothing is dispatched. The extras built
     * here match trackingExtras.
     */
    fun dispatchBannerActions() {
        val image = module.body.bannerImage
        (image.actionList.filter { it.triggerType == CnvTriggerType.TAP }.takeIf { it.isNotEmpty() })?.let { actions ->
            CnvUserBehavior.createActionRequests(
                actions = actions,
                module = module,
                cnvComponent = image,
                logIndexProvider = logIndexHolder,
                logExtraData = ComponentExtraData.buildExtraData(
                    component = ComponentExtraData.ComponentType.CATALOG_IMAGE,
                    subcomponent = ComponentExtraData.SubcomponentType.BANNER,
                ),
            ).forEach(actionDispatcher::dispatch)
        }
    }

    /**
     * An unknown product id is ignored. A flow that holds null stays null, so only cards that
     * started with a saved flag change state.
     */
    override fun setProductSaved(productId: String, selected: Boolean) {
        productCardLikeMap[productId]?.update { like ->
            like?.copy(selected = selected)
        }
    }

    /**
     * Identifies the card by its shop id and catalog product id for the save request.
     */
    private class ProductIdentifier(card: CnvProductCard) : ProductIdentifiable {
        override val shopId: String = card.meta.shop.shopId
        override val catalogProductId: String = card.productId
    }

    /**
     * Returns success even when the slot is empty or is not a CnvCatalogImageProductCardUIModel,
     * because return@runCatching yields Unit. Exceptions thrown while building or dispatching the
     * request become a failed Result. isSaved sends the card's current selected value, or false
     * when it has no like state.
     */
    fun saveProductCard(position: Int): Result<Unit> {
        return kotlin.runCatching {
            // Position 0 is the first product, any other position the second one
            val productUIModel = (if (position == 0) uiModel.firstProduct else uiModel.secondProduct) as? CnvCatalogImageProductCardUIModel ?: return@runCatching
            val productCard = productUIModel.blockSpec.productCard
            val action = RequestSaveProduct(
                productIdentifiable = ProductIdentifier(productCard),
                isSaved = productUIModel.productCardLike.value?.isSelectedValue() ?: false,
                productImageUrl = productCard.product.image?.normal,
                loggable = productUIModel.viewTrackingModel,
            )
            actionDispatcher.dispatch(action)
        }
    }

    /**
     * Positions map to slots as in saveProductCard, so position 3 also picks the second slot.
     * Exceptions are caught and dropped, and a card without TAP actions dispatches nothing.
     */
    fun dispatchProductCardActions(position: Int) {
        runCatching {
            val productUIModel = (if (position == 0) uiModel.firstProduct else uiModel.secondProduct) as? CnvCatalogImageProductCardUIModel ?: return@runCatching
            val actions = (productUIModel.blockSpec.actionList
                .filter { it.triggerType == CnvTriggerType.TAP }.takeIf { it.isNotEmpty() } ?: return@runCatching)

            CnvUserBehavior.createLoggableRequests(
                actionList = actions,
                module = module,
                loggableModel = productUIModel,
                logIndexProvider = logIndexHolder,
            ).forEach(actionDispatcher::dispatch)
        }
    }

    /**
     * Reports only the banner's impression and not the product cards'. It returns null when the
     * banner has no ubl, and otherwise a one-element list.
     */
    override fun getTrackingItems(): List<ImpressionData>? {
        return module.body.bannerImage.ubl
            ?.toLazyLoggableModel(logIndexHolder)
            ?.let(::listOf)
    }
}

/*
 * Drives the product carousel group module on screen. It seeds one like-state flow per product
 * from each card's saved flag and builds the UI model once from those same flows, so
 * setProductSaved changes show on the matching cards. Header lifecycle hooks go to a
 * ContentHeaderClickDelegate. Taps on the more tile, product items, the body button and the group
 * header become requests sent through the inherited action dispatcher. Tracking extras come from
 * the component type, and the group key comes from the log index holder.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.product_carousel

import app.analytics.ComponentExtraData
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvProductCarouselGroupModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.product.CnvProductCard
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel
import com.dordedor.zigzag.feature.cnv.presentation.module.ContentHeaderClickDelegate
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.pelribex.design.z_components.product.model.ProductCardLike
import com.pelribex.logger.ks_log.LogExtraKey
import kotlinx.coroutines.flow.MutableStateFlow
import productcard.ProductCardListener
import app.cnv.request.RequestSaveProduct
import app.cnv.request.createActionRequests
import app.cnv.request.createActionRequests as createActionRequestsDefault
import app.cnv.request.createLoggableRequests as createLoggableRequestsDefault
import app.ui.CnvMoreButtonItem
import app.ui.ProductCarouselItem
import app.cnv.util.filterTapActions
import app.cnv.util.toGroupKey

/**
 * 상품 캐러셀 그룹 모듈의 뷰모델입니다.
 */
class CnvProductCarouselGroupViewModel(
    parameters: CnvModuleViewModel.Parameters,
    model: CnvModule<CnvProductCarouselGroupModuleBody>,
) : CnvModuleViewModel<CnvProductCarouselGroupModuleBody>(parameters, model), ProductCardListener, Trackable.AtfComponent {
    /**
     * Built once with the group component type, so every read of trackingExtras returns this same
     * map instance.
     */
    private val logParams = ComponentExtraData.buildExtraData(
        ComponentExtraData.ComponentType.PRODUCT_CAROUSEL_GROUP,
    )

    override val trackingExtras: HashMap<LogExtraKey, Any> get() = logParams

    /**
     * The map is keyed by product id, and a duplicate id keeps the last card's flow. A missing
     * saved flag counts as not saved.
     */
    private val productCardLikeMap: Map<String, MutableStateFlow<ProductCardLike>> =
        model.body.productCardList.associate { spec ->
            spec.productCard.productId to
                MutableStateFlow(ProductCardLike(selected = spec.productCard.engagement.isSavedProduct ?: false))
        }

    /**
     * Ids not in the map are ignored. Otherwise the new value reaches every item holding that
     * flow.
     */
    override fun setProductSaved(productId: String, isSaved: Boolean) {
        productCardLikeMap[productId]?.value = ProductCardLike(selected = isSaved)
    }

    /**
     * Adapts a card for the save request, exposing its shop id and product id.
     */
    private class ProductCardIdentifier(card: CnvProductCard) : ProductIdentifiable {
        override val shopId: String = card.meta.shop.shopId
        override val catalogProductId: String = card.productId
    }

    /**
     * Handles the header hooks below. It receives the pcgHeader spec, which may be null.
     */
    private val headerModule = ContentHeaderClickDelegate(
        headerSpec = model.body.pcgHeader,
        actionDispatcher = actionDispatcher,
        module = model,
        logIndexProvider = logIndexHolder,
    )

    /**
     * Computed once at construction. It relies on productCardLikeMap being declared above, because
     * property initializers run top to bottom.
     */
    val cnvProductCarouselUIModel: CnvProductCarouselGroupUIModel = CnvProductCarouselGroupUIModel.fromModule(
        model,
        productCardLikeMap,
        logIndexHolder,
    )

    /**
     * Each header hook forwards to a different delegate dispatch: viewed sends text button
     * actions, bound sends icon button actions, displayed sends thumbnail actions and removed
     * sends title icon actions.
     */
    fun onHeaderViewed() { headerModule.dispatchTextButtonActions() }
    fun onHeaderBound() { headerModule.dispatchIconButtonActions() }
    fun onHeaderDisplayed() { headerModule.dispatchThumbnailActions() }
    fun onHeaderRemoved() { headerModule.dispatchTitleIconActions() }

    /**
     * Returns false for every item without reading it.
     */
    fun isInteractive(item: ProductCarouselItem) = false

    /**
     * Acts only on more-tile items. Their tap actions become requests with the tile's block spec
     * as component, dispatched in order. A null filter result dispatches nothing.
     */
    fun onHeaderItemClick(item: CnvMoreButtonItem) {
        if (item is CnvCarouselMoreButtonUIModel) {
            item.blockSpec.actionList.filterTapActions()?.let {
                CnvUserBehavior.createActionRequestsDefault(
                    actions = it,
                    module = module,
                    cnvComponent = item.blockSpec,
                    logIndexProvider = logIndexHolder,
                ).forEach { request -> actionDispatcher.dispatch(request) }
            }
        }
    }

    /**
     * Acts only on product items. Their tap actions are built with the loggable variant, using the
     * item itself as the loggable model.
     */
    fun onMoreItemClick(item: ProductCarouselItem) {
        if (item is CnvCarouselProductUIModel) {
            item.blockSpec.actionList.filterTapActions()?.let { actions ->
                CnvUserBehavior.createLoggableRequestsDefault(
                    actionList = actions,
                    module = module,
                    loggableModel = item,
                ).forEach { request -> actionDispatcher.dispatch(request) }
            }
        }
    }

    fun onProductCardClick(item: ProductCarouselItem) {
        if (item is CnvCarouselProductUIModel) {
            val card = item.blockSpec.productCard
            // A null flow value counts as not saved. The request carries this current value, the
            // card's identifier and its normal image URL when one exists.
            val isSaved = item.productCardLike.value?.isSelectedValue() ?: false

            actionDispatcher.dispatch(
                RequestSaveProduct(
                    productIdentifiable = ProductCardIdentifier(card),
                    isSaved = isSaved,
                    productImageUrl = card.product.image?.normal,
                    loggable = item,
                ),
            )
        }
    }

    /**
     * Uses the body button whatever its position, and tags the log with the MORE_BUTTON
     * subcomponent. Does nothing when there is no button or no tap action.
     */
    fun onButtonClick() {
        module.body.button?.let { button ->
            button.actionList.filterTapActions()?.let { actions ->
                CnvUserBehavior.createActionRequests(
                    actions = actions,
                    module = module,
                    cnvComponent = button,
                    logIndexProvider = logIndexHolder,
                    logExtraData = ComponentExtraData.buildExtraData(
                        ComponentExtraData.ComponentType.PRODUCT_CAROUSEL_GROUP,
                        ComponentExtraData.SubcomponentType.MORE_BUTTON,
                    ),
                ).forEach { actionDispatcher.dispatch(it) }
            }
        }
    }

    /**
     * Returns early when there is no header spec. Otherwise it dispatches the header's tap actions
     * with the default request builder.
     */
    fun onPcgHeaderClick() {
        val pcgHeaderSpec = module.body.pcgHeader ?: return
        pcgHeaderSpec.actionList.filterTapActions()?.let { tapActions ->
            CnvUserBehavior.createActionRequestsDefault(
                actions = tapActions,
                module = module,
                cnvComponent = pcgHeaderSpec,
                logIndexProvider = logIndexHolder,
            ).forEach { actionDispatcher.dispatch(it) }
        }
    }

    fun onCarouselShown() { }

    /**
     * Derived anew on every read from the holder's current log index, unlike the UI model's
     * groupId, which is the module spec id.
     */
    override val groupId: String
        get() = logIndexHolder.logIndex().toGroupKey()
}

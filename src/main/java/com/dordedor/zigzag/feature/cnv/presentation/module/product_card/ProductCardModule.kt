/*
 * Backs one product card: the card from the block spec becomes a CnvVerticalProductCardUIModel
 * that is given two MutableStateFlows, one for the like state and one for the excluded state.
 * setProductSaved and onDislikeStateChanged write those flows only when the product id matches
 * this card, so calls about other products change nothing. Taps, impressions and exposure ends
 * become requests sent through actionDispatcher. Like and long-click requests are built directly
 * from the card.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.product_card

import app.cnv.request.RequestSaveProduct
import app.cnv.request.RequestShowProductOption
import app.cnv.request.createLoggableRequests
import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvTriggerType
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvProductCardModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.product.CnvProductCard
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.shared_model.product.SellableStatus
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.design.z_components.product.model.ProductCardLike
import kotlinx.coroutines.flow.MutableStateFlow
import productcard.ProductCardListener

/**
 * The module of one product card in the module list. It holds the card's like and "not
 * interested" states, follows saves made elsewhere, and turns the card's taps into requests.
 */
class ProductCardModule(
    parameters: CnvModuleViewModel.Parameters,
    model: CnvModule<CnvProductCardModuleBody>,
) : CnvModuleViewModel<CnvProductCardModuleBody>(parameters, model),
    ProductCardListener {

    /**
     * Read once from the constructor's model. The card data, id checks and tap actions below all
     * use this spec, not the module property.
     */
    private val blockSpec = model.body.productCard

    /**
     * Starts from the server's saved flag, or false when it is missing. It is handed to the UI
     * model and replaced only by setProductSaved.
     */
    private val productCardLike = MutableStateFlow(
        ProductCardLike(selected = blockSpec.productCard.engagement.isSavedProduct ?: false)
    )

    /**
     * Stays false until onDislikeStateChanged reports this card's product.
     */
    private val productCardExcluded = MutableStateFlow(false)

    /**
     * Built once. The same object is the impression model and the log source for click, like and
     * option requests.
     */
    val item: CnvVerticalProductCardUIModel = CnvVerticalProductCardUIModel.create(
        blockSpec = blockSpec,
        productCardLike = productCardLike,
        productCardExcluded = productCardExcluded,
        logIndexProvider = logIndexHolder,
    )

    /**
     * The card takes as many grid spans as its column count leaves to one card.
     */
    override fun spanSize(spanCount: Int): Int = (spanCount / item.columnCount.coerceAtLeast(1)).coerceAtLeast(1)

    override fun createViewTrackingModel(): ImpressionData = item

    /**
     * A matching id replaces the like state with a new ProductCardLike. Any other id is ignored.
     */
    override fun setProductSaved(productId: String, isSaved: Boolean) {
        if (productId == blockSpec.productCard.productId) {
            productCardLike.value = ProductCardLike(selected = isSaved)
        }
    }

    override fun onDislikeStateChanged(productId: String, show: Boolean) {
        if (productId == blockSpec.productCard.productId) {
            productCardExcluded.value = show
        }
    }

    fun onProductClick() {
        // Only tap-triggered actions count. With none, the click sends and logs nothing.
        val actions = blockSpec.actionList.filter { it.triggerType == CnvTriggerType.TAP }
        if (actions.isEmpty()) return
        // Each request built from those actions, logged with item and the log index holder, goes
        // to the dispatcher in order.
        CnvUserBehavior.createLoggableRequests(
            actionList = actions,
            module = module,
            loggableModel = item,
            logIndexProvider = logIndexHolder,
        ).forEach(actionDispatcher::dispatch)
    }

    /**
     * Sends the card's current saved state; the state holder answers with [setProductSaved].
     */
    fun onLikeClick() {
        // The like flow is not changed here. The product is identified by shop id and catalog
        // product id through ProductIdentifier.
        val card = blockSpec.productCard
        actionDispatcher.dispatch(
            RequestSaveProduct(
                productIdentifiable = ProductIdentifier(card),
                isSaved = productCardLike.value.isSelectedValue(),
                productImageUrl = card.product.image?.normal,
                loggable = item,
            )
        )
    }

    /**
     * A long click opens the product options ("not interested") where the card allows them.
     */
    fun onLongClick(): Boolean {
        val card = blockSpec.productCard
        // When the policy disables the option, nothing is sent and the click is reported as not
        // handled.
        if (!card.uiPolicy.isEnabledNotMyTasty) return false
        actionDispatcher.dispatch(
            RequestShowProductOption(
                goodsModel = card.toOptionGoodsModel(productCardLike.value.isSelectedValue()),
                withHaptic = true,
                clickLog = item,
            )
        )
        return true
    }

    /**
     * Impression and exposure end are paired: one passes the APPEAR trigger to the inherited
     * dispatchActions, the other DISAPPEAR.
     */
    fun onImpression() {
        dispatchActions(CnvTriggerType.APPEAR)
    }

    fun onExposureEnd() {
        dispatchActions(CnvTriggerType.DISAPPEAR)
    }

    /**
     * The shop id comes from the card's meta shop, and the catalog id from the card's product id.
     */
    private class ProductIdentifier(card: CnvProductCard) : ProductIdentifiable {
        override val shopId: String = card.meta.shop.shopId
        override val catalogProductId: String = card.productId
    }

    /**
     * The product as the options sheet reads it. The card carries no product page link or
     * shipping and benefit details, so those stay empty.
     */
    private fun CnvProductCard.toOptionGoodsModel(isSaved: Boolean): GoodsModel {
        // This one image URL fills all three image fields.
        val imageUrl = product.image?.normal
        // The browsing type is fixed and the flags are false. A missing sales state counts as
        // ON_SALE. isSaved is the like value at the moment of the long click.
        return GoodsModel(
            browsingType = BrowsingType.NATIVE_BROWSER,
            shopId = meta.shop.shopId,
            catalogProductId = productId,
            name = product.title,
            url = "",
            image = imageUrl,
            webpImage = imageUrl,
            jpegImage = imageUrl,
            finalPrice = price.finalPrice,
            finalPriceWithCurrency = null,
            discountRate = price.finalPriceDiscountRate,
            isZonly = false,
            isBrand = false,
            discountInfo = null,
            isFreeShipping = false,
            similarSearch = false,
            isSavedProduct = isSaved,
            shopName = shop.name,
            sellableStatus = meta.state.salesStatus ?: SellableStatus.ON_SALE,
        )
    }
}
